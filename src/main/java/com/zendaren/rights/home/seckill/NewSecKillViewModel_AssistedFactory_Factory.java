/*
 * Supplies NewSecKillViewModel_AssistedFactory to dependency injection from a repository provider.
 * get builds a new assisted factory on every call, while the static create and newInstance let
 * callers build the factory or the assisted factory directly from the same provider.
 */
package com.zendaren.rights.home.seckill;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSecKillViewModel_AssistedFactory_Factory implements Factory<NewSecKillViewModel_AssistedFactory> {
  private final Provider<NewSecKillRepository> repositoryProvider;

  public NewSecKillViewModel_AssistedFactory_Factory(
      Provider<NewSecKillRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewSecKillViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static NewSecKillViewModel_AssistedFactory_Factory create(
      Provider<NewSecKillRepository> repositoryProvider) {
    return new NewSecKillViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static NewSecKillViewModel_AssistedFactory newInstance(
      Provider<NewSecKillRepository> repositoryProvider) {
    return new NewSecKillViewModel_AssistedFactory(repositoryProvider);
  }
}
