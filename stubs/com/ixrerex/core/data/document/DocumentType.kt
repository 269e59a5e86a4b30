// Stand-in for the document-scanner SDK's document kind (a device SDK): named by its type, ordered for the picker.
package com.ixrerex.core.data.document

interface DocumentType : Comparable<DocumentType> {
    fun getType(): String
}
