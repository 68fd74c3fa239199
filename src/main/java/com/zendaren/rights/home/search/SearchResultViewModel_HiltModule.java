/*
 * Registers the assisted factory in Hilt's map of view model factories, keyed by class name,
 * within the activity-retained component.
 */
package com.zendaren.rights.home.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public interface SearchResultViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zendaren.rights.home.search.SearchResultViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SearchResultViewModel_AssistedFactory factory);
}
