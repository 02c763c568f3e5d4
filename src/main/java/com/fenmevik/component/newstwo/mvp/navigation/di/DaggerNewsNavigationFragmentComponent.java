/*
 * Wires the navigation screen's object graph for NewsNavigationFragment, VideoNavigationFragment
 * and PoliticsNavigationFragment from an AppComponent and the fragment acting as the contract
 * View. Builder checks both inputs, initialize creates every provider once, and each inject method
 * then copies the presenter, adapter and menu lists from those providers into the fragment. Scoped
 * providers are wrapped in DoubleCheck, so within one component the presenter and the fragment
 * share the same adapter and list objects. A component built for another fragment gets its own
 * set.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationPresenter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationPresenter_Factory;
import com.fenmevik.component.newstwo.mvp.navigation.PoliticsNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.PoliticsNavigationFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.navigation.VideoNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.VideoNavigationFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNewsNavigationFragmentComponent implements NewsNavigationFragmentComponent {
  /**
   * These wrap AppComponent accessors and are not cached, so each get() asks the AppComponent
   * again.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  private Provider<NewsNavigationContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<List<MenuEntity.SubBean>> provideSelectDataProvider;

  private Provider<NewsNavigationAdapter> provideNavigationAdapterProvider;

  private Provider<List<Fragment>> provideFragmentListProvider;

  private Provider<List<MenuEntity.OtherBean>> provideUnSelectDataProvider;

  private Provider<NewsNavigationPresenter> newsNavigationPresenterProvider;

  /**
   * Only reachable through builder().build(), which has already checked that both inputs are set.
   */
  private DaggerNewsNavigationFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static NewsNavigationFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, each after the ones it wraps: the view and the
   * select list before the adapter, and everything before the presenter. Nothing is instantiated
   * here; DoubleCheck creates each value on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model is created from the repository manager at most once per component.
    this.newsFragmentModelProvider = DoubleCheck.provider(NewsFragmentModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory always returns the fragment passed to view(), so the presenter and the
    // adapter receive the same View object.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.provideSelectDataProvider = DoubleCheck.provider(NewsNavigationFragmentModule_ProvideSelectDataFactory.create());
    // The adapter factory receives provideSelectDataProvider itself, so the adapter, the
    // presenter's mselectData and the fragment's mSelectData are one list. For example, an item
    // added through the presenter is in the adapter's list without any copying.
    this.provideNavigationAdapterProvider = DoubleCheck.provider(NewsNavigationFragmentModule_ProvideNavigationAdapterFactory.create(viewProvider, provideSelectDataProvider));
    this.provideFragmentListProvider = DoubleCheck.provider(NewsNavigationFragmentModule_ProvideFragmentListFactory.create());
    this.provideUnSelectDataProvider = DoubleCheck.provider(NewsNavigationFragmentModule_ProvideUnSelectDataFactory.create());
    // The raw Provider cast lets the Provider of NewsFragmentModel stand in for the Provider of
    // NewsNavigationContract.Model that the factory expects, since Java generics are invariant.
    // This cast is why initialize suppresses unchecked warnings.
    this.newsNavigationPresenterProvider = DoubleCheck.provider(NewsNavigationPresenter_Factory.create((Provider) newsFragmentModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, provideNavigationAdapterProvider, provideFragmentListProvider, provideSelectDataProvider, provideUnSelectDataProvider));
  }

  @Override
  public void inject(NewsNavigationFragment fragment) {
    injectNewsNavigationFragment(fragment);
  }

  @Override
  public void inject(VideoNavigationFragment fragment) {
    injectVideoNavigationFragment(fragment);
  }

  @Override
  public void inject(PoliticsNavigationFragment fragment) {
    injectPoliticsNavigationFragment(fragment);
  }

  /**
   * Sets the presenter first, then the adapter and the two lists. Because of DoubleCheck, the
   * adapter here is the same object the presenter received through its own injection.
   */
  @CanIgnoreReturnValue
  private NewsNavigationFragment injectNewsNavigationFragment(NewsNavigationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, newsNavigationPresenterProvider.get());
    NewsNavigationFragment_MembersInjector.injectMAdapter(instance, provideNavigationAdapterProvider.get());
    NewsNavigationFragment_MembersInjector.injectMUnSelectData(instance, provideUnSelectDataProvider.get());
    NewsNavigationFragment_MembersInjector.injectMSelectData(instance, provideSelectDataProvider.get());
    return instance;
  }

  /**
   * The video fragment takes only the presenter and the adapter; it does not receive the menu
   * lists.
   */
  @CanIgnoreReturnValue
  private VideoNavigationFragment injectVideoNavigationFragment(VideoNavigationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, newsNavigationPresenterProvider.get());
    VideoNavigationFragment_MembersInjector.injectMAdapter(instance, provideNavigationAdapterProvider.get());
    return instance;
  }

  /**
   * Same inputs as the news fragment, but the selected data is set before the unselected data.
   */
  @CanIgnoreReturnValue
  private PoliticsNavigationFragment injectPoliticsNavigationFragment(PoliticsNavigationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, newsNavigationPresenterProvider.get());
    PoliticsNavigationFragment_MembersInjector.injectMAdapter(instance, provideNavigationAdapterProvider.get());
    PoliticsNavigationFragment_MembersInjector.injectMSelectData(instance, provideSelectDataProvider.get());
    PoliticsNavigationFragment_MembersInjector.injectMUnSelectData(instance, provideUnSelectDataProvider.get());
    return instance;
  }

  private static final class Builder implements NewsNavigationFragmentComponent.Builder {
    private NewsNavigationContract.View view;

    private AppComponent appComponent;

    /**
     * Throws IllegalStateException naming the missing type when either appComponent or view was
     * never set, so a partly built graph cannot exist.
     */
    @Override
    public NewsNavigationFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NewsNavigationContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsNavigationFragmentComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for a null argument, so
     * build() only has to detect a missing call.
     */
    @Override
    public Builder view(NewsNavigationContract.View view) {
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
   * Returns appComponent.repositoryManager() on every call and throws NullPointerException if it
   * returns null. The model's DoubleCheck means this runs once per model creation.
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

  /**
   * Queried each time the presenter factory runs; since the presenter is scoped, that happens once
   * per component.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
