/*
 * Compresses a bitmap to JPEG at quality 100 and wraps it as a base64 data URI.
 */
package co.obdedex.core.extension

import android.graphics.Bitmap
import android.util.Base64

import java.io.ByteArrayOutputStream

fun Bitmap.getBase64(): String {
    val stream = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.JPEG, 100, stream)
    // NO_WRAP keeps the base64 text on a single line.
    val encodedImage = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    return "data:image/jpeg;base64,$encodedImage"
}
