/*
 * Registers HomeViewModel_AssistedFactory in a map keyed by HomeViewModel's fully qualified class
 * name, so a ViewModel request for that class resolves to this factory.
 */
package com.zendaren.rights.home.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface HomeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zendaren.rights.home.fragment.HomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HomeViewModel_AssistedFactory factory);
}
