/*
 * Dagger factory for NewSearchViewModel_AssistedFactory: get and the static newInstance both build
 * one around the CommonRepository provider itself, without resolving it. As a result, the
 * repository is requested only when a view model is created.
 */
package com.zendaren.rights.home.search;

import com.zendaren.rights.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSearchViewModel_AssistedFactory_Factory implements Factory<NewSearchViewModel_AssistedFactory> {
  private final Provider<CommonRepository> repositoryProvider;

  public NewSearchViewModel_AssistedFactory_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewSearchViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static NewSearchViewModel_AssistedFactory_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new NewSearchViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static NewSearchViewModel_AssistedFactory newInstance(
      Provider<CommonRepository> repositoryProvider) {
    return new NewSearchViewModel_AssistedFactory(repositoryProvider);
  }
}
