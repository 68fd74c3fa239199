/*
 * Dagger Factory that creates NewOrderListViewModel_AssistedFactory objects from a
 * CommonRepository provider. get() delegates to the static newInstance, and create() wraps a
 * provider in a new factory; the provider is passed through unresolved, so a repository is only
 * obtained when a view model is built.
 */
package com.zendaren.rights.mine.order;

import com.zendaren.rights.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewOrderListViewModel_AssistedFactory_Factory implements Factory<NewOrderListViewModel_AssistedFactory> {
  private final Provider<CommonRepository> repositoryProvider;

  public NewOrderListViewModel_AssistedFactory_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewOrderListViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static NewOrderListViewModel_AssistedFactory_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new NewOrderListViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static NewOrderListViewModel_AssistedFactory newInstance(
      Provider<CommonRepository> repositoryProvider) {
    return new NewOrderListViewModel_AssistedFactory(repositoryProvider);
  }
}
