// Stand-in for the document-scanner SDK's service locator (a device SDK): one implementation per contract, made on first use.
package com.ixrerex.core

object ServiceLocator {
    private val services = HashMap<Class<*>, Any>()

    @JvmStatic
    @Synchronized
    fun <T : Any> getServiceImplementation(type: Class<T>, create: () -> T): T =
        type.cast(services.getOrPut(type) { create() })
}
