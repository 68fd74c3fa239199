/*
 * Adds MineViewModel_AssistedFactory to a Dagger multibound map of view-model factories, keyed by
 * MineViewModel's qualified class name as a string.
 */
package com.zendaren.rights.mine.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MineViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zendaren.rights.mine.fragment.MineViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MineViewModel_AssistedFactory factory);
}
