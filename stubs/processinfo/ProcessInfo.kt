// Stand-in for the sessions library's process details (shrunk name; Firebase is not on the class path): one running process.
package processinfo

class ProcessInfo(val processName: String, val pid: Int, val importance: Int, val defaultProcess: Boolean)

// Its builder: each of pid (1), importance (2) and defaultProcess (4) marks its bit in setFlags when set.
class ProcessInfoBuilder {
    var processName: String? = null
    var pid: Int = 0
    var importance: Int = 0
    var defaultProcess: Boolean = false
    var setFlags: Byte = 0

    fun build(): ProcessInfo {
        val name = processName
        check(name != null && setFlags.toInt() == 7) { "Missing required properties" }
        return ProcessInfo(name, pid, importance, defaultProcess)
    }
}
