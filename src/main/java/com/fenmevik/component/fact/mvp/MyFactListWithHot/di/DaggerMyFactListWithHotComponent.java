/*
 * Wires the per-activity object graph for MyFactListWithHotActivity from an AppComponent and a
 * view handed to the Builder. initialize creates every provider once, in dependency order, and
 * inject then pulls the presenter, adapter, layout manager and list from them into the activity.
 * Providers wrapped in DoubleCheck cache their first result, so each injection through one
 * component instance receives the same presenter, adapter, layout manager and list. The adapter
 * and the injected mData are given one shared list object.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyFactListWithHotActivity;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyFactListWithHotActivity_MembersInjector;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyFactListWithHotAdapter;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyFactListWithHotContract;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyFactListWithHotModel;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyFactListWithHotModel_Factory;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyFactListWithHotPresenter;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.MyFactListWithHotPresenter_Factory;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.entity.TipAndHot;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyFactListWithHotComponent implements MyFactListWithHotComponent {
  // Reads the repository manager from the AppComponent each time it is asked, with no caching of
  // its own.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<MyFactListWithHotModel> myFactListWithHotModelProvider;

  private Provider<MyFactListWithHotContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<MyFactListWithHotPresenter> myFactListWithHotPresenterProvider;

  private Provider<List<TipAndHot>> provideListProvider;

  private Provider<MyFactListWithHotAdapter> provideActivityListAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerMyFactListWithHotComponent(Builder builder) {
    initialize(builder);
  }

  public static MyFactListWithHotComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps one model per component, created on first request from the repository
    // manager.
    this.myFactListWithHotModelProvider = DoubleCheck.provider(MyFactListWithHotModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory returns the view passed to the builder, which build has already checked is
    // non-null.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The raw Provider cast lets a Provider of the concrete model stand in for a Provider of the
    // Model contract, which the module binds to MyFactListWithHotModel.
    this.myFactListWithHotPresenterProvider = DoubleCheck.provider(MyFactListWithHotPresenter_Factory.create((Provider) myFactListWithHotModelProvider, viewProvider, rxErrorHandlerProvider));
    // Must exist before the adapter provider, which takes it as an input; both then see the same
    // cached list instance.
    this.provideListProvider = DoubleCheck.provider(MyFactListWithHotModule_ProvideListFactory.create());
    this.provideActivityListAdapterProvider = DoubleCheck.provider(MyFactListWithHotModule_ProvideActivityListAdapterFactory.create(viewProvider, provideListProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(MyFactListWithHotModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(MyFactListWithHotActivity activity) {
    injectMyFactListWithHotActivity(activity);
  }

  @CanIgnoreReturnValue
  private MyFactListWithHotActivity injectMyFactListWithHotActivity(MyFactListWithHotActivity instance) {
    // Each get here runs or reuses a scoped provider, so the first injection builds the presenter,
    // which in turn pulls the model and the error handler.
    BaseActivity_MembersInjector.injectMPresenter(instance, myFactListWithHotPresenterProvider.get());
    MyFactListWithHotActivity_MembersInjector.injectMAdapter(instance, provideActivityListAdapterProvider.get());
    MyFactListWithHotActivity_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    // mData receives the same cached list object that was passed to the adapter's constructor.
    MyFactListWithHotActivity_MembersInjector.injectMData(instance, provideListProvider.get());
    return instance;
  }

  // Collects both required inputs. The setters reject null immediately, and build fails with
  // IllegalStateException naming the missing type if either was never set.
  private static final class Builder implements MyFactListWithHotComponent.Builder {
    private AppComponent appComponent;

    private MyFactListWithHotContract.View view;

    @Override
    public MyFactListWithHotComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyFactListWithHotContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyFactListWithHotComponent(this);
    }

    @Override
    public Builder view(MyFactListWithHotContract.View view) {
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
      // The AppComponent method must not return null, so a null repository manager fails with
      // NullPointerException at the moment it is requested rather than later.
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
      // Applies the same non-null check to the error handler each time the presenter factory asks
      // for one.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
