/*
 * A screen for changing the account email, or adding one when the account has none. newInstance
 * packs four account values into the fragment arguments, and the Koin view model reads them back
 * under the same keys. onViewCreated sets up the views and asks the view model to check the
 * current email and its verification state. The view model answers through LiveData events, which
 * the observers turn into view changes, dialogs and toasts. Typing, confirming and password entry
 * feed back into the view model, and back or password-screen navigation goes through the
 * activity-shared view model.
 */
package co.obdedex.pinto.ui.accountsetting.fragment

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import co.obdedex.core.R
import co.obdedex.core.base.BaseFragment
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.FragmentEditEmailBinding
import co.obdedex.pinto.ui.accountsetting.MainEditUserProfileViewModel
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.utils.toastSuccess
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditEmailFragment : BaseFragment<FragmentEditEmailBinding>() {

    /**
     * Fully qualified because the imported R is the core module's, which does not hold this app
     * layout.
     */
    override var layoutResource: Int = co.obdedex.pinto.R.layout.fragment_edit_email

    // Shared with the host activity
    private val mSharedViewModel by sharedViewModel<MainEditUserProfileViewModel>()
    /**
     * The parameter order must match the view model's constructor, and the keys must match those
     * written in newInstance. If arguments is null, every value passed is null.
     */
    private val viewModel: EditEmailViewModel by viewModel {
        parametersOf(
            arguments?.getBoolean("user-model-login-type"),
            arguments?.getString("user-model-email"),
            arguments?.getBoolean("user-model-has-password"),
            arguments?.getBoolean("user-model-must-verify-email")
        )
    }

    companion object {
        /**
         * The bundle keys here are the contract read by the viewModel factory above, so renaming
         * one side alone breaks the lookup.
         */
        fun newInstance(loginWithFB: Boolean, email: String, hasPassword: Boolean, mustVerifyEmail: Boolean): EditEmailFragment {
            return EditEmailFragment().apply {
                val bundle = bundleOf(
                    "user-model-login-type" to loginWithFB,
                    "user-model-email" to email,
                    "user-model-has-password" to hasPassword,
                    "user-model-must-verify-email" to mustVerifyEmail
                )
                arguments = bundle
            }
        }
    }

    /**
     * initView runs before the checks, so the confirm button is already disabled and the
     * invalid-email label hidden before any event arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        viewModel.checkExistingEmail()
        viewModel.onCheckEmailVerify()
    }

    private fun initView() {
        // The underlined label acts as a link that asks the view model to resend the verification
        // email.
        binding.tvVerifyWarning2.apply {
            text = getString(R.string.edit_profile_password_email_verify_warning_label2)
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                viewModel.onResendEmailVerify()
            }
        }

        binding.btnBack.setOnClickListener {
            mSharedViewModel.onClickedBackPressed()
        }

        binding.btnConfirm.apply {
            setOnClickListener {
                viewModel.onClickConfirmButton(binding.edtNewEmail.text.toString())
            }
            // Starts disabled and is switched on by the text watcher only once the new-email field
            // has text.
            isEnabled = false
        }

        // The current email is shown only as this read-only field's hint, set by the
        // showUpdateEmail observer.
        binding.edtExistingEmail.isEnabled = false

        goneView(binding.tvInvalidEmail)

        // Each keystroke is sent to the view model, which answers with the pattern valid or
        // invalid events observed below.
        binding.edtNewEmail.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onEmailChange(s.toString())
                binding.btnConfirm.apply {
                    // The button depends only on length, not on the pattern result: typing "a"
                    // enables it even while the invalid label shows.
                    isEnabled = (s?.length ?: 0) > 0
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Only the IME Done action confirms. Returning false leaves the event unconsumed, so the
        // keyboard's default Done handling still runs.
        binding.edtNewEmail.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.onClickConfirmButton(binding.edtNewEmail.text.toString())
            }
            false
        }


    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()

        // Verification gates editing: a verified email unlocks the new-email field, and the
        // not-verified event below locks it and shows the warning.
        viewModel.showEmailVerifiedEvent.observe(viewLifecycleOwner, Observer {
            goneView(binding.viewVerifyEmailWarning)
            binding.edtNewEmail.isEnabled = true
        })

        viewModel.showEmailNotVerifyEvent.observe(viewLifecycleOwner, Observer {
            visibleView(binding.viewVerifyEmailWarning)
            binding.edtNewEmail.isEnabled = false
        })

        viewModel.showUpdateEmail.observe(viewLifecycleOwner, Observer {
                visibleView(binding.viewExistingEmail)
                // Set as a hint rather than text, since the field is disabled and only displays
                // the current address.
                binding.edtExistingEmail.hint = it

                goneView(binding.tvCreateEmailNote)
        })

        viewModel.showCreateEmail.observe(viewLifecycleOwner, Observer {
            // Create mode replaces the title with this fixed text, hides the current-email block
            // and shows the create note.
            binding.tvEmailTitle.text = "ผูกอีเมล"
            goneView(binding.viewExistingEmail)
            visibleView(binding.tvCreateEmailNote)
        })

        viewModel.showEmailPatternValid.observe(viewLifecycleOwner, Observer {
            // Valid and invalid pattern events switch between the normal and red underline tints,
            // and hide or show the error label.
            setNormal(binding.edtNewEmail)
            goneView(binding.tvInvalidEmail)
        })

        viewModel.showEmailPatternInvalid.observe(viewLifecycleOwner, Observer {
            setError(binding.edtNewEmail)
            visibleView(binding.tvInvalidEmail)
        })

        viewModel.showUpdateEmailSuccess.observe(viewLifecycleOwner, Observer {

            // The dialog shows the address the mail went to. The top button resends the
            // verification email. The bottom button asks the view model to go back, which returns
            // through onBackPressedEvent.
            DialogUtils.showSpannableTwoButtonVerticalDialog(mActivity, R.drawable.icon_check_circle,
                    getString(R.string.edit_profile_email_dialog_send_new_email_title),
                    getTextUpdateEmailSuccess(it),
                    getString(R.string.edit_profile_password_email_verify_warning_label2),
                    getString(R.string.close_label),
                    object: DialogUtils.Companion.DialogTwoButtonVerticalListener {
                        override fun onButtonTopClick(dialog: AppCompatDialog) {
                            // resend email
                            viewModel.onResendEmailVerify()
                            dialog.dismiss()
                        }

                        override fun onButtonBottomClick(dialog: AppCompatDialog) {
                            // back to main
                            dialog.dismiss()
                            viewModel.onPressBack()
                        }
                    })
        })

        viewModel.showCreateEmailSuccess.observe(viewLifecycleOwner, Observer {

            // Same layout as the update dialog, with only the title changed for a newly added
            // email.
            DialogUtils.showSpannableTwoButtonVerticalDialog(mActivity, R.drawable.icon_check_circle,
                    getString(R.string.edit_profile_email_dialog_create_email_title),
                    getTextUpdateEmailSuccess(it),
                    getString(R.string.edit_profile_password_email_verify_warning_label2),
                    getString(R.string.close_label),
                    object: DialogUtils.Companion.DialogTwoButtonVerticalListener {
                        override fun onButtonTopClick(dialog: AppCompatDialog) {
                            dialog.dismiss()
                            // resend email
                            viewModel.onResendEmailVerify()
                        }

                        override fun onButtonBottomClick(dialog: AppCompatDialog) {
                            // back to main
                            dialog.dismiss()
                            viewModel.onPressBack()
                        }
                    })
        })

        // Besides the error dialog, the new-email underline turns red. It returns to normal only
        // when a later pattern-valid event arrives.
        viewModel.showUpdateEmailAlreadyUseError.observe(viewLifecycleOwner, Observer {
            DialogUtils.showErrorDialogWithTitle(requireActivity(), getString(R.string.edit_profile_email_invalid), getString(R.string.edit_profile_email_invalid_detail))
            setError(binding.edtNewEmail)
        })

        viewModel.showError.observe(viewLifecycleOwner, Observer {
            ActionError.checkError(it, requireActivity())
        })

        viewModel.showDialogNoInternet.observe(viewLifecycleOwner, Observer {
            ActionError.noInternetError(requireActivity())
        })

        viewModel.showSentVerificationEmail.observe(viewLifecycleOwner, Observer {
            binding.root.toastSuccess(requireActivity(), getString(R.string.register_success_resend_email_done))
        })

        // The new email is read from the field when the dialog button is tapped, not when the
        // event fires. Text changed in between is what gets sent with the password.
        viewModel.showDialogConfirmPasswordEvent.observe(viewLifecycleOwner, Observer {
            DialogUtils.showDialogOneButtonWithContentAndEditText(
                    requireActivity(),
                    getString(R.string.confirm_request_label),
                    getString(R.string.fill_password_label),
                    getString(R.string.action_agree), InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
                    "" + getString(R.string.password_label),
                    object : DialogUtils.Companion.DialogOneButtonAndEditTextListener {
                        override fun onButtonClick(dialog: AppCompatDialog, password: String) {
                            viewModel.updateEmail(binding.edtNewEmail.text.toString(), password)
                        }
                    })
        })

        // Drives the loading dialog from a single boolean: true shows it, false dismisses it.
        viewModel.showLoading.observe(this, Observer { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                dismissDialogLoading()
            }
        })

        viewModel.showDialogResendEmailAlreadyUsedEvent.observe(viewLifecycleOwner, Observer {
            DialogUtils.showErrorDialogWithTitle(
                    requireActivity(),
                    getString(R.string.resend_email_verification_email_already_used_title),
                    getString(R.string.resend_email_verification_email_already_used_detail)
            )
        })

        viewModel.showDialogResendEmailVerificationNotFoundEvent.observe(viewLifecycleOwner, Observer {
            DialogUtils.showErrorDialogWithTitle(
                    requireActivity(),
                    getString(R.string.resend_email_verification_email_not_found_title),
                    getString(R.string.resend_email_verification_email_not_found_detail)
            )
        })

        viewModel.showDialogResendEmailError.observe(viewLifecycleOwner, Observer {
            DialogUtils.showErrorDialogWithTitle(
                    requireActivity(),
                    getString(R.string.resend_email_verification_error_title),
                    getString(R.string.resend_email_verification_error_detail)
            )
        })

        // Changing the email needs an existing password, so the dialog's button opens the password
        // screen. It also records this screen as the one to return to afterwards.
        viewModel.showDialogCreatePasswordEvent.observe(viewLifecycleOwner, Observer {
            DialogUtils.showErrorDialogWithTitle(
                    requireActivity(),
                    "ไม่พบรหัสผ่าน",
                    "กรุณาสร้างรหัสผ่านก่อนแก้ไขอีเมล",
                    object: DialogUtils.Companion.DialogOneButtonListener {
                        override fun onButtonClick(dialog: AppCompatDialog) {
                            // go edit password
                            mSharedViewModel.navigateToFragment(EditPasswordFragment::class.java.simpleName)
                            mSharedViewModel.setBackFragment(EditEmailFragment::class.java.simpleName)
                        }
                    })

        })

        // back to main
        viewModel.onBackPressedEvent.observe(viewLifecycleOwner, Observer {
            // Back requests from the view model and from the back button both end in the shared
            // view model, so the host decides what is shown next.
            mSharedViewModel.onClickedBackPressed()
        })
    }

    private fun getTextUpdateEmailSuccess(email: String): SpannedString {
        val str = getString(R.string.register_modal_success_send_email_at_label)
        val builder = SpannableStringBuilder()
        builder.append(str)
        val boldSpan = StyleSpan(Typeface.BOLD)
        var start = builder.length
        builder.append(" $email ")
        builder.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.red_01_primary, null).toInt()),
                start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val textAppearanceSpan = TextAppearanceSpan(mActivity, R.style.Opun22Pt)
        // INCLUSIVE_EXCLUSIVE makes the span's end exclusive, so the done label appended right
        // after the email does not pick up the colour or bold.
        builder.setSpan(boldSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(getString(R.string.register_modal_success_send_email_done_label))
        // Copies the builder into an immutable SpannedString that keeps the spans, so the dialog
        // receives fixed text.
        return SpannedString(builder)
    }

    private fun setError(editText: EditText) {
        // The red underline tint marks the field as in error, and setNormal switches it back to
        // the label colour.
        editText.backgroundTintList = ColorStateList.valueOf(editText.resources.getColor(R.color.red_01_primary))
    }

    private fun setNormal(editText: EditText) {
        editText.backgroundTintList = ColorStateList.valueOf(editText.resources.getColor(R.color.warm_black_04_label_quaternary))
    }


}
