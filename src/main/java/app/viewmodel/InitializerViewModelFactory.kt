package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerViewModelFactory(factoryProvider: ParametersDefinition?, extras: CreationExtras) :
    ParametersHolder(
        // Copies the initializers of the provided factory, or starts with an empty list
        (factoryProvider?.let { it() as ParametersHolder? }?.values?.toMutableList() ?: mutableListOf())
    ) {

    // Kept so getOrNull can build a SavedStateHandle from these extras.
    @JvmField
    val extras: CreationExtras = extras

    // Only SavedStateHandle is built from the stored extras; every other class falls through to the
    // inherited initializers copied at construction.
    override fun <T> getOrNull(clazz: KClass<*>): T? {
        if (clazz == SavedStateHandle::class)
            return extras.createSavedStateHandle() as T
        return super.getOrNull(clazz)
    }
}
