package co.obdedex.pinto.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Hands the signed-in user's access token to the partner (migration and affiliate) web pages as
 * eToken: AES-CBC under the SHA-256 of the key, the random IV in front, URL-safe Base64.
 */
object OokbeeMigrationUtils {

    /**
     * The getter is renamed because its default JVM name, getEncryptionKey, would clash with the
     * function below.
     */
    @get:JvmName("encryptionKeyValue")
    val encryptionKey: String = "pinto-ookbee-migration"

    fun getEncryptionKey(): String = encryptionKey

    fun encryptToken(token: String, key: String): String {
        // Hashing turns a key string of any length into the 32 bytes AES-256 needs.
        val keyBytes = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        // A fresh IV on each call makes the same token encrypt differently each time. The reader
        // takes the first 16 bytes as the IV.
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(iv))
        val encrypted = cipher.doFinal(token.toByteArray(Charsets.UTF_8))
        // The output is the 16-byte IV followed by the ciphertext. It is URL-safe, with no "=" and
        // no line breaks, so it can go in a query parameter.
        return Base64.encodeToString(iv + encrypted, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
