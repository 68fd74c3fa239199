/*
 * Registers the assisted factory in a multibound map keyed by the view model's fully qualified
 * class name, so looking up that name yields the factory that builds it.
 */
package com.zendaren.rights.home.seckill;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NewSecKillViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zendaren.rights.home.seckill.NewSecKillViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      NewSecKillViewModel_AssistedFactory factory);
}
