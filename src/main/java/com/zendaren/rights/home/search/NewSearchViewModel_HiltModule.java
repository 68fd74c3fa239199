/*
 * Binds NewSearchViewModel_AssistedFactory into the map of ViewModel factories, keyed by the view
 * model's fully qualified class name, so a lookup by that name returns this factory.
 */
package com.zendaren.rights.home.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface NewSearchViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zendaren.rights.home.search.NewSearchViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(NewSearchViewModel_AssistedFactory factory);
}
