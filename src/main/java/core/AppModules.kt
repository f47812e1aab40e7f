package core

import app.connectivity.KoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The two Koin modules the application loads: appModule holds the repository singles, and
 * viewModelModule the view models, which resolve the repository from appModule.
 */
object AppModules {
    @JvmField
    val appModule: Module = module(moduleDeclaration = KoinModules.servicesModule)

    @JvmField
    val viewModelModule: Module = module(moduleDeclaration = KoinModules.viewModelsModule)
}
