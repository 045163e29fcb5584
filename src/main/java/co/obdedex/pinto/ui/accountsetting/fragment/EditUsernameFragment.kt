/*
 * Shows a screen for editing a username. The fragment reads the starting name and a changeable
 * flag from its arguments, hands them to its own view model, and forwards typing, confirm taps,
 * Done presses and back taps to it. Results come back through the LiveData observers registered in
 * subscribeLiveData. These observers toggle the confirm button, show name errors and loading, and
 * leave the screen through a view model shared with the host activity. newInstance builds the
 * arguments bundle the view model depends on.
 */
package co.obdedex.pinto.ui.accountsetting.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import androidx.core.os.bundleOf
import co.obdedex.core.base.BaseFragment
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.FragmentEditUsernameBinding
import co.obdedex.pinto.ui.accountsetting.MainEditUserProfileViewModel
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import core.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditUsernameFragment : BaseFragment<FragmentEditUsernameBinding>() {

    override var layoutResource: Int = co.obdedex.pinto.R.layout.fragment_edit_username

    /**
     * Both argument values become the view model's parameters; with no arguments bundle both are
     * null, and a missing changeable key reads as false.
     */
    private val viewModel: EditUsernameViewModel by viewModel {
        parametersOf(
            arguments?.getString(KEY_USER_NAME),
            arguments?.getBoolean(KEY_USER_NAME_CHANGEABLE)
        )
    }

    /**
     * Activity-scoped, so success, confirmed leave and back all hand navigation to the host rather
     * than closing this fragment directly.
     */
    internal val mSharedViewModel: MainEditUserProfileViewModel by sharedViewModel()

    companion object {
        private const val KEY_USER_NAME = "user-model-username"
        private const val KEY_USER_NAME_CHANGEABLE = "user-model-username-changeable"
        // Creating the fragment any other way leaves the username and flag unset.
        fun newInstance(username: String, usernameChangeable: Boolean) =
            EditUsernameFragment().apply {
                arguments = bundleOf(
                    KEY_USER_NAME to username,
                    KEY_USER_NAME_CHANGEABLE to usernameChangeable
                )
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.tvTextNumber.text =
            getString(R.string.edit_profile_username_count_label, "0")
        // Starts disabled; only the validatedUsername observer can enable it.
        binding.btnConfirm.isEnabled = false
        // Sends the raw field text; the view model decides the outcome and reports it through the
        // observed events.
        binding.btnConfirm.setOnClickListener { viewModel.updateUserName(binding.edtUsername.text.toString()) }
        binding.btnBack.setOnClickListener { viewModel.editUsernameOnClickBack() }
        binding.edtUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides the name error and its red tint until the next save attempt.
                binding.tvError.goneView()
                binding.edtUsername.backgroundTintList = null
                // The result is not returned here; it arrives later through validatedUsername.
                viewModel.checkUsernameValidate(s.toString())
                binding.tvTextNumber.text =
                    getString(
                        R.string.edit_profile_username_count_label,
                        if (s.isNullOrBlank()) {
                            "0"
                        } else {
                            // Blank text such as three spaces shows 0, but "ab " shows 3 because
                            // the length counts spaces.
                            s.length.toString()
                        }
                    )
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Done submits the same way as confirm, without checking the button's state; returning
        // false leaves the event to default handling.
        binding.edtUsername.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.updateUserName(v.text.toString())
            }
            false
        }

        binding.tvError.goneView()
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        // setText fires onTextChanged, so the loaded name is validated and counted at once; the
        // hint keeps the original name visible if the field is cleared.
        viewModel.currentUsername.observe(viewLifecycleOwner) { currentUserName ->
            binding.edtUsername.setText(currentUserName)
            binding.edtUsername.hint = currentUserName
        }
        // A username that may not change keeps the field and confirm disabled.
        viewModel.currentUsernameChangeable.observe(viewLifecycleOwner) { changeable ->
            binding.edtUsername.isEnabled = changeable
        }
        // Validity alone is not enough: a null or false changeable flag keeps confirm off.
        viewModel.validatedUsername.observe(viewLifecycleOwner) { valid ->
            binding.btnConfirm.isEnabled = valid && viewModel.currentUsernameChangeable.value == true
        }
        // A successful save closes the screen with no message of its own.
        viewModel.showUpdateUsernameSuccess.observe(viewLifecycleOwner) {
            mSharedViewModel.onClickedBackPressed()
        }
        // Generic failures go to ActionError, while the two name-specific errors below stay on
        // this screen.
        viewModel.showError.observe(viewLifecycleOwner) {
            ActionError.checkError(it, requireActivity())
        }
        viewModel.showDialogNoInternet.observe(viewLifecycleOwner) {
            ActionError.noInternetError(requireActivity())
        }
        // Both name errors reuse tvError, which is hidden in initView and on each edit; the last
        // error shown replaces the text.
        viewModel.errorUserNameAlreadyInUsed.observe(viewLifecycleOwner) {
            binding.tvError.text =
                getString(R.string.register_invalid_user_name_already_used_label)
            binding.tvError.visibleView()
            setError(binding.edtUsername)
        }
        viewModel.errorUserNameSomeWordReserved.observe(viewLifecycleOwner) {
            binding.tvError.text =
                getString(R.string.edit_profile_username_some_word_already_reserved)
            binding.tvError.visibleView()
            setError(binding.edtUsername)
        }
        // Cancel only closes the dialog; confirm closes it and leaves without saving.
        viewModel.showDialogLeaveWithOutSaveConfirmationEvent.observe(viewLifecycleOwner) {
            DialogUtils.showDialogTwoButtonWithoutImage(
                mActivity,
                getString(R.string.leave_this_page_label),
                getString(R.string.add_edit_dialog_back_with_out_save_description),
                getString(R.string.action_cancel),
                getString(R.string.action_confirm),
                object : DialogUtils.Companion.DialogTwoButtonListener {
                    override fun onButtonLeftClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                    }

                    override fun onButtonRightClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        mSharedViewModel.onClickedBackPressed()
                    }
                }
            )
        }
        viewModel.onBackPressed.observe(viewLifecycleOwner) {
            mSharedViewModel.onClickedBackPressed()
        }
        // A null value is treated as false and hides the loading dialog.
        viewModel.showLoading.observe(viewLifecycleOwner) { show ->
            if (show == true) showLoading()
            else dismissDialogLoading()
        }
    }

    /**
     * Tints the field's background red; onTextChanged clears it again by resetting the tint to
     * null.
     */
    private fun setError(editText: EditText) {
        editText.backgroundTintList =
            ColorStateList.valueOf(
                editText.resources.getColor(
                    R.color.red_01_primary
                )
            )
    }
}
