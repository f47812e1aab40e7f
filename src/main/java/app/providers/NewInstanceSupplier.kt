package app.providers

import kotlin.jvm.functions.Function0 as NoArgCallback
import app.providers.AppMetricaActivator as InstanceProvider

object NewInstanceSupplier : NoArgCallback<Any> {
    /**
     * Each call builds a fresh InstanceProvider; nothing is cached or shared between calls.
     */
    override fun invoke(): Any = InstanceProvider()
}
