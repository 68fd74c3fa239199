/*
 * Creates NewSecKillViewModel for the Hilt view model factory, taking a repository from the
 * provider and ignoring the SavedStateHandle.
 */
package com.zendaren.rights.home.seckill;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NewSecKillViewModel_AssistedFactory implements ViewModelAssistedFactory<NewSecKillViewModel> {
  private final Provider<NewSecKillRepository> repository;

  @Inject
  NewSecKillViewModel_AssistedFactory(Provider<NewSecKillRepository> repository) {
    this.repository = repository;
  }


  @Override
  public NewSecKillViewModel create(
      SavedStateHandle handle) {
    // Asks the provider on each create, so each view model gets whatever repository it supplies.
    return new NewSecKillViewModel(repository.get(    ));
  }
}
