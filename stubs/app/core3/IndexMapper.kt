// Stand-in for a shrunk library interface: maps an index.
package app.core3

interface IndexMapper {
    fun passThroughInt(side: Int): Int
}
