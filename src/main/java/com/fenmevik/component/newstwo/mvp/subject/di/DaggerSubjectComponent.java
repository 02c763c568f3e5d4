/*
 * Wires the two subject list pages. From an AppComponent plus the NewsListContract.View given to
 * the builder, it builds SubjectOnePresenter and SubjectTwoPresenter with their adapters and
 * layout managers, then injects them into SubjectOneFragment or SubjectTwoFragment. initialize
 * creates every provider once, in dependency order. Most providers are memoized, so one component
 * hands the same model, lists, adapters, presenters and layout managers to every fragment it
 * injects, while app-level objects are fetched from the AppComponent on each request.
 */
package com.fenmevik.component.newstwo.mvp.subject.di;

import android.app.Application;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel_Factory;
import com.fenmevik.component.newstwo.mvp.subject.SubjectOneAdapter;
import com.fenmevik.component.newstwo.mvp.subject.SubjectOneFragment;
import com.fenmevik.component.newstwo.mvp.subject.SubjectOneFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.subject.SubjectOnePresenter;
import com.fenmevik.component.newstwo.mvp.subject.SubjectOnePresenter_Factory;
import com.fenmevik.component.newstwo.mvp.subject.SubjectTwoAdapter;
import com.fenmevik.component.newstwo.mvp.subject.SubjectTwoFragment;
import com.fenmevik.component.newstwo.mvp.subject.SubjectTwoFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.subject.SubjectTwoPresenter;
import com.fenmevik.component.newstwo.mvp.subject.SubjectTwoPresenter_Factory;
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

public final class DaggerSubjectComponent implements SubjectComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  private Provider<NewsListContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The old and new block lists are single shared instances: both presenters receive the same two
   * lists, and both adapter factories take the same new-list provider.
   */
  private Provider<List<NewsListEntity.BlockBean>> provideOldListProvider;

  private Provider<List<NewsListEntity.BlockBean>> provideNewListProvider;

  private Provider<SubjectOneAdapter> provideOneAdapterProvider;

  private Provider<SubjectOnePresenter> subjectOnePresenterProvider;

  private Provider<LinearLayoutManager> provideOneLayoutManagerProvider;

  private Provider<SubjectTwoAdapter> provideTwoAdapterProvider;

  private Provider<SubjectTwoPresenter> subjectTwoPresenterProvider;

  private Provider<GridLayoutManager> provideTwoLayoutManagerProvider;

  /**
   * Private, so instances come only from builder().build(), after both inputs have been checked.
   */
  private DaggerSubjectComponent(Builder builder) {
    initialize(builder);
  }

  public static SubjectComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here, because each factory takes providers assigned above it. For example, the
    // model needs repositoryManagerProvider, and the presenters need the lists and adapters.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck memoizes: the first get() creates the model, and every later call returns that
    // same object.
    this.newsFragmentModelProvider = DoubleCheck.provider(NewsFragmentModel_Factory.create(repositoryManagerProvider));
    // Wraps the builder's view as a provider that returns that exact instance. The value is read
    // here, so later builder calls do not change this component.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.provideOldListProvider = DoubleCheck.provider(SubjectModule_ProvideOldListFactory.create());
    this.provideNewListProvider = DoubleCheck.provider(SubjectModule_ProvideNewListFactory.create());
    this.provideOneAdapterProvider = DoubleCheck.provider(SubjectModule_ProvideOneAdapterFactory.create(provideNewListProvider));
    // The raw Provider cast passes the model provider to a factory parameter with a different
    // declared type; the @SuppressWarnings on initialize covers this unchecked conversion.
    this.subjectOnePresenterProvider = DoubleCheck.provider(SubjectOnePresenter_Factory.create((Provider) newsFragmentModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, provideOldListProvider, provideNewListProvider, provideOneAdapterProvider));
    // Layout managers are produced from the view provider and memoized, so injecting a second
    // SubjectOneFragment through the same component reuses the first manager.
    this.provideOneLayoutManagerProvider = DoubleCheck.provider(SubjectModule_ProvideOneLayoutManagerFactory.create(viewProvider));
    this.provideTwoAdapterProvider = DoubleCheck.provider(SubjectModule_ProvideTwoAdapterFactory.create(provideNewListProvider));
    this.subjectTwoPresenterProvider = DoubleCheck.provider(SubjectTwoPresenter_Factory.create((Provider) newsFragmentModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider, provideOldListProvider, provideNewListProvider, provideTwoAdapterProvider));
    this.provideTwoLayoutManagerProvider = DoubleCheck.provider(SubjectModule_ProvideTwoLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(SubjectOneFragment oneFragment) {
    injectSubjectOneFragment(oneFragment);
  }

  @Override
  public void inject(SubjectTwoFragment twoFragment) {
    injectSubjectTwoFragment(twoFragment);
  }

  @CanIgnoreReturnValue
  private SubjectOneFragment injectSubjectOneFragment(SubjectOneFragment instance) {
    // The presenter is set first. The adapter and layout manager then come from memoized
    // providers, so they are the same instances the presenter's factory obtains from those
    // providers.
    BaseFragment_MembersInjector.injectMPresenter(instance, subjectOnePresenterProvider.get());
    SubjectOneFragment_MembersInjector.injectMAdapter(instance, provideOneAdapterProvider.get());
    SubjectOneFragment_MembersInjector.injectMLayoutManager(instance, provideOneLayoutManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SubjectTwoFragment injectSubjectTwoFragment(SubjectTwoFragment instance) {
    // Same sequence as the first page, using the SubjectTwo presenter and adapter and the
    // GridLayoutManager.
    BaseFragment_MembersInjector.injectMPresenter(instance, subjectTwoPresenterProvider.get());
    SubjectTwoFragment_MembersInjector.injectMAdapter(instance, provideTwoAdapterProvider.get());
    SubjectTwoFragment_MembersInjector.injectMLayoutManager(instance, provideTwoLayoutManagerProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters reject null immediately with NullPointerException,
   * and build() rejects a missing input with IllegalStateException naming its type.
   */
  private static final class Builder implements SubjectComponent.Builder {
    private NewsListContract.View view;

    private AppComponent appComponent;

    @Override
    public SubjectComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NewsListContract.View.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed on; initialize reads its fields exactly once.
      return new DaggerSubjectComponent(this);
    }

    @Override
    public Builder view(NewsListContract.View view) {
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
   * Not memoized: every get() calls the AppComponent again and throws NullPointerException if it
   * returns null. The three providers below behave the same way.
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
