/*
 * Dagger factory that produces CommonSecKillViewModel_AssistedFactory instances, handing each one
 * the MyRepository provider this factory was built with rather than a resolved repository.
 */
package com.bridario.lib_common.kotlin.ui.viewModel;

import com.bridario.lib_common.kotlin.repository.MyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonSecKillViewModel_AssistedFactory_Factory implements Factory<CommonSecKillViewModel_AssistedFactory> {
  private final Provider<MyRepository> myRepositoryProvider;

  public CommonSecKillViewModel_AssistedFactory_Factory(Provider<MyRepository> myRepositoryProvider) {
    this.myRepositoryProvider = myRepositoryProvider;
  }

  @Override
  public CommonSecKillViewModel_AssistedFactory get() {
    // Each get call builds a new assisted factory; the repository is resolved only later, inside
    // that factory's create.
    return newInstance(myRepositoryProvider);
  }

  public static CommonSecKillViewModel_AssistedFactory_Factory create(
      Provider<MyRepository> myRepositoryProvider) {
    return new CommonSecKillViewModel_AssistedFactory_Factory(myRepositoryProvider);
  }

  public static CommonSecKillViewModel_AssistedFactory newInstance(
      Provider<MyRepository> myRepository) {
    return new CommonSecKillViewModel_AssistedFactory(myRepository);
  }
}
