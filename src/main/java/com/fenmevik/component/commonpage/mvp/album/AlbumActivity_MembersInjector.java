/*
 * Dagger members injector for AlbumActivity: it keeps providers for the presenter, the image view
 * list and the collect presenter, and injectMembers takes one value from each and assigns it to
 * the activity. The static inject methods do the same single assignments, so the generated
 * component can reuse them without building this object.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.panpf.sketch.SketchImageView;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  private final Provider<AlbumPresenter> mPresenterProvider;

  private final Provider<List<SketchImageView>> imageViewsProvider;

  private final Provider<CollectPresenter> mCollectPresenterProvider;

  public AlbumActivity_MembersInjector(Provider<AlbumPresenter> mPresenterProvider, Provider<List<SketchImageView>> imageViewsProvider, Provider<CollectPresenter> mCollectPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.imageViewsProvider = imageViewsProvider;
    this.mCollectPresenterProvider = mCollectPresenterProvider;
  }

  public static MembersInjector<AlbumActivity> create(Provider<AlbumPresenter> mPresenterProvider, Provider<List<SketchImageView>> imageViewsProvider, Provider<CollectPresenter> mCollectPresenterProvider) {
    return new AlbumActivity_MembersInjector(mPresenterProvider, imageViewsProvider, mCollectPresenterProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // The presenter field is set through the base activity's injector, before the two fields
    // declared here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectImageViews(instance, imageViewsProvider.get());
    injectMCollectPresenter(instance, mCollectPresenterProvider.get());
  }

  public static void injectImageViews(AlbumActivity instance, List<SketchImageView> imageViews) {
    // Plain field assignment with no copy and no null check.
    instance.imageViews = imageViews;
  }

  public static void injectMCollectPresenter(AlbumActivity instance, CollectPresenter mCollectPresenter) {
    instance.mCollectPresenter = mCollectPresenter;
  }
}
