/*
 * Keeps a first-in, first-out list of image processors behind one lock, so each call runs
 * atomically across threads. The head is the current processor.
 */
package com.ixrerex.core.extraction.docfinder.queue

import com.ixrerex.core.extraction.docfinder.processor.ImageProcessorInterface

internal class ProcessorQueue : ProcessorQueueInterface {
    private val lock: Any = Object()
    private val items = mutableListOf<ImageProcessorInterface>()

    override fun add(image: ImageProcessorInterface) = synchronized(lock) {
        items.add(image)
        // Returning Unit makes the block's result Unit rather than the Boolean that add returns.
        Unit
    }

    override fun removeFirst() = synchronized(lock) {
        if (items.isNotEmpty()) {
            items.removeAt(0)
        }
        Unit
    }

    /**
     * Drops the head and returns the new head. It returns null when the list was empty or held
     * only one item, all in one locked step.
     */
    override fun moveToNext(): ImageProcessorInterface? = synchronized(lock) {
        if (items.isNotEmpty()) {
            items.removeAt(0)
            items.firstOrNull()
        } else {
            null
        }
    }

    override fun peekFirst(): ImageProcessorInterface? = synchronized(lock) {
        items.firstOrNull()
    }

    override fun clear() = synchronized(lock) {
        items.clear()
    }

    /**
     * The copy lets callers iterate without holding the lock.
     */
    override fun getEntries(): List<ImageProcessorInterface> = synchronized(lock) {
        items.toList() // return a copy
    }
}
