/*
 * Builds an object lazily from untyped constructor values that each kind casts differently. Kinds
 * 0 and 1 both resolve a CategoryViewModel through Koin. They use the fragment in owner, a
 * store-owner supplier, optional creation extras, a qualifier and an optional parameter supplier.
 * Any other kind reads a definition registry from a ScopeHolder and creates the entry for a
 * ParameterKey from a twice-copied ParametersFactory.
 */
package app.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.animation.viewmodel.CategoryViewModel
import factory.ParametersFactory
import holders.ScopeHolder
import org.koin.core.qualifier.Qualifier as DefinitionQualifier
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import params.ParameterKey
import org.koin.core.parameter.ParametersHolder
import registry.DefinitionRegistry
import registry.ScopeSource
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import sources.ParamsSource

class ViewModelInitializer(
    val owner: Any?,
    val qualifier: Any?,
    val factorySelector: Any?,
    val configurationProvider: Any?,
    val scopeProvider: Any?,
    val kind: Int
) : Lambda<Any?>(0),
    Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun createCategoryViewModel(): ViewModel {
        val fragment = owner as Fragment
        val factoryAccessor = factorySelector as () -> Any?
        val storeOwner = (factoryAccessor.invoke() as ViewModelStoreOwner).viewModelStore

        val creationExtras = configurationProvider as (() -> Any?)?
        val extras = creationExtras?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // This supplier stays optional. When it is null, resolveViewModel receives no parameter
        // supplier.
        val parameters = scopeProvider as (() -> ParametersHolder)?
        return resolveViewModel(
            Reflection.getOrCreateKotlinClass(CategoryViewModel::class.java) as kotlin.reflect.KClass<CategoryViewModel>,
            storeOwner,
            null,
            extras,
            qualifier as DefinitionQualifier?,
            scope,
            parameters
        )
    }

    override fun invoke(): Any? = when (kind) {
        // Both kinds build the same view model, so they differ only in the values passed to the
        // constructor.
        0, 1 -> createCategoryViewModel()
        else -> {
            val scope = (owner as ScopeHolder).definitions as DefinitionRegistry
            val key = qualifier as ParameterKey
            val factory = factorySelector as ParametersFactory
            val parametersHolderFactory = configurationProvider as ScopeSource
            val holder: ParametersHolder? = parametersHolderFactory.rootScope()

            // With no root scope holder, null is passed on as the current holder.
            val parametersHolder = holder?.current()
            // The factory is copied twice: first to carry the current holder, then to carry the
            // isEnabled flag from scopeProvider. The second copy is used to create the entry for
            // key.
            scope.create(
                key,
                ParametersFactory.copyWith(
                    ParametersFactory.copyWith(factory, 0, false, null, parametersHolder, 31),
                    0,
                    (this.scopeProvider as ParamsSource).isEnabled(),
                    null,
                    null,
                    59
                )
            )
        }
    }
}
