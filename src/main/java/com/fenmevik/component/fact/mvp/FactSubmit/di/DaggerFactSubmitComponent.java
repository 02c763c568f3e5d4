/*
 * Wires the object graph of the submit fragment. The builder takes the app component and the view;
 * initialize creates providers for the model, presenter, picked-file list and adapter; inject
 * hands the presenter, adapter and list to the fragment. The model, presenter, list and adapter
 * are wrapped in DoubleCheck, so one component always returns the same instance of each. The
 * adapter is built on the very list injected as mData, so changes to the fragment's list show in
 * the adapter. The repository manager and error handler are fetched from the app component on each
 * get.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment_MembersInjector;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitModel;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitModel_Factory;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter_Factory;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFactSubmitComponent implements FactSubmitComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<FactSubmitModel> factSubmitModelProvider;

  private Provider<FactSubmitContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<FactSubmitPresenter> factSubmitPresenterProvider;

  private Provider<ArrayList<MediaSelectorFile>> provideListProvider;

  private Provider<BaseRecyclerAdapter> provideAdapterProvider;

  private DaggerFactSubmitComponent(Builder builder) {
    initialize(builder);
  }

  public static FactSubmitComponent.Builder builder() {
    return new Builder();
  }

  // Each provider is created after the ones it takes, for example the presenter provider needs the
  // model, view and error-handler providers to be set first.
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first model it builds, so every request through this component shares
    // one model.
    this.factSubmitModelProvider = DoubleCheck.provider(FactSubmitModel_Factory.create(repositoryManagerProvider));
    // The view given to the builder is wrapped as a constant provider.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The raw cast lets the Provider of FactSubmitModel stand where a Provider of
    // FactSubmitContract.Model is expected, matching the module's binding of the model to this
    // class.
    this.factSubmitPresenterProvider = DoubleCheck.provider(FactSubmitPresenter_Factory.create((Provider) factSubmitModelProvider, viewProvider, rxErrorHandlerProvider));
    this.provideListProvider = DoubleCheck.provider(FactSubmitModule_ProvideListFactory.create());
    // The adapter factory takes the cached list provider, so the adapter's list and the one
    // injected into the fragment are the same object.
    this.provideAdapterProvider = DoubleCheck.provider(FactSubmitModule_ProvideAdapterFactory.create(provideListProvider));
  }

  @Override
  public void inject(FactSubmitFragment fragment) {
    injectFactSubmitFragment(fragment);
  }

  @CanIgnoreReturnValue
  private FactSubmitFragment injectFactSubmitFragment(FactSubmitFragment instance) {
    // The presenter goes into the base fragment's field, and the adapter and list go into the
    // fragment's own fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, factSubmitPresenterProvider.get());
    FactSubmitFragment_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    FactSubmitFragment_MembersInjector.injectMData(instance, provideListProvider.get());
    return instance;
  }

  private static final class Builder implements FactSubmitComponent.Builder {
    private AppComponent appComponent;

    private FactSubmitContract.View view;

    @Override
    public FactSubmitComponent build() {
      // build throws IllegalStateException for an input that was never set; the setters below
      // reject null before this point.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FactSubmitContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerFactSubmitComponent(this);
    }

    @Override
    public Builder view(FactSubmitContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Asks the app component on every get and keeps nothing, and the null check turns a null
  // repository manager into a NullPointerException at once.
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

  // Fetches the error handler from the app component on each get, with the same null check as the
  // repository manager.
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
}
