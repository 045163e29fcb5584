package co.obdedex.pinto

/**
 * Keys the readers join with an ebook id: SECRET_KEY makes the content encrypting key,
 * SECRET_KEY_ZIP (through md5) the password of the downloaded zip.
 */
object Constant {
    /**
     * Changing either value changes the keys derived from it, so content saved under the old keys
     * would no longer open.
     */
    const val SECRET_KEY = "pinto-content-key"
    const val SECRET_KEY_ZIP = "pinto-zip-key"
}
