/*
 * Returns a value from a zero-argument function object chosen by kind: kind 0 gets
 * ConfigComponent's default client from the default AppContainer, and any other kind returns a new
 * ConfigState.
 */
package app.di

import kotlin.jvm.internal.Lambda
import appcore.AppContainer
import remoteconfig.ConfigComponent

class ServiceProvider(val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 ->
                (AppContainer.getDefaultInstance().getComponent(ConfigComponent::class.java) as ConfigComponent).getDefaultClient()
            else -> ConfigState()
        }

    companion object {
        /**
         * Shared instances that fix kinds 0 and 1, so callers need not build their own.
         */
        @JvmField val serviceLookup: ServiceProvider = ServiceProvider(0)
        @JvmField val newInstanceFactory: ServiceProvider = ServiceProvider(1)
    }
}
