/*
 * Common contract for frame decoders: scan suspends and may return null.
 */
package co.obdedex.pinto.ui.loginwithqr

import androidx.camera.core.ImageProxy

interface Scanner {
    suspend fun scan(imageProxy: ImageProxy): ScanResult?
}
