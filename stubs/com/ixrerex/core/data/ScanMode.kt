// Stand-in for the document-scanner SDK's extraction modes of a document part (a device SDK): parsed by name from its document list.
package com.ixrerex.core.data

enum class ScanMode { FILE }
