/*
 * Builds a MineViewModel whenever the view-model lookup asks for one, taking a fresh
 * CommonRepository from the injected provider on every create call.
 */
package com.zendaren.rights.mine.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zendaren.rights.repository.CommonRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MineViewModel_AssistedFactory implements ViewModelAssistedFactory<MineViewModel> {
  private final Provider<CommonRepository> repository;

  @Inject
  MineViewModel_AssistedFactory(Provider<CommonRepository> repository) {
    this.repository = repository;
  }

  @Override
  public MineViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle goes unused, because MineViewModel is constructed from the repository
    // alone.
    return new MineViewModel(repository.get());
  }
}
