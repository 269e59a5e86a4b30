/*
 * Wraps a plain list so that each single read or write runs while holding the lock on that list,
 * which lets several threads share it. A sequence of calls is not atomic as a whole, such as
 * checking contains and then calling add. Callers that need such a sequence to act as one step
 * must coordinate it themselves.
 */
package com.ixrerex.core.util

import java.io.Serializable

class ConcurrentMutableList<T> : MutableList<T>, Serializable {

  /**
   * This backing list also serves as the lock object for every member.
   */
  private val items = mutableListOf<T>()

  override val size: Int
    get() = synchronized(items) { items.size }

  override fun get(index: Int) = synchronized(items) { items[index] }

  override fun set(index: Int, element: T) = synchronized(items) { items.set(index, element) }

  override fun add(element: T) = synchronized(items) { items.add(element) }

  override fun add(index: Int, element: T) = synchronized(items) { items.add(index, element) }

  override fun addAll(elements: Collection<T>) = synchronized(items) { items.addAll(elements) }

  override fun addAll(index: Int, elements: Collection<T>) = synchronized(items) { items.addAll(index, elements) }

  override fun clear() = synchronized(items) { items.clear() }

  override fun remove(element: T) = synchronized(items) { items.remove(element) }

  override fun removeAll(elements: Collection<T>) = synchronized(items) { items.removeAll(elements) }

  override fun removeAt(index: Int) = synchronized(items) { items.removeAt(index) }

  override fun retainAll(elements: Collection<T>) = synchronized(items) { items.retainAll(elements) }

  override fun contains(element: T) = synchronized(items) { items.contains(element) }

  override fun containsAll(elements: Collection<T>) = synchronized(items) { items.containsAll(elements) }

  override fun indexOf(element: T) = synchronized(items) { items.indexOf(element) }

  override fun lastIndexOf(element: T) = synchronized(items) { items.lastIndexOf(element) }

  override fun isEmpty() = synchronized(items) { items.isEmpty() }

  /**
   * Iterators walk a copy taken under the lock, so they never see later changes, and removing an
   * item through an iterator leaves this list untouched.
   */
  override fun iterator() = synchronized(items) { items.toMutableList().iterator() }

  override fun listIterator() = synchronized(items) { items.toMutableList().listIterator() }

  override fun listIterator(index: Int) = synchronized(items) { items.toMutableList().listIterator(index) }

  override fun subList(fromIndex: Int, toIndex: Int) = synchronized(items) { items.subList(fromIndex, toIndex) }

}
