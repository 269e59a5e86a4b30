// Stand-in for the document-scanner SDK's default device helper (a device SDK).
package com.ixrerex.core.util

import com.ixrerex.core.interfaces.DeviceUtilInterface

class DefaultDeviceUtil : DeviceUtilInterface
