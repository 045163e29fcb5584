/*
 * Shows the device and optional location of a pending QR login and lets the user confirm or cancel
 * it. The details arrive as intent extras, which initInstance reads. The login button hands the
 * token to the view model, whose LiveData streams drive the loading dialog, the error dialogs and
 * the final result. Cancel and a successful login both finish with RESULT_OK and no data.
 */
package co.obdedex.pinto.ui.loginwithqr

import android.app.Activity
import co.obdedex.core.base.BaseActivity
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.matchesAny
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.ActivityLoginWithQrBinding
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.ActionErrorWithTitle
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginWithQrActivity : BaseActivity<ActivityLoginWithQrBinding>() {

    override var layoutResource: Int = R.layout.activity_login_with_qr
    /**
     * Resolved lazily through Koin, so the view model is created on first access and kept across
     * configuration changes.
     */
    val mViewModel  by viewModel<LoginWithQrViewModel>()

    override fun initInstance() {
        super.initInstance()

        // Read QR login details from the intent
        val qrCodeToken = intent.getStringExtra("EXTRA_TOKEN")
        val deviceName = intent.getStringExtra("EXTRA_DEVICE")
        val location = intent.getStringExtra("EXTRA_LOCATION")

        binding.tvDevice.text = deviceName

        // The location title and value are hidden entirely when the extra is missing or empty, so
        // no empty label is left on screen.
        if (location.isNullOrEmpty()) {
            goneView(binding.titleLocation)
            goneView(binding.tvLocation)
        } else {
            visibleView(binding.titleLocation)
            visibleView(binding.tvLocation)
            binding.tvLocation.text = location
        }

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnCancel.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        binding.btnLogin.setOnClickListener {
            // A missing token becomes an empty string, so the call is still made.
            mViewModel.loginWithQrCode(qrCodeToken ?: "")
        }
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()

        // Show loading
        mViewModel.showLoading.observe(this) {
            showLoading()
        }

        // Dismiss loading
        mViewModel.goneLoading.observe(this) {
            dismissDialogLoading()
        }

        mViewModel.showError.observe(this) {
            when {
                // Each branch matches either the server code or its Thai message, so both forms
                // get the same titled dialog; anything else falls through to the generic error
                // handler. A null error is ignored.
                (it ?: return@observe).matchesAny(
                    "qr_token_not_found",
                    "QR code ไม่ถูกต้อง กรุณาลองใหม่"
                ) -> ActionErrorWithTitle.checkError(
                    "QR code ไม่ถูกต้อง" to "QR code ไม่ถูกต้อง กรุณาลองใหม่อีกครั้ง",
                    this@LoginWithQrActivity
                )

                it.matchesAny(
                    "qr_token_already_expired",
                    "QR code หมดอายุแล้ว กรุณาลองใหม่"
                ) -> ActionErrorWithTitle.checkError(
                    "QR code หมดอายุ" to "QR code หมดอายุแล้ว กรุณาลองใหม่อีกครั้ง",
                    this@LoginWithQrActivity
                )

                else -> ActionError.checkError(it, this@LoginWithQrActivity)
            }
        }

        // Add event on Success
        mViewModel.loginSuccessEvent.observe(this) {
            // Only the event itself matters here, and its value is unused.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
