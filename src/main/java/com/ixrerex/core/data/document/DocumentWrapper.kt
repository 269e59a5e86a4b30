/*
 * Serializable holder grouping physical document types and digital document types in two lists.
 */
package com.ixrerex.core.data.document

import com.ixrerex.core.data.digitaldocument.DigitalDocumentType

import java.io.Serializable

data class DocumentWrapper(val physicalDocuments: List<PhysicalDocumentType>,
                           val digitalDocuments: List<DigitalDocumentType>) : Serializable
