/*
 * Runs the sign-up screen: each edit to the email, username or password field is trimmed and
 * passed to RegisterViewModel, and observed view-model events drive the validation notices, field
 * tints, the username count and whether the register button is enabled. Tapping register, or Done
 * on the password keyboard, only asks the view model to check whether the email and username are
 * already used. When showTermEvent fires, a terms dialog opens, and its confirm callback submits
 * the registration. The activity finishes with RESULT_OK and the email on success, with
 * RESULT_LOGIN from the login link, or with the default RESULT_CANCELED when closed.
 */
package co.obdedex.pinto.ui.register

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import co.obdedex.core.base.BaseActivity
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.ActivityRegisterBinding
import co.obdedex.pinto.ui.register.viewmodel.RegisterViewModel
import co.obdedex.pinto.ui.term.TermAndConditionBottomDialog
import co.obdedex.pinto.utils.ActionError
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterActivity : BaseActivity<ActivityRegisterBinding>(),
    TermAndConditionBottomDialog.TernAndConditionBottomDialogListener {

    override var layoutResource: Int = R.layout.activity_register

    /**
     * Koin resolves this lazily as a ViewModel scoped to the activity, so its validation state
     * survives configuration changes.
     */
    private val mViewModel: RegisterViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both init methods read binding, so they run after super.onCreate.
        initTextValidation()
        initView()
    }

    /**
     * The password rule notices are made visible at once with their hints, so the rules show
     * before the user types. The email notice and the username-taken notice are shown only from
     * the text watchers and observers below.
     */
    private fun initTextValidation() {
        binding.cvInvalidEmail.hideWhenValid(true)
        binding.cvUsernameAlreadyUsed.hideWhenValid(true)
        // The username-taken notice gets its text here, because its observer only makes it
        // visible.
        binding.cvUsernameAlreadyUsed.setText(getString(core.R.string.register_invalid_user_name_already_used_label))
        binding.cvMinimumPassword.hideWhenValid(false)
        binding.cvInvalidCharPassword.hideWhenValid(false)
        binding.cvMinimumPassword.visibleView()
        binding.cvInvalidCharPassword.visibleView()
        binding.cvMinimumPassword.setHint(
            "*รหัสผ่านต้องมีอย่างน้อย 8 ตัวอักษรขึ้นไป"
        )
        binding.cvInvalidCharPassword.setHint(
            "*รหัสผ่านต้องมีทั้งตัวอักษรและตัวเลข"
        )
    }

    private fun initView() {
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // On every edit, the notice is revealed, the trimmed email is validated, and the
            // button state is recomputed from all three fields.
            override fun afterTextChanged(s: Editable?) {
                binding.cvInvalidEmail.visibleView()
                mViewModel.onEmailChanged(binding.edtEmail.text?.trim().toString())
                onValidationEnableRegisterButton()
            }
        })
        binding.edtUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.liValidateUsername.visibleView()
                // Any username edit hides the taken notice, because an earlier server answer no
                // longer fits the new text. It comes back only when errorUserNameAlreadyInUsed
                // fires again.
                binding.cvUsernameAlreadyUsed.goneView()
                mViewModel.onUserNameChanged(binding.edtUsername.text?.trim().toString())
                onValidationEnableRegisterButton()
            }
        })
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.cvMinimumPassword.visibleView()
                binding.cvInvalidCharPassword.visibleView()
                mViewModel.onPasswordChanged(binding.edtPassword.text?.trim().toString())
                onValidationEnableRegisterButton()
            }
        })

        // Done on the password keyboard goes the same way as tapping register. Returning false
        // leaves the action unconsumed, so the framework's default handling still runs.
        binding.edtPassword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.btnRegister.performClick()
            }
            false
        }

        // The click does not register. It sends email and username for the duplicate check, and
        // the password is sent later, in onConfirmTermAndCondition.
        binding.btnRegister.setOnClickListener {
            val email = binding.edtEmail.text?.trim().toString()
            val username = binding.edtUsername.text?.trim().toString()
            mViewModel.onValidationRegisterAlreadyUsed(email, username)
        }
        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.textViewLogin.setOnClickListener {
            // RESULT_LOGIN lets the caller tell a request to go to login apart from success and
            // cancel.
            setResult(RESULT_LOGIN)
            finish()
        }
        binding.textViewLogin.text = SpannableStringBuilder().apply {
            append(
                SpannableString.valueOf(
                    getString(core.R.string.login_login_word)
                ).apply {
                    // The underline spans the whole login word, from index 0 to length.
                    setSpan(
                        UnderlineSpan(),
                        0,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            )
        }
    }

    override fun subscribeLiveData() {
        mViewModel.showTermEvent.observe(this@RegisterActivity) {
            // The dialog gets this activity as its listener, which is how confirmation reaches
            // onConfirmTermAndCondition. The class's canonical name serves as the fragment tag.
            TermAndConditionBottomDialog.newInstance(this)
                .show(
                    supportFragmentManager,
                    TermAndConditionBottomDialog::class.java.canonicalName
                )
        }
        // For these notices, `isInvalid = true` puts the notice in its error state with the given
        // text, and false clears it.
        mViewModel.showErrorEmailEvent.observe(this@RegisterActivity) { errorText ->
            binding.cvInvalidEmail.isInValid(
                isInvalid = true,
                text = errorText
            )
            // The email underline turns red along with the notice, and hideErrorEmailEvent
            // restores both.
            binding.edtEmail.setError()
        }
        mViewModel.hideErrorEmailEvent.observe(this@RegisterActivity) {
            binding.cvInvalidEmail.isInValid(
                isInvalid = false,
                text = null
            )
            binding.edtEmail.setNormal()
        }
        // The two password rules are reported separately, so one notice can show an error while
        // the other is clear.
        mViewModel.showErrorPasswordLessThanChar.observe(this) { isError ->
            binding.cvMinimumPassword.isInValid(
                isInvalid = isError,
                text = getString(core.R.string.register_invalid_minimum_password_label)
            )
        }
        mViewModel.showPasswordNotMatchPattern.observe(this) { isError ->
            binding.cvInvalidCharPassword.isInValid(
                isInvalid = isError,
                text = getString(core.R.string.register_invalid_pattern_password_label)
            )
        }
        // The password underline follows the overall result, not each rule on its own.
        mViewModel.isValidPassword.observe(this) { isValid ->
            if (isValid) {
                binding.edtPassword.setNormal()
            } else {
                binding.edtPassword.setError()
            }
        }
        mViewModel.isEnableButtonRegister.observe(this) { isEnable ->
            binding.btnRegister.isEnabled = isEnable
        }
        // On success, the email goes back to the caller under EMAIL_EXTRA and the screen closes.
        mViewModel.showDialogRegisterSuccess.observe(this) { email ->
            val intent = Intent().apply {
                putExtra(EMAIL_EXTRA, email)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mViewModel.showError.observe(this@RegisterActivity) {
            ActionError.checkError(it, this)
        }
        mViewModel.showDialogNoInternet.observe(this) {
            ActionError.noInternetError(this)
        }
        mViewModel.errorUserNameAlreadyInUsed.observe(this) {
            binding.cvUsernameAlreadyUsed.visibleView()
        }
        // The count text is built from a format string, with the username length as its argument.
        mViewModel.userNameLength.observe(this) { length ->
            binding.tvCount.text = getString(core.R.string.register_password_count, length)
        }
        // For example, true gives a red count and a red username underline. False gives the
        // tertiary label color and the normal tint.
        mViewModel.isInvalidUserNameLength.observe(this) { isInvalidLength ->
            val textColor = if (isInvalidLength) {
                core.R.color.red_01_primary
            } else {
                core.R.color.warm_black_03_label_tertiary
            }
            binding.tvCount.setTextColor(getColor(textColor))
            if (isInvalidLength) {
                binding.edtUsername.setError()
            } else {
                binding.edtUsername.setNormal()
            }
        }
        mViewModel.showLoadingEvent.observe(this) { isLoad ->
            if (isLoad) {
                showLoading()
            } else {
                dismissDialogLoading()
            }
        }
    }

    /**
     * This check gets the fields' current text as is, while the watchers send trimmed values.
     */
    private fun onValidationEnableRegisterButton() {
        val email = binding.edtEmail.text.toString()
        val username = binding.edtUsername.text.toString()
        val password = binding.edtPassword.text.toString()
        mViewModel.onValidationEnableRegisterButton(
            email,
            username,
            password
        )
    }

    /**
     * Unlike TextView.setError(CharSequence), this no-argument extension shows no popup. It only
     * tints the field's background red.
     */
    private fun EditText.setError() {
        backgroundTintList = ColorStateList.valueOf(
            resources.getColor(core.R.color.red_01_primary)
        )
    }

    /**
     * This resets the tint to the quaternary label color, which is the field's normal look here.
     */
    private fun EditText.setNormal() {
        backgroundTintList = ColorStateList.valueOf(
            resources.getColor(core.R.color.warm_black_04_label_quaternary)
        )
    }

    /**
     * Called by the terms dialog. The values are trimmed, as the validation calls trim them.
     */
    override fun onConfirmTermAndCondition() {
        val email = binding.edtEmail.text?.trim().toString()
        val username = binding.edtUsername.text?.trim().toString()
        val password = binding.edtPassword.text?.trim().toString()
        mViewModel.onRegisterWithEmail(
            email, username, password
        )
    }

    companion object {
        /**
         * This is distinct from Activity.RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can
         * branch on it.
         */
        const val RESULT_LOGIN = 1234
        /**
         * This is the extra key under which a successful registration returns the email to the
         * caller.
         */
        const val EMAIL_EXTRA = "email-extra"
    }
}
