/*
 * Supplies the share helper. get() takes the view from the held provider and hands it through
 * provideInstance and the proxy to the module method, and the proxy rejects a null result.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectIntroModule_ProvideVodDetailShareUtilsFactory
    implements Factory<ShareUtils> {
  /**
   * Read on each get(), so every call asks the provider for the view again.
   */
  private final Provider<SubjectIntroContract.View> viewProvider;

  public SubjectIntroModule_ProvideVodDetailShareUtilsFactory(
      Provider<SubjectIntroContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareUtils get() {
    return provideInstance(viewProvider);
  }

  public static ShareUtils provideInstance(Provider<SubjectIntroContract.View> viewProvider) {
    return proxyProvideVodDetailShareUtils(viewProvider.get());
  }

  public static SubjectIntroModule_ProvideVodDetailShareUtilsFactory create(
      Provider<SubjectIntroContract.View> viewProvider) {
    return new SubjectIntroModule_ProvideVodDetailShareUtilsFactory(viewProvider);
  }

  /**
   * Usable without a provider when the view is already at hand. Throws a NullPointerException with
   * the message if the module returns null.
   */
  public static ShareUtils proxyProvideVodDetailShareUtils(SubjectIntroContract.View view) {
    return Preconditions.checkNotNull(
        SubjectIntroModule.provideVodDetailShareUtils(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
