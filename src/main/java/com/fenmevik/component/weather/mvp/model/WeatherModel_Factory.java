/*
 * Creates WeatherModel instances: create wraps a repository manager provider, and each get pulls a
 * manager from it and builds a new model. The factory never caches; scoping comes from whoever
 * wraps it, as the component does with DoubleCheck.
 */
package com.fenmevik.component.weather.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherModel_Factory implements Factory<WeatherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WeatherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WeatherModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static WeatherModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WeatherModel(repositoryManagerProvider.get());
  }

  public static WeatherModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WeatherModel_Factory(repositoryManagerProvider);
  }

  public static WeatherModel newWeatherModel(IRepositoryManager repositoryManager) {
    return new WeatherModel(repositoryManager);
  }
}
