// Stands for dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint (shipped by older hilt-android, not by 2.56.2): the ViewModel component's entry point to HiltViewModelFactory.ViewModelFactoriesEntryPoint
package dagger.hilt.android.internal.lifecycle;

public interface HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint
        extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
