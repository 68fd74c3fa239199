/*
 * Dagger factory for ThirdShopViewModel_AssistedFactory that holds a CommonRepository provider and
 * wraps it in a new assisted factory each time get() is called.
 */
package com.zendaren.rights.shop;

import com.zendaren.rights.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdShopViewModel_AssistedFactory_Factory implements Factory<ThirdShopViewModel_AssistedFactory> {
  private final Provider<CommonRepository> repositoryProvider;

  public ThirdShopViewModel_AssistedFactory_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ThirdShopViewModel_AssistedFactory get() {
    // The provider itself is passed on, not a repository, so a repository is only fetched when a
    // ViewModel is created.
    return newInstance(repositoryProvider);
  }

  public static ThirdShopViewModel_AssistedFactory_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new ThirdShopViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ThirdShopViewModel_AssistedFactory newInstance(
      Provider<CommonRepository> repository) {
    return new ThirdShopViewModel_AssistedFactory(repository);
  }
}
