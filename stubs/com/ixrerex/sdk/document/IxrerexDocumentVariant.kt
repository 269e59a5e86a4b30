// Stand-in for the document-scanner SDK's document variants (a device SDK): parsed by name from its document list.
package com.ixrerex.sdk.document

enum class IxrerexDocumentVariant
