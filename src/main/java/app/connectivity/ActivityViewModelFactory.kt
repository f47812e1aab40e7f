package app.connectivity

import androidx.activity.ComponentActivity

import app.animation.viewmodel.CategoryViewModel

import injection.CoroutineScopeFactory

/**
 * Resolves the [CategoryViewModel] for the given activity from its view model store,
 * its default creation extras and its injection scope.
 */
class ActivityViewModelFactory(val activity: ComponentActivity) : () -> CategoryViewModel {
    /**
     * Going through the activity's ViewModelStore returns the same instance on repeated calls
     * while that store lives. The cast throws if another type comes back.
     */
    override fun invoke(): CategoryViewModel =
        CoroutineScopeFactory.resolveViewModel(
            CategoryViewModel::class,
            activity.getViewModelStore(),
            activity.getDefaultViewModelCreationExtras(),
            null,
            com.bumptech.glide.e_2.m(activity),
            null
        ) as CategoryViewModel
}
