/*
 * Dagger Factory for ThirdCashViewModel_AssistedFactory that holds the CommonRepository Provider
 * and hands that same Provider to each assisted factory it builds.
 */
package com.zendaren.rights.cash;

import com.zendaren.rights.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThirdCashViewModel_AssistedFactory_Factory implements Factory<ThirdCashViewModel_AssistedFactory> {
  private final Provider<CommonRepository> repositoryProvider;

  public ThirdCashViewModel_AssistedFactory_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ThirdCashViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory instead of caching one.
    return newInstance(repositoryProvider);
  }

  // create wraps a Provider into this Factory, while newInstance builds the assisted factory
  // directly.
  public static ThirdCashViewModel_AssistedFactory_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new ThirdCashViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ThirdCashViewModel_AssistedFactory newInstance(Provider<CommonRepository> repositoryProvider) {
    return new ThirdCashViewModel_AssistedFactory(repositoryProvider);
  }
}
