/*
 * Creates NewSearchViewModel for the Hilt ViewModel factory, asking the provider for a
 * CommonRepository on each create call; the SavedStateHandle argument is not used.
 */
package com.zendaren.rights.home.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zendaren.rights.repository.CommonRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NewSearchViewModel_AssistedFactory implements ViewModelAssistedFactory<NewSearchViewModel> {
  private final Provider<CommonRepository> repository;

  @Inject
  NewSearchViewModel_AssistedFactory(Provider<CommonRepository> repository) {
    this.repository = repository;
  }

  @Override
  public NewSearchViewModel create(SavedStateHandle arg0) {
    return new NewSearchViewModel(repository.get());
  }
}
