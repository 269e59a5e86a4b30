// Stand-in for a shrunk library interface: resets its state.
package b3

interface Resettable {
    fun reset()
}
