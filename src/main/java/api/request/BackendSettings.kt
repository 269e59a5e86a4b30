/*
 * Holds a backend URL together with an ale key id and public key.
 */
package api.request

internal data class BackendSettings(
    val url: String,
    val aleKeyId: String,
    val alePublicKey: String
)
