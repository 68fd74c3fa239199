/*
 * Builds HomeViewModel instances for Hilt's ViewModel factory. On each create call it takes a
 * CommonRepository from the Provider; the SavedStateHandle it receives is not used.
 */
package com.zendaren.rights.home.fragment;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zendaren.rights.repository.CommonRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<CommonRepository> repository;

  @Inject
  HomeViewModel_AssistedFactory(Provider<CommonRepository> repository) {
    this.repository = repository;
  }

  @NonNull
  @Override
  public HomeViewModel create(@NonNull SavedStateHandle handle) {
    return new HomeViewModel(repository.get());
  }
}
