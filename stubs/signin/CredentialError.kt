// Stand-in for the credential manager's clear-state error (sign-in service).
package signin

class CredentialError(message: String?) : Exception(message)
