package app.connectivity

import androidx.activity.ComponentActivity

import app.animation.viewmodel.CategoryViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Resolves the [CategoryViewModel] for the given activity from its view model store,
 * its default creation extras and its injection scope.
 */
class ActivityViewModelFactory(val activity: ComponentActivity) : () -> CategoryViewModel {
    /**
     * Going through the activity's ViewModelStore returns the same instance on repeated calls
     * while that store lives. The cast throws if another type comes back.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): CategoryViewModel =
        resolveViewModel(
            CategoryViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            qualifier = null,
            scope = activity.getKoinScope(),
            parameters = null
        ) as CategoryViewModel
}
