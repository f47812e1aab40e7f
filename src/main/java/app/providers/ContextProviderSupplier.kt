package app.providers

import android.content.Context
import core.ComponentHelper
import kotlin.jvm.functions.Function0
import app.providers.AppMetricaTracker as FirstContextProvider
import app.providers.FirebaseTracker as SecondContextProvider

class ContextProviderSupplier(private val holder: ComponentHelper, private val kind: Int) : Function0<Any> {
    /**
     * Kind 0 selects the first provider; every other value, including negatives, falls to the
     * second.
     */
    override fun invoke(): Any = when (kind) {
        // Throws ClassCastException if holder.tertiary is not a Context.
        0 -> FirstContextProvider(holder.tertiary as Context)
        else -> SecondContextProvider(holder.tertiary as Context)
    }
}
