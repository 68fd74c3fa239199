/*
 * Builds the scrape-card view model for the lifecycle view-model factory: create ignores the
 * SavedStateHandle and passes a repository taken from the provider at that moment. The provider is
 * injected once, and each create call asks it again.
 */
package com.zendaren.rights.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zendaren.rights.mine.repository.ScrapeCardRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScrapeCardViewModel_AssistedFactory implements ViewModelAssistedFactory<ScrapeCardViewModel> {
  private final Provider<ScrapeCardRepository> repository;

  @Inject
  ScrapeCardViewModel_AssistedFactory(Provider<ScrapeCardRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ScrapeCardViewModel create(SavedStateHandle handle) {
    return new ScrapeCardViewModel(repository.get());
  }
}
