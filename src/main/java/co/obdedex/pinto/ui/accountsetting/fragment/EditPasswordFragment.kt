/*
 * Lets the user change an existing password or create a first one, and blocks editing until the
 * account email is verified. newInstance packs four flags and the email into the arguments bundle,
 * and the fragment-scoped EditPasswordViewModel receives them as Koin parameters. Every keystroke
 * in the three fields is pushed to that view model. The view model answers with LiveData events,
 * which the observers in subscribeLiveData turn into visibility changes, colours, icons, button
 * state, dialogs and navigation. Back presses and moves to other fragments go through an
 * activity-scoped view model that other screens of the same activity can share.
 */
package co.obdedex.pinto.ui.accountsetting.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import co.obdedex.core.base.BaseFragment
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.FragmentEditPasswordBinding
import co.obdedex.pinto.ui.accountsetting.MainEditUserProfileViewModel
import co.obdedex.pinto.ui.forgetpassword.ForgetPasswordActivity
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.utils.toastSuccess

class EditPasswordFragment : BaseFragment<FragmentEditPasswordBinding>() {

    override var layoutResource: Int = R.layout.fragment_edit_password

    /**
     * Scoped to the hosting activity, so this is the same instance that other fragments in that
     * activity get. It is used here for fragment navigation, for back presses and to read
     * getBackFragment when the success dialog closes.
     */
    private val mSharedViewModel: MainEditUserProfileViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    /**
     * Koin matches parametersOf by position, so this order must match the view model's
     * constructor. The keys must match those written in newInstance. The arguments are read when
     * the delegate first resolves, and a missing bundle passes nulls.
     */
    private val viewModel: EditPasswordViewModel by viewModel(
        owner = { ViewModelOwner.from(this, this) },
        parameters = { parametersOf(
            arguments?.getBoolean("user-model-login-type"),
            arguments?.getBoolean("user-model-has-password"),
            arguments?.getString("user-model-email"),
            arguments?.getBoolean("user-model-must-verify-email")
        ) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView sets the neutral default state first, so the state that the two check calls
        // below produce is applied after it rather than overwritten by it.
        initView()

        viewModel.onCheckEmailVerify()

        viewModel.onCheckHasPassword()
    }

    private fun initView() {
        binding.tvVerifyWarning2.text = getString(R.string.edit_profile_password_email_verify_warning_label2)
        // Assigning instead of OR-ing leaves underline as the only paint flag on this view.
        binding.tvVerifyWarning2.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvVerifyWarning2.isEnabled = true
        binding.tvVerifyWarning2.setOnClickListener {
            viewModel.onResendEmailVerify()
        }

        binding.tvForgetPassword.text = getString(R.string.login_forget_password_title)
        binding.tvForgetPassword.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        binding.btnBack.setOnClickListener{
            viewModel.onPressBack()
        }
        binding.tvForgetPassword.setOnClickListener {
            val intent = Intent(mActivity, ForgetPasswordActivity::class.java)
            // The request is started on the activity, so the result arrives in the activity's
            // onActivityResult with request code EDIT_PASSWORD_PAGE, not in this fragment.
            mActivity.startActivityForResult(intent, EDIT_PASSWORD_PAGE)
        }

        binding.btnConfirm.setOnClickListener {
            viewModel.onClickSubmitPassword()
        }

        // onTextChanged fires on every edit, so the view model always holds the field's full
        // current text rather than only the change.
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setExistingPassword(s.toString())
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        binding.edtNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The new password goes through onPasswordChange, unlike the plain setters for the
                // other two fields; the rule indicators observed below react to the events this
                // produces.
                viewModel.onPasswordChange(s.toString())
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        binding.edtConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setConfirmPassword(s.toString())
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        // Done submits by calling the view model directly, so btnConfirm's enabled state does not
        // gate this path. Returning false leaves the event unconsumed, so the keyboard's default
        // Done handling still runs.
        binding.edtConfirmPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.onClickSubmitPassword()
            }
            false
        }

        // Default look before any validation event: both rule rows are visible in a neutral colour
        // with their normal-state text and no icon. The observers below swap in the rule label and
        // show a check or close icon.
        binding.viewWarningLessThan8.visibleView()
        binding.tvWarningLessThan8.setTextColor(requireContext().getColor(R.color.warm_black_03_label_tertiary))
        binding.tvWarningLessThan8.text = getString(R.string.edit_profile_password_first_constrain_normal_state)
        binding.mvWarningLessThan8.goneView()

        binding.viewWarningNotMatchPattern.visibleView()
        binding.tvWarningNotMatchPattern.setTextColor(requireContext().getColor(R.color.warm_black_03_label_tertiary))
        binding.tvWarningNotMatchPattern.text = getString(R.string.edit_profile_password_second_constrain_normal_state)
        binding.mvWarningNotMatchPattern.goneView()
        binding.tvPasswordError.goneView()

        // Stays disabled until enableSubmitPasswordButton emits true.
        binding.btnConfirm.isEnabled = false
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()

        // This event and showEmailNotVerifyEvent mirror each other: a verified email hides the
        // warning and enables all three fields and the forgot-password link, while an unverified
        // one reverses each of these.
        viewModel.showEmailVerifiedEvent.observe(viewLifecycleOwner, {
            binding.viewVerifyEmailWarning.goneView()
            binding.edtPassword.isEnabled = true
            binding.edtNewPassword.isEnabled = true
            binding.edtConfirmPassword.isEnabled = true
            binding.tvForgetPassword.isEnabled = true
        })

        viewModel.showEmailNotVerifyEvent.observe(viewLifecycleOwner, {
            binding.viewVerifyEmailWarning.visibleView()
            binding.edtPassword.isEnabled = false
            binding.edtNewPassword.isEnabled = false
            binding.edtConfirmPassword.isEnabled = false
            binding.tvForgetPassword.isEnabled = false
        })

        viewModel.showEditPassword.observe(viewLifecycleOwner, {
            binding.viewExistingPassword.visibleView()
            binding.viewConfirmPassword.visibleView()
            binding.tvCreatePasswordNote.goneView()
        })

        // Create mode hides the existing-password and confirm-password sections and relabels the
        // new-password field, so only one field is left to fill.
        viewModel.showCreatePassword.observe(viewLifecycleOwner, {
            binding.viewExistingPassword.goneView()
            binding.viewConfirmPassword.goneView()
            binding.tvCreatePasswordNote.visibleView()
            binding.tvNewPasswordLabel.text = getString(R.string.edit_profile_create_password_label)
        })

        // Here status true means the length rule is broken, which gives red text and a close icon;
        // false gives blue text and a check icon. After the first event the row keeps its rule
        // label and icon.
        viewModel.invalidPasswordLessThanCharacter.observe(viewLifecycleOwner, { status ->
            binding.tvWarningLessThan8.text = getString(R.string.edit_profile_password_first_constrain_label)
            binding.viewWarningLessThan8.visibleView()
            binding.mvWarningLessThan8.visibleView()
            if (status) {
                binding.tvWarningLessThan8.setTextColor(requireContext().getColor(R.color.red_01_primary))
                binding.mvWarningLessThan8.setImageDrawable(requireContext().getDrawable(R.drawable.ic_icon_close))
            } else {
                binding.tvWarningLessThan8.setTextColor(requireContext().getColor(R.color.blueprint_01_primary))
                binding.mvWarningLessThan8.setImageDrawable(requireContext().getDrawable(R.drawable.ic_icon_check))
            }
        })

        // Same true-is-broken mapping as the length rule, applied to the pattern rule's row.
        viewModel.invalidPasswordPattern.observe(viewLifecycleOwner, { status ->
            binding.tvWarningNotMatchPattern.text = getString(R.string.edit_profile_password_second_constrain_label)
            binding.viewWarningNotMatchPattern.visibleView()
            binding.mvWarningNotMatchPattern.visibleView()
            if (status) {
                binding.tvWarningNotMatchPattern.setTextColor(requireContext().getColor(R.color.red_01_primary))
                binding.mvWarningNotMatchPattern.setImageDrawable(requireContext().getDrawable(R.drawable.ic_icon_close))
            } else {
                binding.tvWarningNotMatchPattern.setTextColor(requireContext().getColor(R.color.blueprint_01_primary))
                binding.mvWarningNotMatchPattern.setImageDrawable(requireContext().getDrawable(R.drawable.ic_icon_check))
            }
        })

        // true means the confirmation differs from the new password, so the red tint and the
        // message appear together and are cleared together.
        viewModel.invalidPasswordNotSame.observe(viewLifecycleOwner, { status ->
            if (status) {
                binding.tvConfirmPasswordError.visibleView()
                binding.edtConfirmPassword.setError()
            } else {
                binding.edtConfirmPassword.setNormal()
                binding.tvConfirmPasswordError.goneView()
            }
        })

        // This event has the opposite sense to the invalid* events: true here means the new
        // password passed, so the field returns to its normal tint.
        viewModel.validatedPassword.observe(viewLifecycleOwner, {
            if (it) {
                binding.edtNewPassword.setNormal()
            } else {
                binding.edtNewPassword.setError()
            }
        })

        viewModel.enableSubmitPasswordButton.observe(viewLifecycleOwner, {
            binding.btnConfirm.isEnabled = it
        })

        // The success dialog's button hands off to the view model together with the shared
        // back-fragment value, which decides where to go after closing.
        viewModel.showUpdatePasswordSuccess.observe(viewLifecycleOwner, {
            DialogUtils.showInformationOneButtonDialog(mActivity, R.drawable.ic_icon_check_circle,
                    getString(R.string.edit_profile_password_success_dialog_title),
                    getString(R.string.edit_profile_password_success_dialog_description),
                    getString(R.string.action_agree),
                    object : DialogUtils.Companion.DialogOneButtonListener {
                        override fun onButtonClick(dialog: AppCompatDialog) {
                            dialog.dismiss()
                            viewModel.onClickCloseDialogPasswordHasChanged(requireContext(), mSharedViewModel.getBackFragment())
                        }
                    })
            // Runs right after the dialog is shown, not when it is dismissed, so any earlier
            // wrong-password message disappears behind the dialog.
            binding.tvPasswordError.goneView()
        })

        viewModel.showError.observe(viewLifecycleOwner,{
            ActionError.checkError(it, requireActivity())
        })

        viewModel.showDialogNoInternet.observe(viewLifecycleOwner, {
            ActionError.noInternetError(requireActivity())
        })

        // In this class, only the success observer hides tvPasswordError again; nothing here
        // resets edtPassword's red tint.
        viewModel.invalidExistingPassword.observe(viewLifecycleOwner, {
            binding.edtPassword.setError()
            binding.tvPasswordError.visibleView()
        })

        viewModel.showSentVerificationEmail.observe(viewLifecycleOwner, {
            binding.root.toastSuccess(requireActivity(), getString(R.string.register_success_resend_email_done))
        })

        viewModel.showLoading.observe(viewLifecycleOwner, { status ->
            if (status) showLoading()
            else dismissDialogLoading()
        })

        viewModel.showDialogResendEmailAlreadyUsedEvent.observe(viewLifecycleOwner, {
            DialogUtils.showErrorDialogWithTitle(requireActivity(),
                    getString(R.string.resend_email_verification_email_already_used_title),
                    getString(R.string.resend_email_verification_email_already_used_detail))
        })

        viewModel.showDialogResendEmailVerificationNotFoundEvent.observe(viewLifecycleOwner, {
            DialogUtils.showErrorDialogWithTitle(requireActivity(),
                    getString(R.string.resend_email_verification_email_not_found_title),
                    getString(R.string.resend_email_verification_email_not_found_detail))
        })

        viewModel.showDialogResendEmailError.observe(viewLifecycleOwner, {
            DialogUtils.showErrorDialogWithTitle(requireActivity(),
                    getString(R.string.resend_email_verification_error_title),
                    getString(R.string.resend_email_verification_error_detail))
        })

        // Finishing the current activity and the others below it with the same affinity, then
        // starting MainActivity with FLAG_ACTIVITY_CLEAR_TOP, leaves MainActivity as the screen
        // the user returns to.
        viewModel.navigateToMainEvent.observe(viewLifecycleOwner, {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            ActivityCompat.finishAfterTransition(requireActivity())
            ActivityCompat.finishAffinity(requireActivity())
            requireActivity().startActivity(intent)
            requireActivity().finish()
        })

        viewModel.navigateToFragment.observe(viewLifecycleOwner, { action ->
            val dest = action ?: return@observe
            mSharedViewModel.navigateToFragment(dest)
        })

        viewModel.onBackPressedEvent.observe(viewLifecycleOwner, {
            mSharedViewModel.onClickedBackPressed()
        })
    }

    /**
     * These take no arguments, so they do not clash with TextView.setError(CharSequence), and
     * these private extensions are the ones called here. They only retint the field's underline.
     */
    private fun EditText.setError() {
        backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.red_01_primary))
    }

    private fun EditText.setNormal() {
        backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.warm_black_04_label_quaternary))
    }

    companion object {
        /**
         * Request code for the forgot-password screen; the hosting activity must check for it,
         * because the result is delivered there.
         */
        const val EDIT_PASSWORD_PAGE = 9999

        /**
         * The bundle keys here must match those read in the viewModel parameters block. email may
         * be null and is then stored as null.
         */
        fun newInstance(isLoginWithFB: Boolean, hasPassword: Boolean, email: String?, mustVerifyEmail: Boolean): EditPasswordFragment{
            val fragment = EditPasswordFragment()
            fragment.arguments = bundleOf(
                    "user-model-login-type" to isLoginWithFB,
                    "user-model-has-password" to hasPassword,
                    "user-model-email" to email,
                    "user-model-must-verify-email" to mustVerifyEmail
            )
            return fragment
        }
    }
}
