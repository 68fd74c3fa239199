/*
 * ViewModel factory that hands the one ShopChildRepository it was given to every
 * ShopChildViewModel it builds.
 */
package com.zendaren.rights.shop.child;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ShopChildVMRepository extends ViewModelProvider.NewInstanceFactory {

    private final ShopChildRepository repository;

    public ShopChildVMRepository(ShopChildRepository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The requested class is ignored and the result cast unchecked, so only ShopChildViewModel
        // may be requested.
        return (T) new ShopChildViewModel(repository);
    }
}
