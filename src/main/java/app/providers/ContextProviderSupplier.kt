/*
 * Builds a new tracker on each call: an AppMetricaTracker for kind 0, otherwise a FirebaseTracker,
 * both from holder.tertiary cast to Context.
 */
package app.providers

import android.content.Context
import core.ComponentHelper
import kotlin.jvm.functions.Function0
import app.providers.AppMetricaTracker
import app.providers.FirebaseTracker

class ContextProviderSupplier(private val holder: ComponentHelper, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> AppMetricaTracker(holder.tertiary as Context)
        else -> FirebaseTracker(holder.tertiary as Context)
    }
}
