/*
 * Checks that signed purchase data carries a valid RSA signature. verifyPurchase rejects missing
 * input and decodes the Base64 X.509 public key through generatePublicKey. verify then decodes the
 * Base64 signature and checks it with SHA1withRSA over the data's bytes. Malformed signatures and
 * failed checks return false and write a log line, while a malformed key surfaces as an
 * IOException from verifyPurchase.
 */
package co.obdedex.pinto.manager.billing

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

object Security {
	private const val TAG = "IABUtil/Security"
	private const val KEY_FACTORY_ALGORITHM = "RSA"
	private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

	@Throws(IOException::class)
	fun verifyPurchase(base64PublicKey: String?, signedData: String, signature: String?): Boolean {
		// A null or empty value for any of the three inputs returns false before any decoding
		// takes place.
		if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
			Log.w(TAG, "Purchase verification failed: missing data.")

			return false
		}

		val key = generatePublicKey(base64PublicKey)

		return verify(key, signedData, signature)
	}

	@Throws(IOException::class)
	fun generatePublicKey(encodedPublicKey: String?): PublicKey {
		return try {
			val decodedKey: ByteArray = Base64.decode(encodedPublicKey, Base64.DEFAULT)
			val keyFactory: KeyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)

			keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
		}
		catch (e: NoSuchAlgorithmException) {
			// A missing RSA provider is not a verification outcome, so it is rethrown as an
			// unchecked exception.
			throw RuntimeException(e)
		}
		catch (e: InvalidKeySpecException) {
			val msg = "Invalid key specification: $e"

			Log.w(TAG, msg)

			throw IOException(msg)
		}
	}

	fun verify(publicKey: PublicKey, signedData: String, signature: String?): Boolean {
		var signatureBytes: ByteArray

		try {
			signatureBytes = Base64.decode(signature, Base64.DEFAULT)
		}
		catch (e: IllegalArgumentException) {
			Log.w(TAG, "Base64 decoding failed.")

			return false
		}

		try {
			val signature: Signature = Signature.getInstance(SIGNATURE_ALGORITHM)

			signature.initVerify(publicKey)
			// Kotlin's toByteArray uses UTF-8, so the signature must have been made over the UTF-8
			// encoding of signedData.
			signature.update(signedData.toByteArray())

			if (!signature.verify(signatureBytes)) {
				Log.w(TAG, "Signature verification failed.")

				return false
			}

			return true
		}
		catch (e: NoSuchAlgorithmException) {
			throw RuntimeException(e)
		}
		catch (e: InvalidKeyException) {
			Log.w(TAG, "Invalid key specification.")
		}
		catch (e: SignatureException) {
			Log.w(TAG, "Signature exception.")
		}
		// Reached only after an InvalidKeyException or a SignatureException, and both are reported
		// as a failed verification.
		return false
	}
}
