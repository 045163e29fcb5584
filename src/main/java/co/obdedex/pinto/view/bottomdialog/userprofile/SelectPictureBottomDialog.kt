/*
 * Shows a bottom sheet that asks the user to pick a picture from the album or the camera, and
 * reports the choice through OnItemClick. On wide screens the sheet is limited to 450 dp. The
 * album button closes the sheet and calls album() straight away. The camera button first checks
 * that the device has a camera, then requests the CAMERA permission through Dexter, and calls
 * camera() only once the permission is granted. Close dismisses the sheet without calling the
 * listener.
 */
package co.obdedex.pinto.view.bottomdialog.userprofile

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast

import co.obdedex.core.utils.ScreenUtil
import co.obdedex.pinto.databinding.BottomDialogSelectPictureBinding

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import core.R

object SelectPictureBottomDialog {

    fun showDialog(
        context: Context,
        listener: OnItemClick
    ) {
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        val binding = BottomDialogSelectPictureBinding.inflate(LayoutInflater.from(context), null, false)
        dialog.setContentView(binding.root)

        val displayMetrics = context.resources.displayMetrics
        // Dividing pixels by density gives the width in dp. For example, 1080 px at density 2.0 is
        // 540 dp, which is over 450, so the sheet is set to 450 dp wide.
        val screenWidth = displayMetrics.widthPixels / displayMetrics.density

        if (screenWidth > 450) {
            val defaultWidthInDp = 450f
            val widthInPixels = ScreenUtil.dpToPx(defaultWidthInDp)
            // Height is MATCH_PARENT in both branches; only the width changes.
            dialog.window?.setLayout(widthInPixels, WindowManager.LayoutParams.MATCH_PARENT)
        } else {
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation

        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.btnAlbum.setOnClickListener {
            dialog.dismiss()
            listener.album()
        }

        binding.btnCamera.setOnClickListener {
            // The camera feature is checked before the permission request, so a device without a
            // camera shows the toast below and never sees a permission prompt.
            val hasCamera = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
            if (hasCamera) {
                Dexter.withContext(context)
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                            // The sheet is dismissed only here, so after a denial it stays open
                            // and the user can try again or choose the album.
                            dialog.dismiss()
                            listener.camera()
                        }
                        override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                            Toast.makeText(context, "Permission Denied", Toast.LENGTH_SHORT).show()
                        }
                        override fun onPermissionRationaleShouldBeShown(
                            permissionRequest: PermissionRequest,
                            permissionToken: PermissionToken?
                        ) {
                            // The request continues without any rationale UI, so the system
                            // permission prompt is shown again.
                            permissionToken?.continuePermissionRequest()
                        }
                    })
                    .check()
            } else {
                Toast.makeText(context, "อุปกรณ์นี้ไม่รองรับการใช้งานกล้องถ่ายภาพ", Toast.LENGTH_LONG).show()
            }
        }

        dialog.show()
    }

    /**
     * The shown code calls each callback only after dismissing the dialog.
     */
    interface OnItemClick {
        fun album()
        fun camera()
    }

}
