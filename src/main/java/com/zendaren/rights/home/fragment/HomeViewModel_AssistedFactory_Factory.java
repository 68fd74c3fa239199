/*
 * Supplies HomeViewModel_AssistedFactory objects to the dependency graph, giving each one the
 * CommonRepository Provider rather than a repository that has already been resolved.
 */
package com.zendaren.rights.home.fragment;

import com.zendaren.rights.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  private final Provider<CommonRepository> repositoryProvider;

  public HomeViewModel_AssistedFactory_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel_AssistedFactory get() {
    // Each get call builds a new factory. Passing the Provider through means the repository is
    // only resolved when something later calls it.
    return newInstance(repositoryProvider);
  }

  public static HomeViewModel_AssistedFactory_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new HomeViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static HomeViewModel_AssistedFactory newInstance(
      Provider<CommonRepository> repository) {
    return new HomeViewModel_AssistedFactory(repository);
  }
}
