/*
 * Builds NewOrderListViewModel instances for the Hilt ViewModel factory, taking a CommonRepository
 * from its provider each time one is created.
 */
package com.zendaren.rights.mine.order;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zendaren.rights.repository.CommonRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NewOrderListViewModel_AssistedFactory implements ViewModelAssistedFactory<NewOrderListViewModel> {
  private final Provider<CommonRepository> repository;

  @Inject
  NewOrderListViewModel_AssistedFactory(Provider<CommonRepository> repository) {
    this.repository = repository;
  }

  @Override
  public NewOrderListViewModel create(SavedStateHandle handle) {
    return new NewOrderListViewModel(repository.get());
  }
}
