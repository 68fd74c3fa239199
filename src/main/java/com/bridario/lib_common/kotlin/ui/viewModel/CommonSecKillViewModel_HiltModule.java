/*
 * Hilt module installed in the activity-retained component that adds
 * CommonSecKillViewModel_AssistedFactory to a string-keyed map of ViewModel factories.
 */
package com.bridario.lib_common.kotlin.ui.viewModel;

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
public interface CommonSecKillViewModel_HiltModule {
  /**
   * The key is the ViewModel's fully qualified class name, and map keys must be unique within the
   * component.
   */
  @Binds
  @IntoMap
  @StringKey("com.bridario.lib_common.kotlin.ui.viewModel.CommonSecKillViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CommonSecKillViewModel_AssistedFactory factory);
}
