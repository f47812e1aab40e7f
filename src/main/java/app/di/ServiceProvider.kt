package app.di

import kotlin.jvm.internal.Lambda
import platform.ServiceRegistry
import services.ServiceInterface

/**
 * Selected by kind: 0 resolves a ServiceInterface from the ServiceRegistry and returns its
 * provide() result; any other value builds a fresh ServiceImpl.
 */
class ServiceProvider(val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 ->
                (ServiceRegistry.getInstance().get(ServiceInterface::class.java) as ServiceInterface).provide()
            else -> ServiceImpl()
        }

    companion object {
        @JvmField val serviceLookup: ServiceProvider = ServiceProvider(0)
        @JvmField val newInstanceFactory: ServiceProvider = ServiceProvider(1)
    }
}
