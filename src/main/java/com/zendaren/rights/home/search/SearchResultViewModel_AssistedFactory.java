/*
 * Builds a SearchResultViewModel for Hilt, taking a repository from the provider for each new
 * instance.
 */
package com.zendaren.rights.home.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zendaren.rights.repository.CommonRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SearchResultViewModel_AssistedFactory implements ViewModelAssistedFactory<SearchResultViewModel> {
  private final Provider<CommonRepository> repository;

  @Inject
  SearchResultViewModel_AssistedFactory(Provider<CommonRepository> repository) {
    this.repository = repository;
  }

  @Override
  public SearchResultViewModel create(SavedStateHandle handle) {
    // The saved-state handle is ignored; the view model only needs the repository.
    return new SearchResultViewModel(repository.get());
  }
}
