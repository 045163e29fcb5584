/*
 * Screen where a user asks for a password reset email. Typing in the email field feeds the shared
 * LoginViewModel's validation and toggles the Confirm button. Confirm, or the keyboard's Done key,
 * passes the typed text to the view model's forgetPassword. Observers set up in subscribeLiveData
 * turn the view model's loading, error, validation and success signals into a loading dialog,
 * error handling, field styling and a confirmation dialog. That dialog's button returns RESULT_OK
 * to the caller and closes the screen.
 */
package co.obdedex.pinto.ui.forgetpassword

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Observer

import co.obdedex.core.base.BaseActivity
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.core.utils.Validate
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.ActivityForgetPasswordBinding
import co.obdedex.pinto.ui.login.viewmodel.LoginViewModel
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>() {

    override var layoutResource: Int = R.layout.activity_forget_password
    /**
     * Koin resolves this lazily on first access, so the view model is only created once an
     * observer or listener touches it.
     */
    private val loginViewModel by viewModel<LoginViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        loginViewModel.apply {
            // Showing and hiding the loading dialog come from two separate streams, so both must
            // be observed or the dialog could stay on screen.
            forgetPasswordShowLoading.observe(this@ForgetPasswordActivity, Observer {
                showLoading()
            })

            forgetPasswordGoneLoading.observe(this@ForgetPasswordActivity, Observer {
                dismissDialogLoading()
            })
            showError.observe(this@ForgetPasswordActivity, Observer {
                ActionError.checkError(it, this@ForgetPasswordActivity)
            })

            forgetPasswordSuccess.observe(this@ForgetPasswordActivity, Observer {
                // The message uses the email held by the view model at success time, not a fresh
                // read of the text field.
                DialogUtils.showSpannableOneButtonDialog(
                    this@ForgetPasswordActivity,
                    drawableRes = core.R.drawable.icon_check_circle,
                    title = getString(core.R.string.login_forget_password_setting),
                    content = getTextUpdateEmailSuccess(loginViewModel.getEmail()),
                    buttonText = getString(core.R.string.action_agree),
                    listener = object : DialogUtils.Companion.DialogOneButtonListener {
                        override fun onButtonClick(dialog: AppCompatDialog) {
                            dialog.dismiss()
                            // Dismiss the dialog before finishing. The empty Intent only carries
                            // RESULT_OK back to the launching screen.
                            val returnIntent = Intent()
                            setResult(Activity.RESULT_OK, returnIntent)
                            finish()
                        }
                    })
            })

            emailValidated.observe(this@ForgetPasswordActivity, Observer {
                // The two branches mirror each other. An invalid email gets a red tint and visible
                // warning text, and a valid one restores the neutral tint and hides the warning.
                if (!it) {
                    binding.edtEmail.setError()
                    visibleView(binding.tvEmailError)
                    binding.tvEmailError.text =
                        getString(core.R.string.login_forget_password_email_warning)
                } else {
                    binding.edtEmail.setNormal()
                    goneView(binding.tvEmailError)
                }
            })
        }
    }


    override fun initInstance() {
        binding.apply {
            ivLeftTopBar.setOnClickListener {
                onBackPressed()
            }

            edtEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Validation runs on every keystroke. Confirm only needs non-blank text, so
                    // "abc" enables the button even while the warning is shown.
                    loginViewModel.apply { validateEmail(s.toString()) }
                    binding.btnConfirm.isEnabled = !s.isNullOrBlank()
                }
            })

            edtEmail.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Unlike the Confirm button, the Done key sends the request only when
                    // Validate.validateEmail accepts the text.
                    if (Validate.validateEmail(binding.edtEmail.text.toString())) {
                        callServiceForgetPassword();
                    }
                }
                // Returning false leaves the action unconsumed, so the system's default Done
                // handling, such as hiding the keyboard, still runs.
                return@setOnEditorActionListener false
            }

            btnConfirm.setOnClickListener {
                callServiceForgetPassword()
            }
        }
        super.initInstance()
    }

    private fun callServiceForgetPassword() {
        loginViewModel.apply {
            forgetPassword(binding.edtEmail.text.toString())
        }
    }

    private fun getTextUpdateEmailSuccess(email: String): SpannedString {
        val builder = SpannableStringBuilder()
        builder.append(getString(core.R.string.login_forget_password_dialog_email_was_sent))
        val boldSpan = StyleSpan(Typeface.BOLD)
        var start = builder.length
        val color = resources.getColor(core.R.color.red_01_primary, null)


        val foregroundColorSpan = ForegroundColorSpan(color)
        start = builder.length
        builder.append(email)
        // With INCLUSIVE_EXCLUSIVE, text later inserted at the span's start takes the style, and
        // text appended after the end does not.
        builder.setSpan(
            foregroundColorSpan,
            start,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val sizeSpan = TextAppearanceSpan(this@ForgetPasswordActivity, core.R.style.Opun22Pt)
        // Bold is applied over the same email range as the colour.
        builder.setSpan(boldSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Returns an immutable copy of the builder with its spans.
        return SpannedString(builder)
    }

    /**
     * Only the background tint changes. The warning text is toggled separately by the
     * emailValidated observer.
     */
    private fun EditText.setError() {
        backgroundTintList =
            ColorStateList.valueOf(resources.getColor(core.R.color.red_01_primary))
    }

    private fun EditText.setNormal() {
        backgroundTintList =
            ColorStateList.valueOf(resources.getColor(core.R.color.warm_black_04_label_quaternary))
    }

}
