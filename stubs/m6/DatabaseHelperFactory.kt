// Stand-in for the SQLite helper factory the shrinker renamed.
package m6

import b1.ConnectivityState

interface DatabaseHelperFactory {
    fun createRequest(context: ConnectivityState): DatabaseHelper
}
