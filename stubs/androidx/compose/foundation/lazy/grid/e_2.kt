// Stand-in for a shrunk compose-foundation interface the app's helpers implement: names an item by its tag.
package androidx.compose.foundation.lazy.grid

interface e_2 {
    fun getTag(): String?
}
