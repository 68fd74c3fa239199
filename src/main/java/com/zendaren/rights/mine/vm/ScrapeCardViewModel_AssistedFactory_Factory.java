/*
 * Dagger factory that makes the assisted view-model factory from a repository provider. The
 * constructor and create only keep the provider; get and newInstance each build a new assisted
 * factory and hand it the provider itself rather than a repository, so no repository is made until
 * the assisted factory's create runs.
 */
package com.zendaren.rights.mine.vm;

import com.zendaren.rights.mine.repository.ScrapeCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScrapeCardViewModel_AssistedFactory_Factory implements Factory<ScrapeCardViewModel_AssistedFactory> {
  private final Provider<ScrapeCardRepository> repositoryProvider;

  public ScrapeCardViewModel_AssistedFactory_Factory(
      Provider<ScrapeCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScrapeCardViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static ScrapeCardViewModel_AssistedFactory_Factory create(
      Provider<ScrapeCardRepository> repositoryProvider) {
    return new ScrapeCardViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ScrapeCardViewModel_AssistedFactory newInstance(
      Provider<ScrapeCardRepository> repositoryProvider) {
    return new ScrapeCardViewModel_AssistedFactory(repositoryProvider);
  }
}
