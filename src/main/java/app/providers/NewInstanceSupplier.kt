package app.providers

import kotlin.jvm.functions.Function0
import app.providers.AppMetricaActivator as InstanceProvider

object NewInstanceSupplier : Function0<Any> {
    /**
     * Each call builds a fresh InstanceProvider; nothing is cached or shared between calls.
     */
    override fun invoke(): Any = InstanceProvider()
}
