// Stand-in for a library listener the shrinker renamed: an event with its index.
package app.events

interface IndexedEventListener {
    fun onIndexedEvent(index: Int, value: Any?)
}
