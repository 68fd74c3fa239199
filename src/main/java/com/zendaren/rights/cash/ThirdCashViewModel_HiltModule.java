/*
 * Registers the assisted factory in an application-wide map of ViewModel factories so the Hilt
 * ViewModel factory can find it.
 */
package com.zendaren.rights.cash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ApplicationComponent.class)
public interface ThirdCashViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zendaren.rights.cash.ThirdCashViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ThirdCashViewModel_AssistedFactory factory);
}
