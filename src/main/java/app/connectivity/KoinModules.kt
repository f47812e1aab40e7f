/*
 * Registers the KoinDefinitions factories into a Koin module. Kind 0 adds the two data-layer
 * singletons, and any other kind adds every view model. Each factory is cast to a typed
 * Definition, and that type argument is the key Koin resolves by, so it must match what the
 * instance's kind constructs. servicesModule and viewModelsModule are the two prepared instances.
 */
package app.connectivity

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module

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

class KoinModules(val kind: Int) : (Module) -> Unit {
    /**
     * KoinDefinitions returns Any, so each cast to Definition<T> is unchecked, and a wrong T only
     * shows up when the resolved object is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        when (kind) {
            0 -> {
                module.single(definition = KoinDefinitions.contextFactory as Definition<PackDataSource>)
                module.single(definition = KoinDefinitions.appServiceFactory as Definition<AppRepository>)
            }
            else -> {
                // viewModel definitions are resolved per ViewModelStore, and this
                // CategoryViewModel is the one ActivityViewModelFactory looks up.
                module.viewModel(definition = KoinDefinitions.playerViewModelFactory as Definition<CategoryViewModel>)
                module.viewModel(definition = KoinDefinitions.settingsViewModelFactory as Definition<ColorViewModel>)
                module.viewModel(definition = KoinDefinitions.libraryViewModelFactory as Definition<StickerViewModel>)
                module.viewModel(definition = KoinDefinitions.searchViewModelFactory as Definition<CollectionUiState>)
                module.viewModel(definition = KoinDefinitions.queueViewModelFactory as Definition<DrawingViewModel>)
                module.viewModel(definition = KoinDefinitions.historyViewModelFactory as Definition<BackgroundViewModel>)
                module.viewModel(definition = KoinDefinitions.repositoryFactory as Definition<PreviewViewModel>)
                module.viewModel(definition = KoinDefinitions.storageFactory as Definition<PreviewLoaderViewModel>)
                module.viewModel(definition = KoinDefinitions.sessionFactory as Definition<TextStyleViewModel>)
                module.viewModel(definition = KoinDefinitions.mainViewModelFactory as Definition<StickerPackViewModel>)
                // Kind 12 has no companion field, so each invoke here builds a fresh
                // KoinDefinitions.
                module.viewModel(definition = KoinDefinitions(12) as Definition<AnimationPackViewModel>)
            }
        }
    }

    companion object {
        @JvmField val servicesModule = KoinModules(0)
        @JvmField val viewModelsModule = KoinModules(1)
    }
}
