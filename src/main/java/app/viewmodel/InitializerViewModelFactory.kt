package app.viewmodel

import androidx.lifecycle.s0_2
import androidx.lifecycle.u0_2
import ck.NoArgCallback
import ho.AbstractFactory
import kotlin.reflect.KClass
import q1.CreationExtras
import q1.DefaultCreationExtras

class InitializerViewModelFactory(factoryProvider: NoArgCallback?, extras: DefaultCreationExtras) :
    ho.AbstractFactory(
        // Copies the initializers of the provided factory, or starts with an empty list
        (factoryProvider?.let { it() as AbstractFactory? }?.initializers?.toMutableList() ?: mutableListOf())
    ) {

    // Kept so create can hand these extras to u0_2.c.
    @JvmField
    val extras: CreationExtras = extras

    // Only s0_2 is built from the stored extras; every other class falls through to the inherited
    // initializers copied at construction.
    override fun create(clazz: KClass<*>): Any? {
        if (clazz == s0_2::class)
            return u0_2.c(extras)
        return super.create(clazz)
    }
}
