// Stand-in for the document-scanner SDK's confirmation callback (a device SDK): a check view's handler-aware callback.
package com.ixrerex.core.interfaces

import callbacks.CheckHandlerAware

interface ConfirmationInterface : CheckHandlerAware
