/*
 * Creates MineViewModel_AssistedFactory objects for Dagger, passing along the repository provider
 * itself rather than a resolved repository. The repository is therefore looked up only when a view
 * model is created.
 */
package com.zendaren.rights.mine.fragment;

import com.zendaren.rights.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_AssistedFactory_Factory implements Factory<MineViewModel_AssistedFactory> {
  private final Provider<CommonRepository> repositoryProvider;

  public MineViewModel_AssistedFactory_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineViewModel_AssistedFactory get() {
    // Both get and the static newInstance end in the same constructor, so each get call returns a
    // new factory object.
    return newInstance(repositoryProvider);
  }

  public static MineViewModel_AssistedFactory_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new MineViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static MineViewModel_AssistedFactory newInstance(
      Provider<CommonRepository> repositoryProvider) {
    return new MineViewModel_AssistedFactory(repositoryProvider);
  }
}
