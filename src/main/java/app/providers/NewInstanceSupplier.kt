package app.providers

import kotlin.jvm.functions.Function0
import app.providers.AppMetricaActivator

object NewInstanceSupplier : Function0<Any> {
    /**
     * Each call builds a fresh AppMetricaActivator; nothing is cached or shared between calls.
     */
    override fun invoke(): Any = AppMetricaActivator()
}
