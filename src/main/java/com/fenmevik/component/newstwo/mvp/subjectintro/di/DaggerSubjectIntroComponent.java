/*
 * Wires SubjectIntroDetailActivity. From an AppComponent and the SubjectIntroContract.View given
 * to the builder, it builds the model, SubjectListPresenter, a subject list with its adapter, a
 * tab entity list and ShareUtils, then injects them into the activity. initialize creates each
 * provider once, in dependency order. All providers except the app-level ones are memoized, so the
 * component returns the same instance on every request. Both builder inputs are required before
 * build().
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import android.app.Application;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroContract;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroDetailActivity;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroDetailActivity_MembersInjector;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroModel;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroModel_Factory;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectListPresenter;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectListPresenter_Factory;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSubjectIntroComponent implements SubjectIntroComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SubjectIntroModel> subjectIntroModelProvider;

  private Provider<SubjectIntroContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  /**
   * The presenter depends only on the model, the view and app-level objects; the list and adapter
   * reach the activity separately.
   */
  private Provider<SubjectListPresenter> subjectListPresenterProvider;

  /**
   * The same memoized list goes to the adapter factory's provider and to the activity's
   * subjectList, so within one component they are one object.
   */
  private Provider<ArrayList<NewsListEntity.BlockBean>> provideSubjectListProvider;

  private Provider<BaseRecyclerAdapter> provideSubjectListAdapterProvider;

  private Provider<ArrayList<CustomTabEntity>> tabEntityListProvider;

  private Provider<ShareUtils> provideVodDetailShareUtilsProvider;

  /**
   * Private, so instances come only from build(), after both inputs have been checked.
   */
  private DaggerSubjectIntroComponent(Builder builder) {
    initialize(builder);
  }

  public static SubjectIntroComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are assigned in dependency order, since each factory takes the providers created
    // before it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.subjectIntroModelProvider = DoubleCheck.provider(SubjectIntroModel_Factory.create(repositoryManagerProvider));
    // The builder's view is captured here as a fixed instance; it is also the input to the
    // ShareUtils provider below.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The raw cast passes the model provider where the factory declares another provider type; the
    // unchecked warning is suppressed on initialize.
    this.subjectListPresenterProvider = DoubleCheck.provider(SubjectListPresenter_Factory.create((Provider) subjectIntroModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
    this.provideSubjectListProvider = DoubleCheck.provider(SubjectIntroModule_ProvideSubjectListFactory.create());
    this.provideSubjectListAdapterProvider = DoubleCheck.provider(SubjectIntroModule_ProvideSubjectListAdapterFactory.create(provideSubjectListProvider));
    this.tabEntityListProvider = DoubleCheck.provider(SubjectIntroModule_TabEntityListFactory.create());
    // ShareUtils is produced from the view and memoized, so one component shares a single
    // ShareUtils instance.
    this.provideVodDetailShareUtilsProvider = DoubleCheck.provider(SubjectIntroModule_ProvideVodDetailShareUtilsFactory.create(viewProvider));
  }

  @Override
  public void inject(SubjectIntroDetailActivity DetailActivity) {
    injectSubjectIntroDetailActivity(DetailActivity);
  }

  @CanIgnoreReturnValue
  private SubjectIntroDetailActivity injectSubjectIntroDetailActivity(SubjectIntroDetailActivity instance) {
    // Fields are set in this order: presenter, adapter, tab list, subject list, share utils. Each
    // comes from a memoized provider, so a second injection through the same component gets the
    // same objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, subjectListPresenterProvider.get());
    SubjectIntroDetailActivity_MembersInjector.injectMAdapter(instance, provideSubjectListAdapterProvider.get());
    SubjectIntroDetailActivity_MembersInjector.injectTabEntityList(instance, tabEntityListProvider.get());
    SubjectIntroDetailActivity_MembersInjector.injectSubjectList(instance, provideSubjectListProvider.get());
    SubjectIntroDetailActivity_MembersInjector.injectMShareUtils(instance, provideVodDetailShareUtilsProvider.get());
    return instance;
  }

  /**
   * Requires both inputs. Setters reject null with NullPointerException, and build() throws
   * IllegalStateException naming the missing type.
   */
  private static final class Builder implements SubjectIntroComponent.Builder {
    private SubjectIntroContract.View view;

    private AppComponent appComponent;

    @Override
    public SubjectIntroComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SubjectIntroContract.View.class.getCanonicalName() + " must be set");
      }
      // Hands the builder to the constructor. Its fields are read once in initialize, so setting
      // them after build() has no effect on this component.
      return new DaggerSubjectIntroComponent(this);
    }

    @Override
    public Builder view(SubjectIntroContract.View view) {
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
   * An unmemoized bridge to the AppComponent: every get() calls it again and throws
   * NullPointerException if it returns null. The three providers below work the same way.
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
