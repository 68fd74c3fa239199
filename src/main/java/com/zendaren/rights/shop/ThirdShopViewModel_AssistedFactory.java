/*
 * Lets Hilt create ThirdShopViewModel, whose constructor is not injectable, by supplying its
 * CommonRepository. create ignores the SavedStateHandle and fetches the repository from the
 * provider on each call.
 */
package com.zendaren.rights.shop;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zendaren.rights.repository.CommonRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ThirdShopViewModel_AssistedFactory implements
    ViewModelAssistedFactory<ThirdShopViewModel> {
  private final Provider<CommonRepository> repository;

  @Inject
  ThirdShopViewModel_AssistedFactory(Provider<CommonRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ThirdShopViewModel create(SavedStateHandle handle) {
    return new ThirdShopViewModel(repository.get());
  }
}
