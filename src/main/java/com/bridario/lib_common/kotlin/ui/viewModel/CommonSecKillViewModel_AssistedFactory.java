package com.bridario.lib_common.kotlin.ui.viewModel;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.bridario.lib_common.kotlin.repository.MyRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds CommonSecKillViewModel from a MyRepository taken from the provider at each create call.
 * The SavedStateHandle is not passed on.
 */
public final class CommonSecKillViewModel_AssistedFactory implements ViewModelAssistedFactory<CommonSecKillViewModel> {
  private final Provider<MyRepository> myRepository;

  @Inject
  CommonSecKillViewModel_AssistedFactory(Provider<MyRepository> myRepository) {
    this.myRepository = myRepository;
  }

  @NonNull
  @Override
  public CommonSecKillViewModel create(@NonNull SavedStateHandle handle) {
    return new CommonSecKillViewModel(myRepository.get());
  }
}
