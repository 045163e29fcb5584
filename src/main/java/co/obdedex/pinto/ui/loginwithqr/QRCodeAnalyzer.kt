/*
 * Hands each camera frame to a fresh ZXingScanner on a background coroutine and passes any decoded
 * QR result to the callback given at construction.
 */
package co.obdedex.pinto.ui.loginwithqr

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class QRCodeAnalyzer(
    private val onQRCodeScanned: (ScanResult) -> Unit
) : ImageAnalysis.Analyzer {
    private var listener: ((ScanResult) -> Unit)? = null
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.Default + job)

    override fun analyze(imageProxy: ImageProxy) {
        listener = onQRCodeScanned

        val startTime = System.currentTimeMillis()
        // analyze returns at once, and decoding runs on Dispatchers.Default, so the callback is
        // invoked off the main thread.
        coroutineScope.launch {
            val result = ZXingScanner().scan(imageProxy)
            // Closed only after the scan, because the scanner reads the frame's buffers.
            imageProxy.close()

            result?.let {
                onQRCodeScanned(result)
            }
        }

        return
    }
}
