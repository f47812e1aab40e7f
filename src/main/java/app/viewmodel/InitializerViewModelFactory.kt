package app.viewmodel

import androidx.lifecycle.SavedStateHandle as s0_2
import androidx.lifecycle.createSavedStateHandle
import org.koin.core.parameter.ParametersDefinition as NoArgCallback
import org.koin.core.parameter.ParametersHolder as AbstractFactory
import kotlin.reflect.KClass
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras as DefaultCreationExtras

class InitializerViewModelFactory(factoryProvider: NoArgCallback?, extras: DefaultCreationExtras) :
    AbstractFactory(
        // Copies the initializers of the provided factory, or starts with an empty list
        (factoryProvider?.let { it() as AbstractFactory? }?.values?.toMutableList() ?: mutableListOf())
    ) {

    // Kept so create can hand these extras to u0_2.c.
    @JvmField
    val extras: CreationExtras = extras

    // Only s0_2 is built from the stored extras; every other class falls through to the inherited
    // initializers copied at construction.
    override fun <T> getOrNull(clazz: KClass<*>): T? {
        if (clazz == s0_2::class)
            return extras.createSavedStateHandle() as T
        return super.getOrNull(clazz)
    }
}
