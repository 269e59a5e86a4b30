// Stand-in for a shrunk library mapping interface (no relation to the app's AppState).
package hi

interface AppState {
    fun passThrough(one: Int): Int
}
