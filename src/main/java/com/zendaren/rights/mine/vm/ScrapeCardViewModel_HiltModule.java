/*
 * Dagger module that puts the assisted factory into a string-keyed multibound map under the view
 * model's full class name, so a lookup by that name finds this factory.
 */
package com.zendaren.rights.mine.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface ScrapeCardViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zendaren.rights.mine.vm.ScrapeCardViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ScrapeCardViewModel_AssistedFactory factory);
}
