/*
 * Value pairing a country string with an SDK document type.
 */
package com.ixrerex.core.data.document

import com.ixrerex.sdk.document.IxrerexDocumentType

data class ClassifiedDocument(val country: String,
                              val type: IxrerexDocumentType)
