/*
 * Supplies SearchResultViewModel_AssistedFactory to Dagger. get and newInstance each build a new
 * factory around the same repository provider, and create stores that provider for later calls.
 */
package com.zendaren.rights.home.search;

import com.zendaren.rights.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultViewModel_AssistedFactory_Factory implements Factory<SearchResultViewModel_AssistedFactory> {
  private final Provider<CommonRepository> repositoryProvider;

  public SearchResultViewModel_AssistedFactory_Factory(
      Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchResultViewModel_AssistedFactory get() {
    // The provider itself is passed on rather than a repository, so a repository is fetched only
    // when a view model is created.
    return newInstance(repositoryProvider);
  }

  public static SearchResultViewModel_AssistedFactory_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new SearchResultViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static SearchResultViewModel_AssistedFactory newInstance(
      Provider<CommonRepository> repositoryProvider) {
    return new SearchResultViewModel_AssistedFactory(repositoryProvider);
  }
}
