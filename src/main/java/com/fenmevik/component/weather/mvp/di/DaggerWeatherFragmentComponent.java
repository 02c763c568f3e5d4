/*
 * Builds the object graph for WeatherFragment: the builder takes an AppComponent and a view,
 * initialize wires the providers, and inject hands the fragment a presenter. App-level objects
 * (repository manager, error handler, application and app manager) are read from the AppComponent
 * each time a provider's get runs. The model and presenter providers are wrapped in DoubleCheck,
 * so one component instance creates each at most once and then reuses it. Build needs both inputs,
 * and all providers are assembled before any inject call.
 */
package com.fenmevik.component.weather.mvp.di;

import android.app.Application;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.model.WeatherModel;
import com.fenmevik.component.weather.mvp.model.WeatherModel_Factory;
import com.fenmevik.component.weather.mvp.presenter.WeatherPresenter;
import com.fenmevik.component.weather.mvp.presenter.WeatherPresenter_Factory;
import com.fenmevik.component.weather.mvp.ui.WeatherFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWeatherFragmentComponent implements WeatherFragmentComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  // Scoped by DoubleCheck in initialize, so repeated get calls on this component return the same
  // model.
  private Provider<WeatherModel> weatherModelProvider;

  private Provider<WeatherContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<WeatherPresenter> weatherPresenterProvider;

  // Private; instances come only from Builder.build, which has already checked both inputs.
  private DaggerWeatherFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static WeatherFragmentComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Providers are created in dependency order. The model's provider needs the repository manager
    // provider, and the presenter's needs the model provider plus the four others, so each must
    // exist before the factory that takes it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.weatherModelProvider = DoubleCheck.provider(WeatherModel_Factory.create(repositoryManagerProvider));
    // The view given to the builder is held as a fixed instance, and every get returns that same
    // object.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The raw Provider cast lets a Provider<WeatherModel> go where the factory expects a
    // Provider<WeatherContract.Model>; WeatherModel implements that interface, so the values fit.
    this.weatherPresenterProvider = DoubleCheck.provider(WeatherPresenter_Factory.create((Provider) weatherModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(WeatherFragment fragment) {
    injectWeatherFragment(fragment);
  }

  @CanIgnoreReturnValue
  private WeatherFragment injectWeatherFragment(WeatherFragment instance) {
    // The presenter comes from the DoubleCheck provider, so two fragments injected by the same
    // component share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, weatherPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements WeatherFragmentComponent.Builder {
    private AppComponent appComponent;

    private WeatherContract.View view;

    @Override
    public WeatherFragmentComponent build() {
      // Inputs are checked only here: a missing AppComponent or view throws IllegalStateException
      // naming the missing type, while the two setters reject null at once.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(WeatherContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeatherFragmentComponent(this);
    }

    @Override
    public Builder view(WeatherContract.View view) {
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
      // The AppComponent's result is checked on every get, as in the three providers below, so a
      // null throws with this message instead of reaching the model.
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
