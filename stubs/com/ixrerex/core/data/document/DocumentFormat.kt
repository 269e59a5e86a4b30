// Stand-in for the document-scanner SDK's document formats (a device SDK): NONE when the list names none.
package com.ixrerex.core.data.document

enum class DocumentFormat { NONE }
