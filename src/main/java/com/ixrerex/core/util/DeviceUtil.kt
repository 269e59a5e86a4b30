/*
 * Asks the service locator for a DeviceUtilInterface and hands it a factory lambda that builds a
 * DefaultDeviceUtil.
 */
package com.ixrerex.core.util

import com.ixrerex.core.ServiceLocator
import com.ixrerex.core.interfaces.DeviceUtilInterface

fun createDeviceUtil(): DeviceUtilInterface = DefaultDeviceUtil()

/**
 *  returns a DeviceUtilInterface implementation
 */
fun getDeviceUtil(): DeviceUtilInterface {
    return ServiceLocator.getServiceImplementation(DeviceUtilInterface::class.java, { createDeviceUtil() })
}
