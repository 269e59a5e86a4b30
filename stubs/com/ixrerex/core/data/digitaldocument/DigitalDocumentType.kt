// Stand-in for the document-scanner SDK's digital document kind (a device SDK).
package com.ixrerex.core.data.digitaldocument

import com.ixrerex.core.data.document.DocumentType

interface DigitalDocumentType : DocumentType
