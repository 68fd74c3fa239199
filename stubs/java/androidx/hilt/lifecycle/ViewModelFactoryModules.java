// Stand-in for androidx.hilt's ViewModelFactoryModules (hilt-lifecycle-viewmodel 1.0.0-alpha): the default ViewModel factory of Hilt activities and fragments.
package androidx.hilt.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultActivityViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultFragmentViewModelFactory;
import dagger.multibindings.IntoSet;

public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @Module
    @InstallIn(ActivityComponent.class)
    public abstract static class ActivityModule {
        @Provides
        @IntoSet
        @DefaultActivityViewModelFactory
        static ViewModelProvider.Factory provideFactory(FragmentActivity activity, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
            Bundle args = activity.getIntent() == null ? null : activity.getIntent().getExtras();
            return new HiltFactory(activity, args, new SavedStateViewModelFactory(application, activity, args), factories);
        }
    }

    @Module
    @InstallIn(FragmentComponent.class)
    public abstract static class FragmentModule {
        @Provides
        @IntoSet
        @DefaultFragmentViewModelFactory
        static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
            Bundle args = fragment.getArguments();
            return new HiltFactory(fragment, args, new SavedStateViewModelFactory(application, fragment, args), factories);
        }
    }

    /** Builds the classes in the map with their SavedStateHandle; any other class goes to the default factory. */
    static final class HiltFactory implements ViewModelProvider.Factory {
        private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories;
        private final ViewModelProvider.Factory fallback;
        private final AbstractSavedStateViewModelFactory saved;

        HiltFactory(SavedStateRegistryOwner owner, Bundle args, ViewModelProvider.Factory fallback,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
            this.factories = factories;
            this.fallback = fallback;
            this.saved = new AbstractSavedStateViewModelFactory(owner, args) {
                @Override
                protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                    return modelClass.cast(factories.get(modelClass.getName()).get().create(handle));
                }
            };
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return factories.containsKey(modelClass.getName()) ? saved.create(modelClass) : fallback.create(modelClass);
        }
    }
}
