// Stand-in for a shrunk library callback: receives a result.
package l5

interface ResultHandler {
    fun handleResult(result: Any?)
}
