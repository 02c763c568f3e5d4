/*
 * Wires the news list screen for one fragment: the builder takes the app-wide component and the
 * fragment's view, initialize creates one provider per dependency, and inject fills either
 * fragment type from them. Providers wrapped in DoubleCheck keep their first result, so within one
 * component the presenter, adapter, layout manager, model and both lists are each created once and
 * shared. The four app-level providers instead ask the AppComponent on every get.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter_Factory;
import com.fenmevik.component.newstwo.mvp.list.SimpleNewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.SimpleNewsListFragment_MembersInjector;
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

public final class DaggerNewsListFragmentComponent implements NewsListFragmentComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  private Provider<NewsListContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private Provider<List<ViewTypeItem>> provideNewListProvider;

  private Provider<NewsAdapter> provideNewsListAdapterProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Two separate cached lists: the new one also backs the adapter, while the old one only reaches
   * the presenter.
   */
  private Provider<List<ViewTypeItem>> provideOldListProvider;

  private Provider<NewsListPresenter> newsListPresenterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * Private: instances come only from Builder.build, after both inputs are checked.
   */
  private DaggerNewsListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static NewsListFragmentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each provider must be created before any provider that is handed to it, or
    // the later factory would capture a null and fail on its first get.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model is built once, from the repository manager fetched at that moment.
    this.newsFragmentModelProvider = DoubleCheck.provider(NewsFragmentModel_Factory.create(repositoryManagerProvider));
    // Wraps the view given to the builder; every get returns that same object.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.provideNewListProvider = DoubleCheck.provider(NewsListFragmentModule_ProvideNewListFactory.create());
    // The adapter is built from the same cached list that the presenter later receives as
    // mNewData, so both hold one list object.
    this.provideNewsListAdapterProvider = DoubleCheck.provider(NewsListFragmentModule_ProvideNewsListAdapterFactory.create(provideNewListProvider));
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.provideOldListProvider = DoubleCheck.provider(NewsListFragmentModule_ProvideOldListFactory.create());
    // The raw cast lets the NewsFragmentModel provider stand where a Provider of
    // NewsListContract.Model is expected; the unchecked warning it brings is what the annotation
    // on initialize suppresses.
    this.newsListPresenterProvider = DoubleCheck.provider(NewsListPresenter_Factory.create((Provider) newsFragmentModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, provideNewsListAdapterProvider, appManagerProvider, provideNewListProvider, provideOldListProvider));
    // The layout manager factory is given the view provider, so the view is read when the manager
    // is first requested.
    this.provideLayoutManagerProvider = DoubleCheck.provider(NewsListFragmentModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(NewsListFragment newsListFragment) {
    injectNewsListFragment(newsListFragment);
  }

  @Override
  public void inject(SimpleNewsListFragment newsListFragment) {
    injectSimpleNewsListFragment(newsListFragment);
  }

  @CanIgnoreReturnValue
  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    // The first get on the presenter provider builds it, and with it the model, adapter and lists;
    // later gets return the same objects.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsListPresenterProvider.get());
    NewsListFragment_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    NewsListFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SimpleNewsListFragment injectSimpleNewsListFragment(SimpleNewsListFragment instance) {
    // Same three fields as for NewsListFragment, through the simple fragment's own injector
    // setters; both fragment types injected by one component share the presenter and adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsListPresenterProvider.get());
    SimpleNewsListFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    SimpleNewsListFragment_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    return instance;
  }

  private static final class Builder implements NewsListFragmentComponent.Builder {
    private NewsListContract.View view;

    private AppComponent appComponent;

    @Override
    public NewsListFragmentComponent build() {
      // Both inputs are required; a missing one fails here with its type name rather than later
      // inside a provider.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NewsListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsListFragmentComponent(this);
    }

    @Override
    public Builder view(NewsListContract.View view) {
      // Null is rejected at once, so build only has to catch setters that were never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fetched anew on every get and checked, since the AppComponent method is declared non-null;
      // a null from it throws NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
