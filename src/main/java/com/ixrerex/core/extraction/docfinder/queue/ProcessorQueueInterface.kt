/*
 * Contract for a queue of image processors whose first entry is current; moveToNext advances to
 * the following entry.
 */
package com.ixrerex.core.extraction.docfinder.queue

import com.ixrerex.core.extraction.docfinder.processor.ImageProcessorInterface

interface ProcessorQueueInterface {
    fun add(image: ImageProcessorInterface)
    fun removeFirst()
    fun moveToNext(): ImageProcessorInterface?
    fun peekFirst(): ImageProcessorInterface?
    fun clear()
    fun getEntries(): List<ImageProcessorInterface>
}
