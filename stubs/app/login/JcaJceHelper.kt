// Stand-in for a crypto library's JCA helper interface the shrinker renamed: instances from one provider.
package app.login

import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory

interface JcaJceHelper {
    fun getSecureRandom(): SecureRandom
    fun getMessageDigest(algorithm: String?): MessageDigest
    fun getMac(algorithm: String): Mac
    fun createSignature(algorithm: String): Signature
    fun getCipher(algorithm: String): Cipher
    fun getKeyFactory(algorithm: String): KeyFactory
    fun getSecretKeyFactory(algorithm: String): SecretKeyFactory
    fun getAlgorithmParameters(algorithm: String): AlgorithmParameters
    fun getCertificateFactory(algorithm: String): CertificateFactory
}
