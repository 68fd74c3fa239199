/*
 * Builds ThirdCashViewModel for Hilt's ViewModel factory, taking a CommonRepository from the
 * Provider on every create call; the SavedStateHandle it receives is not used.
 */
package com.zendaren.rights.cash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zendaren.rights.repository.CommonRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ThirdCashViewModel_AssistedFactory implements ViewModelAssistedFactory<ThirdCashViewModel> {
  private final Provider<CommonRepository> repository;

  @Inject
  ThirdCashViewModel_AssistedFactory(Provider<CommonRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ThirdCashViewModel create(SavedStateHandle handle) {
    return new ThirdCashViewModel(repository.get());
  }
}
