/*
 * Dagger factory for NewProductViewModel_AssistedFactory: it holds the repository provider and
 * passes it, unresolved, to each new assisted factory, so the repository itself is fetched only
 * when a view model is created.
 */
package com.zendaren.rights.home.detail;

import com.zendaren.rights.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewProductViewModel_AssistedFactory_Factory implements Factory<NewProductViewModel_AssistedFactory> {
  private final Provider<CommonRepository> repositoryProvider;

  public NewProductViewModel_AssistedFactory_Factory(
      Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewProductViewModel_AssistedFactory get() {
    // Each get call builds a new assisted factory through newInstance rather than reusing one.
    return newInstance(repositoryProvider);
  }

  public static NewProductViewModel_AssistedFactory_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new NewProductViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static NewProductViewModel_AssistedFactory newInstance(
      Provider<CommonRepository> repositoryProvider) {
    return new NewProductViewModel_AssistedFactory(repositoryProvider);
  }
}
