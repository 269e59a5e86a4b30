// Stand-in for the document-scanner SDK's document types (a device SDK).
package com.ixrerex.sdk.document

enum class IxrerexDocumentType { PASSPORT, ID_CARD, DRIVING_LICENSE, RESIDENCE_PERMIT, VISA }
