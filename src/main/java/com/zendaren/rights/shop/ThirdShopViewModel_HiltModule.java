/*
 * Registers ThirdShopViewModel_AssistedFactory in Dagger's map of ViewModel factories. The map key
 * is the ViewModel's fully qualified class name, so Hilt finds the factory by that class.
 */
package com.zendaren.rights.shop;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ThirdShopViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zendaren.rights.shop.ThirdShopViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ThirdShopViewModel_AssistedFactory factory);
}
