/*
 * Lets the user edit a display name; every keystroke, the keyboard Done action and the two buttons
 * pass the current text to a view model created from the name given in the fragment arguments. The
 * view model answers through observed streams: the length counter and its color, the field tint,
 * whether saving is enabled, loading and error dialogs, and whether leaving needs confirmation.
 * The fragment never closes itself; it leaves only through the activity-scoped shared view model,
 * after a successful update, after a confirmed exit, or when no confirmation is asked for.
 */
package co.obdedex.pinto.ui.accountsetting.fragment

import android.annotation.SuppressLint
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
import co.obdedex.core.extension.invisibleView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.FragmentEditDisplayNameBinding
import co.obdedex.pinto.ui.accountsetting.EditDisplayNameViewModel
import co.obdedex.pinto.ui.accountsetting.MainEditUserProfileViewModel
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditDisplayNameFragment : BaseFragment<FragmentEditDisplayNameBinding>() {
    companion object {
        const val DISPLAY_NAME_EXTRA = "display-name-extra"

        /**
         * The name is stored under DISPLAY_NAME_EXTRA so that the view model factory can read it
         * back from the arguments, which Android keeps when it recreates the fragment.
         */
        fun newInstance(displayName: String): EditDisplayNameFragment {
            val args = bundleOf(DISPLAY_NAME_EXTRA to displayName)
            val fragment = EditDisplayNameFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override var layoutResource: Int = R.layout.fragment_edit_display_name

    /**
     * If the fragment was created without newInstance, the arguments are null and null is passed
     * as the view model parameter.
     */
    private val mViewModel by viewModel<EditDisplayNameViewModel> { parametersOf(arguments?.getString(DISPLAY_NAME_EXTRA)) }
    /**
     * This instance is scoped to the host activity, so onClickedBackPressed reaches state shared
     * beyond this fragment.
     */
    internal val mSharedViewModel by sharedViewModel<MainEditUserProfileViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.cvDisplayNameInvalid.text = "ไม่สามารถใช้คำนี้ได้"
        binding.edtDisplayName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit hides the invalid-word notice right away, but the red tint set with it
                // is cleared only when isInvalidDisplayNameCount next emits false.
                invisibleView(binding.cvDisplayNameInvalid)
                // The view model recomputes the length, the count validity and the save-button
                // state from the full text, not from the changed span.
                mViewModel.setTextCount(binding.edtDisplayName.text.toString())
            }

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
            }

        })

        binding.edtDisplayName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mViewModel.updateDisplayName(binding.edtDisplayName.text.toString())
            }
            // Returning false leaves the action unconsumed, so the editor still applies its
            // default Done handling after the update starts.
            false
        }

        binding.btnBack.setOnClickListener {
            // The view model compares this text and replies on showDialogExitWithOutSave, so this
            // button alone never navigates.
            mViewModel.onBackWithOutSave(binding.edtDisplayName.text.toString())
        }

        binding.btnConfirm.setOnClickListener {
            mViewModel.updateDisplayName(binding.edtDisplayName.text.toString())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun subscribeLiveData() {
        mViewModel.displayNameEvent.observe(viewLifecycleOwner) {
            binding.edtDisplayName.setText(it)
        }

        // True means the length is out of range: the counter and the field turn red. False
        // restores the tertiary counter color and the quaternary field tint.
        mViewModel.isInvalidDisplayNameCount.observe(viewLifecycleOwner) { it ->
            val color = if (it) co.obdedex.core.R.color.red_01_primary else co.obdedex.core.R.color.warm_black_03_label_tertiary
            binding.tvCount.setTextColor(requireContext().getColor(color))

            if (it) {
                setError(binding.edtDisplayName)
            } else {
                setNormal(binding.edtDisplayName)
            }
        }

        mViewModel.userNameLength.observe(viewLifecycleOwner) {
            binding.tvCount.text = getString(
                co.obdedex.core.R.string.register_password_count,
                it
            )
        }

        mViewModel.disableSaveButton.observe(viewLifecycleOwner) {
            binding.btnConfirm.isEnabled = !it
        }

        mViewModel.showDialogNoInternetEvent.observe(viewLifecycleOwner) {
            ActionError.noInternetError(requireActivity())
        }

        mViewModel.showError.observe(viewLifecycleOwner) {
            ActionError.checkError(it, requireActivity())
        }

        mViewModel.showLoadingEvent.observe(viewLifecycleOwner) {
            showLoading()
        }

        mViewModel.hideLoadingEvent.observe(viewLifecycleOwner) {
            dismissDialogLoading()
        }

        // Navigation after a save goes through the shared view model, as for every other exit from
        // this screen.
        mViewModel.updateDisplayNameSuccessEvent.observe(viewLifecycleOwner) {
            mSharedViewModel.onClickedBackPressed()
        }

        // The notice stays visible until the next text change hides it.
        mViewModel.invalidSomeWordsOfDisplayName.observe(viewLifecycleOwner) {
            visibleView(binding.cvDisplayNameInvalid)
            setError(binding.edtDisplayName)
        }

        // False leaves at once. True asks first: the left button only closes the dialog and keeps
        // the edit, and the right button closes it and leaves without saving.
        mViewModel.showDialogExitWithOutSave.observe(viewLifecycleOwner) { show ->
            if (!show) {
                mSharedViewModel.onClickedBackPressed()
            } else {
                DialogUtils.showDialogTwoButtonWithoutImage(
                    mActivity,
                    getString(co.obdedex.core.R.string.leave_this_page_label),
                    getString(co.obdedex.core.R.string.add_edit_dialog_back_with_out_save_description),
                    getString(co.obdedex.core.R.string.action_cancel),
                    getString(co.obdedex.core.R.string.action_confirm),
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
        }
    }

    /**
     * Tints the field in the same red as an out-of-range counter; both the length check and the
     * word check call this.
     */
    private fun setError(edt: EditText) {
        edt.backgroundTintList = ColorStateList.valueOf(
            edt.resources.getColor(
                co.obdedex.core.R.color.red_01_primary
            )
        )
    }

    /**
     * Only the length observer calls this, so a word error's tint stays until the length is
     * reported valid again.
     */
    private fun setNormal(edt: EditText) {
        edt.backgroundTintList = ColorStateList.valueOf(
            edt.resources.getColor(
                co.obdedex.core.R.color.warm_black_04_label_quaternary
            )
        )
    }
}
