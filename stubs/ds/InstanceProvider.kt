// Stand-in for a shrunk dependency-injection provider interface.
package ds

interface InstanceProvider {
    fun get(): Any
}
