/*
 * Starts the back camera with CameraX once the device has a camera and the camera permission, and
 * binds a preview and a frame analyser that reports decoded QR results. The first result is split
 * into token, device and location extras, which go to LoginWithQrActivity through a result
 * launcher. That activity's result code becomes this one's, and the scanner then finishes. With no
 * camera, or with the permission refused, it shows an error toast and finishes.
 */
package co.obdedex.pinto.ui.loginwithqr

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import co.obdedex.pinto.R

/**
 * Scans a sign-in QR code with the back camera and hands its token, device and location to
 * LoginWithQrActivity. Without a camera, or without the camera permission, it says so and closes.
 */
class QRCodeScannerActivity : AppCompatActivity() {

    /**
     * Set on the first result; the analyser keeps reporting frames afterwards, so this flag turns
     * later results into no-ops.
     */
    private var isScanned = false

    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startCamera() else closeWithoutCamera()
        }

    private val resultLoginWithQr =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The login screen's result code is passed straight back, so whoever started the
            // scanner sees success or cancel as if from one screen.
            setResult(it.resultCode)
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked before setContentView, so a device without a camera never inflates the preview
        // layout.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            closeWithoutCamera()
            return
        }
        setContentView(R.layout.activity_qr_scanner)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            requestCameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun closeWithoutCamera() {
        Toast.makeText(this, getString(core.R.string.toast_unexpected_error), Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        // The provider arrives asynchronously. The listener runs on the main executor, where it
        // may read the view and bind to this activity's lifecycle.
        providerFuture.addListener({
            val provider = providerFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(findViewById<PreviewView>(R.id.preview_view).surfaceProvider)
            }
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            analysis.setAnalyzer(ContextCompat.getMainExecutor(this), QRCodeAnalyzer { result ->
                runOnUiThread { onScanned(result) }
            })
            // Clears any earlier binding first, so binding the preview and analyser again does not
            // clash with use cases already bound.
            provider.unbindAll()
            provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * The code carries its token, device and location as query parameters; a code without them is
     * taken whole as the token. Only the first code read is used.
     */
    private fun onScanned(result: ScanResult) {
        if (isScanned) return
        isScanned = true
        val uri = Uri.parse(result.text)
        val token = if (uri.isHierarchical) uri.getQueryParameter("token") else null
        val intent = Intent(this, LoginWithQrActivity::class.java).apply {
            putExtra("EXTRA_TOKEN", token ?: result.text)
            // Device and location stay null when the code lacks them, so the receiving activity
            // gets a null string extra.
            putExtra("EXTRA_DEVICE", if (uri.isHierarchical) uri.getQueryParameter("device") else null)
            putExtra("EXTRA_LOCATION", if (uri.isHierarchical) uri.getQueryParameter("location") else null)
        }
        resultLoginWithQr.launch(intent)
    }
}
