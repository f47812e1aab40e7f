package app.providers

import app.functions.NoArgCallback

object NewInstanceSupplier : NoArgCallback {
    /**
     * Each call builds a fresh InstanceProvider; nothing is cached or shared between calls.
     */
    override fun invoke(): Any = InstanceProvider()
}
