/*
 * Builds and wires the objects for LiveNavigationFragment: the Builder collects an AppComponent
 * and a HorizontalLiveContract.View, initialize turns them into providers, and inject fills the
 * fragment's presenter, adapter and block list. The NewsFragmentModel, block list, pager adapter
 * and fragment list are each wrapped in DoubleCheck, so this component hands out one instance of
 * each. The adapter is built over that same block list. App-wide objects are read from the
 * AppComponent on every request, and a new presenter is created on every inject call.
 */
package com.fenmevik.component.newstwo.mvp.horizontallive.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.horizontallive.HorizontalLiveContract;
import com.fenmevik.component.newstwo.mvp.horizontallive.HorizontalLiveNavAdapter;
import com.fenmevik.component.newstwo.mvp.horizontallive.HorizontalLivePresenter;
import com.fenmevik.component.newstwo.mvp.horizontallive.HorizontalLivePresenter_Factory;
import com.fenmevik.component.newstwo.mvp.horizontallive.HorizontalLivePresenter_MembersInjector;
import com.fenmevik.component.newstwo.mvp.horizontallive.LiveNavigationFragment;
import com.fenmevik.component.newstwo.mvp.horizontallive.LiveNavigationFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerLiveNavigationFragmentComponent implements LiveNavigationFragmentComponent {
  private Provider<HorizontalLiveContract.View> viewProvider;

  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  private Provider<List<NewsListEntity.BlockBean>> providesLiveNavProvider;

  private Provider<HorizontalLiveNavAdapter> provideFragmentPagerAdapterProvider;

  private Provider<List<Fragment>> provideFragmentListProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Holds the same builder instance as viewProvider; the plain field is used for direct presenter
   * construction and the provider for the adapter factory.
   */
  private HorizontalLiveContract.View view;

  private AppComponent appComponent;

  private DaggerLiveNavigationFragmentComponent(Builder builder) {
    initialize(builder);

  }

  public static LiveNavigationFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new presenter from the shared NewsFragmentModel and the bound view, then
   * fills its members, so two inject calls give two presenters that share one adapter and one set
   * of lists.
   */
  private HorizontalLivePresenter getHorizontalLivePresenter() {
    return injectHorizontalLivePresenter(HorizontalLivePresenter_Factory.newHorizontalLivePresenter(newsFragmentModelProvider.get(), view));
  }

  /**
   * Order matters: repositoryManagerProvider must exist before the model factory that wraps it,
   * and viewProvider and providesLiveNavProvider must exist before the adapter factory that reads
   * them. DoubleCheck defers each object until its first get.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.newsFragmentModelProvider = DoubleCheck.provider(NewsFragmentModel_Factory.create(repositoryManagerProvider));
    this.view = builder.view;
    this.appComponent = builder.appComponent;
    this.viewProvider = InstanceFactory.create(builder.view);
    this.providesLiveNavProvider = DoubleCheck.provider(LiveNavigationFragmentModule_ProvidesLiveNavFactory.create());
    // The adapter is first built during inject, and building it calls getViewFragmentManager on
    // the bound view.
    this.provideFragmentPagerAdapterProvider = DoubleCheck.provider(LiveNavigationFragmentModule_ProvideFragmentPagerAdapterFactory.create(viewProvider, providesLiveNavProvider));
    this.provideFragmentListProvider = DoubleCheck.provider(LiveNavigationFragmentModule_ProvideFragmentListFactory.create());
  }

  @Override
  public void inject(LiveNavigationFragment fragment) {
    injectLiveNavigationFragment(fragment);
  }

  @CanIgnoreReturnValue
  private HorizontalLivePresenter injectHorizontalLivePresenter(HorizontalLivePresenter instance) {
    // The three app-level objects are fetched from AppComponent each time a presenter is built; a
    // null from any of them throws NullPointerException with this message.
    HorizontalLivePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    HorizontalLivePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    HorizontalLivePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // Adapter, fragment list and block list are this component's single instances, so the
    // presenter's block list is the same list object that was passed to the adapter's constructor.
    HorizontalLivePresenter_MembersInjector.injectMAdapter(instance, provideFragmentPagerAdapterProvider.get());
    HorizontalLivePresenter_MembersInjector.injectFragments(instance, provideFragmentListProvider.get());
    HorizontalLivePresenter_MembersInjector.injectMBlockData(instance, providesLiveNavProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private LiveNavigationFragment injectLiveNavigationFragment(LiveNavigationFragment instance) {
    // The presenter is built first, which performs the first get of the adapter and block list, so
    // the fragment then receives those same instances.
    BaseFragment_MembersInjector.injectMPresenter(instance, getHorizontalLivePresenter());
    LiveNavigationFragment_MembersInjector.injectMAdapter(instance, provideFragmentPagerAdapterProvider.get());
    LiveNavigationFragment_MembersInjector.injectMBlockData(instance, providesLiveNavProvider.get());
    return instance;
  }

  private static final class Builder implements LiveNavigationFragmentComponent.Builder {
    private HorizontalLiveContract.View view;

    private AppComponent appComponent;

    @Override
    public LiveNavigationFragmentComponent build() {
      // Both values are required: the setters reject null at once, and build rejects a value that
      // was never set with IllegalStateException naming its type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(HorizontalLiveContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveNavigationFragmentComponent(this);
    }

    @Override
    public Builder view(HorizontalLiveContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Defers fetching the repository manager until the model is first requested, reading it from
   * AppComponent on each get and throwing NullPointerException if it is null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
