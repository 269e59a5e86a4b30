// Stand-in for a shrunk library error callback: the source of an error and what it carries.
package ja

interface ErrorHandler {
    fun handleError(source: Int, user: Any?)
}
