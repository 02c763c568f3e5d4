/*
 * Stateless singleton factory that calls the module method on every get, giving a new empty list
 * each time; the component's DoubleCheck wrapper is what keeps one list per scope. A null from the
 * module method throws instead of being injected.
 */
package com.fenmevik.component.commonpage.mvp.album.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import me.panpf.sketch.SketchImageView;

public final class AlbumModule_ProvideImageViewsFactory implements Factory<List<SketchImageView>> {
  private static final AlbumModule_ProvideImageViewsFactory INSTANCE = new AlbumModule_ProvideImageViewsFactory();

  @Override
  public List<SketchImageView> get() {
    return provideInstance();
  }

  public static List<SketchImageView> provideInstance() {
    return proxyProvideImageViews();
  }

  public static AlbumModule_ProvideImageViewsFactory create() {
    return INSTANCE;
  }

  public static List<SketchImageView> proxyProvideImageViews() {
    return Preconditions.checkNotNull(AlbumModule.provideImageViews(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
