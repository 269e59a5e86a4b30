// Stand-in for the session-replay library's logger interface.
package com.brimelio.internal

interface BrimeLioLogger {
    fun log(message: String)
}
