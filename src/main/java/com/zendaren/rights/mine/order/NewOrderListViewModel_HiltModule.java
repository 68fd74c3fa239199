/*
 * Registers NewOrderListViewModel_AssistedFactory in a Dagger map under the view model's fully
 * qualified class name, so the Hilt ViewModel factory can find it by that key.
 */
package com.zendaren.rights.mine.order;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface NewOrderListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zendaren.rights.mine.order.NewOrderListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(NewOrderListViewModel_AssistedFactory factory);
}
