/*
 * Adds NewProductViewModel_AssistedFactory to a multibound map of ViewModel factories, keyed by
 * the view model's fully qualified class name, so a lookup by that name finds this factory.
 */
package com.zendaren.rights.home.detail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface NewProductViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zendaren.rights.home.detail.NewProductViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(NewProductViewModel_AssistedFactory factory);
}
