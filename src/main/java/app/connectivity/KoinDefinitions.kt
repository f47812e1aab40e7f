/*
 * Builds the app's injected objects from a Koin scope. Each instance carries a kind number, and
 * invoke picks what to construct from it. Kind 0 makes the PackDataSource from the Context, and
 * kind 1 hands that same data source back as the repository. Most view model kinds fetch the
 * repository from the same scope, so they need kinds 0 and 1 registered in it. The companion
 * fields are the shared instances that KoinModules registers.
 */
package app.connectivity

import android.content.Context

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.animation.viewmodel.BackgroundViewModel
import app.animation.viewmodel.CollectionUiState
import app.animation.viewmodel.DrawingViewModel
import app.animation.viewmodel.PreviewLoaderViewModel
import app.animation.viewmodel.PreviewViewModel
import app.animation.viewmodel.StickerPackViewModel
import app.animation.viewmodel.StickerViewModel
import app.animation.viewmodel.TextStyleViewModel
import app.animation.viewmodel.CategoryViewModel
import viewmodel.AnimationPackViewModel
import viewmodel.ColorViewModel

import data.AppRepository
import data.PackDataSource

/**
 * Implements the two-argument function type so an instance can be cast to a Koin Definition, whose
 * receiver scope arrives as the first argument.
 */
class KoinDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Kind 12 builds an AnimationPackViewModel; any other kind outside 0–10, including 11, a
        // TextStyleViewModel.
        return when (kind) {
            0 -> PackDataSource(scope.get<Context>(clazz = Context::class, qualifier = null, parameters = null))
            // Looks up by the PackDataSource class, so the result is the kind 0 data source typed
            // as AppRepository.
            1 -> scope.get<AppRepository>(clazz = PackDataSource::class, qualifier = null, parameters = null)
            2 -> StickerPackViewModel(scope.get<AppRepository>(clazz = AppRepository::class, qualifier = null, parameters = null))
            3 -> CategoryViewModel(scope.get<AppRepository>(clazz = AppRepository::class, qualifier = null, parameters = null))
            4 -> ColorViewModel(scope.get<AppRepository>(clazz = AppRepository::class, qualifier = null, parameters = null))
            5 -> StickerViewModel(scope.get<AppRepository>(clazz = AppRepository::class, qualifier = null, parameters = null))
            6 -> CollectionUiState(scope.get<AppRepository>(clazz = AppRepository::class, qualifier = null, parameters = null))
            7 -> DrawingViewModel(scope.get<AppRepository>(clazz = AppRepository::class, qualifier = null, parameters = null))
            8 -> BackgroundViewModel(scope.get<AppRepository>(clazz = AppRepository::class, qualifier = null, parameters = null))
            // Kinds 9 and 10 read nothing from the scope, and no kind uses params.
            9 -> PreviewViewModel()
            10 -> PreviewLoaderViewModel()
            12 -> AnimationPackViewModel(scope.get<AppRepository>(clazz = AppRepository::class, qualifier = null, parameters = null))
            else -> TextStyleViewModel()
        }
    }

    companion object {
        /**
         * The kind, not the field name, decides what is built: playerViewModelFactory (3) yields a
         * CategoryViewModel, and sessionFactory (11) falls to the else branch. Kind 12 has no
         * field here.
         */
        @JvmField val contextFactory = KoinDefinitions(0)
        @JvmField val appServiceFactory = KoinDefinitions(1)
        @JvmField val mainViewModelFactory = KoinDefinitions(2)
        @JvmField val playerViewModelFactory = KoinDefinitions(3)
        @JvmField val settingsViewModelFactory = KoinDefinitions(4)
        @JvmField val libraryViewModelFactory = KoinDefinitions(5)
        @JvmField val searchViewModelFactory = KoinDefinitions(6)
        @JvmField val queueViewModelFactory = KoinDefinitions(7)
        @JvmField val historyViewModelFactory = KoinDefinitions(8)
        @JvmField val repositoryFactory = KoinDefinitions(9)
        @JvmField val storageFactory = KoinDefinitions(10)
        @JvmField val sessionFactory = KoinDefinitions(11)
    }
}
