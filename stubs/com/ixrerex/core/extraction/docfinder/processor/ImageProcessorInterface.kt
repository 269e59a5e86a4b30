// Stand-in for the document-scanner SDK's frame processor contract (a device SDK): queued processors are held by this type.
package com.ixrerex.core.extraction.docfinder.processor

interface ImageProcessorInterface
