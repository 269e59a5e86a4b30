// Stand-in for the document-scanner SDK's device helper contract (a device SDK): no member is called.
package com.ixrerex.core.interfaces

interface DeviceUtilInterface
