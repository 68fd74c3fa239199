/*
 * Builds NewProductViewModel for the Hilt ViewModel factory: each create call takes a repository
 * from the provider and ignores the SavedStateHandle, because the view model's constructor needs
 * only the repository.
 */
package com.zendaren.rights.home.detail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zendaren.rights.repository.CommonRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NewProductViewModel_AssistedFactory implements ViewModelAssistedFactory<NewProductViewModel> {
  private final Provider<CommonRepository> repository;

  @Inject
  NewProductViewModel_AssistedFactory(Provider<CommonRepository> repository) {
    this.repository = repository;
  }

  @Override
  public NewProductViewModel create(SavedStateHandle arg0) {
    return new NewProductViewModel(repository.get());
  }
}
