/*
 * Decodes a QR code from a camera frame by wrapping its luminance plane in a ZXing bitmap and
 * running a reader limited to QR. Returns null for a missing image, for no code, or for any error.
 */
package co.obdedex.pinto.ui.loginwithqr

import android.util.Log
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

class ZXingScanner : Scanner {

    private val multiFormatReader = MultiFormatReader().apply {
        // Limiting the reader to QR_CODE keeps it from trying other barcode formats.
        val hints = mapOf(DecodeHintType.POSSIBLE_FORMATS to arrayListOf(BarcodeFormat.QR_CODE))
        setHints(hints)
    }

    override suspend fun scan(imageProxy: ImageProxy): ScanResult? {
        val start = System.currentTimeMillis()

        val img = imageProxy.image
        if (img == null) {
            Log.w("QRScanner", "No image for this frame.")
            return null
        }

        try {
            // Convert Image to binary (Y channel)
            val imageWidth = img.width
            val imageHeight = img.height

            val bitmap = img.let { image ->
                val yBuffer = image.planes[0].buffer
                // Rows may be padded, so the row stride, not the width, gives the bytes per row.
                val yRowStride = image.planes[0].rowStride

                val yArray = ByteArray(yRowStride * imageHeight)
                // The last row may lack padding, so at most the remaining bytes are copied and any
                // shortfall stays zero.
                yBuffer.get(yArray, 0, minOf(yArray.size, yBuffer.remaining()))

                // The data width is the stride, but the crop runs from 0,0 to the real width, so
                // padding columns are ignored; false means the image is not flipped.
                val source =
                    PlanarYUVLuminanceSource(
                        yArray,
                        yRowStride, imageHeight,
                        0, 0,
                        imageWidth, imageHeight,
                        false
                    )
                val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
                binaryBitmap
            }

            // A frame without a QR code throws NotFoundException, which is swallowed, so the
            // method falls through to null without logging.
            try {
                // Decode with ZXing
                val result = multiFormatReader.decode(bitmap)
                val text = result.text

                return ScanResult(ScannerType.ZXing, text)
            } catch (notFound: NotFoundException) {
                // no result for this frame
            }
        }catch (e: Exception){
            Log.e("QRScanner", "Error processing image", e)
        }

        return null
    }
}
