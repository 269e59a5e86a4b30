// Stand-in for a messaging library's token-refresh auth failure the shrinker renamed.
package app.timestamp

class AuthFailureException(message: String?) : Exception(message)
