/*
 * Builds and shows the app's modal dialogs from static helpers in a companion object. Each show
 * method creates a fresh AppCompatDialog on the given Activity and stores it in the shared dialog
 * field. It then inflates a view-binding layout, fills in titles, text and images, wires the
 * buttons to one of the listener interfaces below, and shows the dialog. The listeners receive the
 * dialog itself so callers can dismiss it. Three two-button methods also share the isShow and
 * showActivity fields, which stop a second copy from opening while one is up. Callers must pass a
 * live Activity and call from the main thread, because every method inflates views and calls
 * show() on it.
 */
package co.obdedex.pinto.utils

import android.app.Activity
import android.graphics.Paint
import android.text.Editable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.loadImage
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.DialogConverimageWithDesAndTwoButtonBinding
import co.obdedex.pinto.databinding.DialogConverimageWithDesAndTwoButtonVerticalBinding
import co.obdedex.pinto.databinding.DialogCoverimageWithDesAndOneButtonBinding
import co.obdedex.pinto.databinding.DialogCoverimageWithDesAndTwoButtonBinding
import co.obdedex.pinto.databinding.DialogOokbeeMigrationBinding
import co.obdedex.pinto.databinding.DialogRestorePurchaseSubscriptionBinding
import co.obdedex.pinto.databinding.DialogReviewGetGcSuccessBinding
import co.obdedex.pinto.databinding.DialogSubscriptionSuccessBinding
import co.obdedex.pinto.databinding.DialogTwoButtonWithoutImageBinding
import co.obdedex.pinto.databinding.FragmentAlertDialogConfirmSubscriptionBinding
import co.obdedex.pinto.databinding.FragmentAlertDialogOneButtonWithEdittextBinding
import co.obdedex.pinto.databinding.FragmentAlertDialogValidateOneButtonBinding
import co.obdedex.pinto.databinding.FragmentAlertDialogValidateTwoButtonBinding
import co.obdedex.pinto.databinding.FragmentDialogChooseFileTypeBinding
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.utils.adapter.WarningListAdapter
import com.afollestad.materialdialogs.MaterialDialog
import core.R

class DialogUtils {
    /**
     * Every member lives in the companion object, so callers use these as static helpers and all
     * dialogs share the fields below; nothing is kept per instance.
     */
    companion object {
        /**
         * Holds the dialog created by the most recent show call. Each call overwrites it, so it
         * never refers to more than one dialog, and nothing in this class reads it except the let
         * block straight after the assignment.
         */
        private var dialog: AppCompatDialog? = null
        var mDialogLoading: MaterialDialog? = null

        // Keeps the two-button dialogs from opening again until one of their buttons is tapped or
        // the activity that showed them is finishing or destroyed
        var isShow: Boolean = false
        /**
         * The Activity that showed the currently guarded two-button dialog, recorded so
         * isShowActivityGone can tell whether that screen has gone away while isShow is still
         * true.
         */
        private var showActivity: Activity? = null

        /**
         * Returns true only when a guard activity was recorded and it is finishing or already
         * destroyed; with no recorded activity it returns false, so the isShow guard alone
         * decides.
         */
        private fun isShowActivityGone(): Boolean =
            showActivity?.let { it.isFinishing || it.isDestroyed } ?: false

        /**
         * Shows the login DialogFragment through the given FragmentManager under the tag
         * "LoginDialogFragment", so callers can later find it with findFragmentByTag using that
         * same tag.
         */
        fun loginDialog(
            supportFragmentManager: FragmentManager,
            listener: LoginDialogFragment.LoginDialogListener
        ) {
            val loginDialog = LoginDialogFragment.newInstance()
            loginDialog.show(supportFragmentManager, "LoginDialogFragment")
            // The listener is attached after show() is called; show() only commits a fragment
            // transaction, so this runs before that transaction executes on the main thread.
            loginDialog.setListener(listener)
        }

        /**
         * Shows a one-button, non-cancelable error dialog with a fixed "error" title and the given
         * text. Its button only dismisses the dialog and reports nothing back. Any exception
         * thrown while inflating or showing is caught and dropped, so a failure just means nothing
         * appears.
         */
        fun showErrorDialog(mActivity: Activity, content: String?) {
            try {
                // The new dialog is written to the shared field and read back at once, so the let
                // block below always runs for a call made on the main thread.
                dialog = AppCompatDialog(mActivity)

                dialog?.let {
                    val binding: DialogCoverimageWithDesAndOneButtonBinding =
                        DialogCoverimageWithDesAndOneButtonBinding.inflate(
                            LayoutInflater.from(mActivity)
                        )
                    it.setContentView(binding.root)
                    it.setCancelable(false)
                    // A transparent window background lets the layout's own shape show instead of
                    // the default dialog frame.
                    it.window?.setBackgroundDrawableResource(R.color.transparent)

                    binding.tvTitle.text = "error"
                    // ScrollingMovementMethod lets a long description scroll inside the TextView
                    // rather than being cut off at the view's height.
                    binding.tvDes.movementMethod = ScrollingMovementMethod()
                    binding.tvDes.text = content
                    // A null, empty or whitespace-only content, for example "  ", takes the
                    // goneView branch so the description does not leave a blank gap; any other
                    // text takes visibleView.
                    if (content.isNullOrBlank()) {
                        binding.tvDes.goneView()
                    } else {
                        binding.tvDes.visibleView()
                    }
                    // The button label is a fixed literal here rather than a string resource,
                    // unlike the no-internet dialog further down, which reads its label from
                    // resources.
                    binding.btnCommit.text = "ตกลง"
                    binding.ivImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.drawable.icon_exclamation_circle
                        )
                    )

                    // The click lambda names its View parameter _ so that it inside still refers
                    // to the dialog from the enclosing let block, which is what gets dismissed.
                    binding.btnCommit.setOnClickListener { _ ->
                        it.dismiss()
                    }
                    it.show()
                }

            } catch (e: Exception) {
            }
        }

        /**
         * Same as the single-argument overload but with a caller-chosen title; a null title falls
         * back to the literal "error", so the title view is never left empty by a null.
         */
        fun showErrorDialog(mActivity: Activity, title: String?, content: String?) {
            try {
                dialog = AppCompatDialog(mActivity)

                dialog?.let {
                    val binding: DialogCoverimageWithDesAndOneButtonBinding =
                        DialogCoverimageWithDesAndOneButtonBinding.inflate(
                            LayoutInflater.from(mActivity)
                        )
                    it.setContentView(binding.root)
                    it.setCancelable(false)
                    it.window?.setBackgroundDrawableResource(R.color.transparent)

                    binding.tvTitle.text = title ?: "error"
                    binding.tvDes.movementMethod = ScrollingMovementMethod()
                    binding.tvDes.text = content
                    if (content.isNullOrBlank()) {
                        binding.tvDes.goneView()
                    } else {
                        binding.tvDes.visibleView()
                    }
                    binding.btnCommit.text = "ตกลง"
                    binding.ivImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.drawable.icon_exclamation_circle
                        )
                    )

                    binding.btnCommit.setOnClickListener { _ ->
                        it.dismiss()
                    }
                    it.show()
                }

            } catch (e: Exception) {
            }
        }

        /**
         * Like showErrorDialog with a title, but the button calls the listener instead of
         * dismissing. The dialog is non-cancelable, so the listener must dismiss it, and a null
         * listener leaves the dialog open with no way to close it.
         */
        fun showErrorDialogOneButton(
            mActivity: Activity,
            title: String?,
            content: String?,
            listener: DialogOneButtonListener?
        ) {
            try {
                dialog = AppCompatDialog(mActivity)

                dialog?.let {
                    val binding: DialogCoverimageWithDesAndOneButtonBinding =
                        DialogCoverimageWithDesAndOneButtonBinding.inflate(
                            LayoutInflater.from(mActivity)
                        )
                    it.setContentView(binding.root)
                    it.setCancelable(false)
                    it.window?.setBackgroundDrawableResource(R.color.transparent)

                    // Unlike the two-argument overload there is no fallback here: a null title
                    // reaches the TextView as null.
                    binding.tvTitle.text = title
                    binding.tvDes.movementMethod = ScrollingMovementMethod()
                    binding.tvDes.text = content
                    if (content.isNullOrBlank()) {
                        binding.tvDes.goneView()
                    } else {
                        binding.tvDes.visibleView()
                    }
                    binding.btnCommit.text = "ตกลง"
                    binding.ivImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.drawable.icon_exclamation_circle
                        )
                    )

                    // The inner listener name shadows the parameter; it is the same non-null
                    // object, handed the dialog so the caller decides whether to close it.
                    binding.btnCommit.setOnClickListener { _ ->
                        listener?.let { listener ->
                            listener.onButtonClick(it)
                        }

                    }
                    it.show()
                }

            } catch (e: Exception) {
            }
        }

        /**
         * Renders content as HTML markup, so tags such as bold or line breaks in the string become
         * styling. The button only dismisses the dialog.
         */
        fun showErrorDialogWithTitle(mActivity: Activity, title: String?, content: String?) {
            try {
                dialog = AppCompatDialog(mActivity)

                dialog?.let {
                    val binding: DialogCoverimageWithDesAndOneButtonBinding =
                        DialogCoverimageWithDesAndOneButtonBinding.inflate(
                            LayoutInflater.from(mActivity)
                        )
                    it.setContentView(binding.root)
                    it.setCancelable(false)
                    it.window?.setBackgroundDrawableResource(R.color.transparent)

                    binding.tvTitle.text = title
                    binding.tvDes.movementMethod = ScrollingMovementMethod()
                    // A null content is swapped for an empty string before parsing, because
                    // fromHtml takes a non-null String; the visibility check below still looks at
                    // the original value.
                    binding.tvDes.text = HtmlCompat.fromHtml(content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                    // The check runs on the raw string, not the parsed result, so markup that
                    // renders as nothing visible, such as a lone tag, still keeps the description
                    // shown.
                    if (content.isNullOrBlank()) {
                        binding.tvDes.goneView()
                    } else {
                        binding.tvDes.visibleView()
                    }
                    binding.btnCommit.text = "ตกลง"
                    binding.ivImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.drawable.icon_exclamation_circle
                        )
                    )

                    binding.btnCommit.setOnClickListener { _ ->
                        it.dismiss()
                    }
                    it.show()
                }

            } catch (e: Exception) {
            }
        }

        /**
         * Overload for pre-styled text; the SpannableString is shown as-is with its spans, and
         * because it cannot be null only isBlank decides whether the description is hidden.
         */
        fun showErrorDialogWithTitle(mActivity: Activity, title: String?, content: SpannableString) {
            try {
                dialog = AppCompatDialog(mActivity)

                dialog?.let {
                    val binding: DialogCoverimageWithDesAndOneButtonBinding =
                        DialogCoverimageWithDesAndOneButtonBinding.inflate(
                            LayoutInflater.from(mActivity)
                        )
                    it.setContentView(binding.root)
                    it.setCancelable(false)
                    it.window?.setBackgroundDrawableResource(R.color.transparent)

                    binding.tvTitle.text = title
                    binding.tvDes.movementMethod = ScrollingMovementMethod()
                    binding.tvDes.text = content
                    if (content.isBlank()) {
                        binding.tvDes.goneView()
                    } else {
                        binding.tvDes.visibleView()
                    }
                    binding.btnCommit.text = "ตกลง"
                    binding.ivImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.drawable.icon_exclamation_circle
                        )
                    )

                    binding.btnCommit.setOnClickListener { _ ->
                        it.dismiss()
                    }
                    it.show()
                }

            } catch (e: Exception) {
            }
        }

        /**
         * Overload taking a listener. The button first dismisses the dialog and then calls the
         * listener, so the listener receives a dialog that is already closed.
         */
        fun showErrorDialogWithTitle(
            mActivity: Activity,
            title: String?,
            content: String?,
            listener: DialogOneButtonListener?
        ) {
            try {
                dialog = AppCompatDialog(mActivity)

                dialog?.let {
                    val binding: DialogCoverimageWithDesAndOneButtonBinding =
                        DialogCoverimageWithDesAndOneButtonBinding.inflate(
                            LayoutInflater.from(mActivity)
                        )
                    it.setContentView(binding.root)
                    it.setCancelable(false)
                    it.window?.setBackgroundDrawableResource(R.color.transparent)

                    binding.tvTitle.text = title
                    binding.tvDes.movementMethod = ScrollingMovementMethod()
                    binding.tvDes.text = content
                    if (content.isNullOrBlank()) {
                        binding.tvDes.goneView()
                    } else {
                        binding.tvDes.visibleView()
                    }
                    binding.btnCommit.text = "ตกลง"
                    binding.ivImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.drawable.icon_exclamation_circle
                        )
                    )

                    binding.btnCommit.setOnClickListener { _ ->
                        it.dismiss()
                        // Runs after dismiss, so any follow-up the listener starts, such as
                        // another dialog, opens once this one is already gone.
                        listener?.let { listener ->
                            listener.onButtonClick(it)
                        }
                    }
                    it.show()
                }

            } catch (e: Exception) {
            }
        }

        /**
         * Shows an error dialog with two stacked buttons whose labels the caller supplies. Neither
         * button dismisses the dialog, so the listener must close it from onButtonTopClick or
         * onButtonBottomClick. Exceptions are swallowed as in the other try-wrapped methods.
         */
        fun showErrorDialogTwoButtonWithTitle(
            mActivity: Activity,
            title: String?,
            content: String?,
            buttonTopText: String,
            buttonBottomText: String,
            listener: DialogTwoButtonVerticalListener?
        ) {
            try {
                dialog = AppCompatDialog(mActivity)

                dialog?.let {
                    val binding: DialogConverimageWithDesAndTwoButtonBinding =
                        DialogConverimageWithDesAndTwoButtonBinding.inflate(
                            LayoutInflater.from(mActivity)
                        )
                    it.setContentView(binding.root)
                    it.setCancelable(false)
                    // This and several later methods use a rounded drawable for the window
                    // background instead of the transparent color used by the single-button error
                    // dialogs.
                    it.window?.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.drawable.button_backgroud_radius16
                        )
                    )

                    binding.tvTitle.text = title
                    // There is no blank check in this method, so an empty or null content keeps
                    // the description view in its layout state.
                    binding.tvDes.text = content
                    binding.btnTop.text = buttonTopText
                    binding.btnBottom.text = buttonBottomText
                    binding.ivImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.drawable.icon_exclamation_circle
                        )
                    )

                    // With a null listener neither button does anything and the dialog, being
                    // non-cancelable, stays on screen.
                    binding.btnTop.setOnClickListener { _ ->
                        listener?.let { listener ->
                            listener.onButtonTopClick(it)
                        }

                    }

                    binding.btnBottom.setOnClickListener { _ ->
                        listener?.let { listener ->
                            listener.onButtonBottomClick(it)
                        }

                    }
                    it.show()
                }

            } catch (e: Exception) {
            }
        }

        /**
         * Shows the no-internet notice with its title, text and button label all taken from string
         * resources. The button dismisses the dialog before notifying the listener. There is no
         * try block, so an exception from inflate or show reaches the caller.
         */
        fun showNoInternetOneButtonDialog(
            mActivity: Activity,
            listener: DialogOneButtonListener?
        ) {
            dialog = AppCompatDialog(mActivity)

            dialog?.let {
                val binding: DialogCoverimageWithDesAndOneButtonBinding =
                    DialogCoverimageWithDesAndOneButtonBinding.inflate(
                        LayoutInflater.from(mActivity)
                    )
                it.setContentView(binding.root)
                it.setCancelable(false)
                it.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        mActivity,
                        R.drawable.button_backgroud_radius16
                    )
                )

                binding.tvTitle.text = mActivity.getString(R.string.internet_connection_problems_label)
                binding.tvDes.movementMethod = ScrollingMovementMethod()
                binding.tvDes.text = mActivity.getString(R.string.dialog_no_internet_description)
                binding.btnCommit.text = mActivity.getString(R.string.action_confirm)
                binding.ivImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        mActivity,
                        R.drawable.icon_exclamation_circle
                    )
                )

                binding.btnCommit.setOnClickListener { _ ->
                    it.dismiss()
                    listener?.let { listener ->
                        listener.onButtonClick(it)
                    }

                }
                it.show()
            }

        }

        /**
         * Shows a fixed notice whose title and body are literals in the code while the button
         * label comes from a resource. The button dismisses first and then notifies the listener;
         * there is no try block here either.
         */
        fun showCannotPurchasedOneButtonDialog(
            mActivity: Activity,
            listener: DialogOneButtonListener?
        ) {
            dialog = AppCompatDialog(mActivity)

            dialog?.let {
                val binding: DialogCoverimageWithDesAndOneButtonBinding =
                    DialogCoverimageWithDesAndOneButtonBinding.inflate(
                        LayoutInflater.from(mActivity)
                    )
                it.setContentView(binding.root)
                it.setCancelable(false)
                it.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        mActivity,
                        R.drawable.button_backgroud_radius16
                    )
                )

                binding.tvTitle.text = "ราคามีการเปลี่ยนแปลง"
                binding.tvDes.movementMethod = ScrollingMovementMethod()
                // The literal body contains explicit newline characters, so its line breaks are
                // fixed in the code rather than left to wrapping.
                binding.tvDes.text = "เนื่องจากอีบุ๊กบางเล่มมีการเปลี่ยนแปลง\nเมื่อคุณกด “ตกลง”\nระบบจะทำการรีเฟรชเพื่ออัปเดตอีบุ๊กอีกครั้ง"
                binding.btnCommit.text = mActivity.getString(R.string.action_agree)
                binding.ivImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        mActivity,
                        R.drawable.icon_exclamation_circle
                    )
                )

                binding.btnCommit.setOnClickListener { _ ->
                    it.dismiss()
                    listener?.let { listener ->
                        listener.onButtonClick(it)
                    }

                }
                it.show()
            }

        }

        /**
         * General one-button dialog whose image, description and button label are all optional or
         * caller-set. The button dismisses and then notifies the listener.
         */
        fun showInformationOneButtonDialog(
            mActivity: Activity,
            drawableRes: Int?,
            title: String,
            content: String?,
            buttonText: String,
            listener: DialogOneButtonListener?
        ) {
            dialog = AppCompatDialog(mActivity)

            dialog?.let {
                val binding: DialogCoverimageWithDesAndOneButtonBinding =
                    DialogCoverimageWithDesAndOneButtonBinding.inflate(
                        LayoutInflater.from(mActivity)
                    )
                it.setContentView(binding.root)
                it.setCancelable(false)
                it.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        mActivity,
                        R.drawable.button_backgroud_radius16
                    )
                )

                binding.tvTitle.text = title
                binding.tvDes.movementMethod = ScrollingMovementMethod()
                binding.tvDes.text = content
                // Only null or an empty string hides the description; a whitespace-only value such
                // as " " still shows it, unlike the error dialogs, which use isNullOrBlank.
                if (content.isNullOrEmpty()) binding.tvDes.goneView()
                binding.btnCommit.text = buttonText
                // A null drawableRes hides the image view; otherwise the image is made visible and
                // loaded from the given resource id.
                if (drawableRes == null) {
                    binding.ivImage.goneView()
                } else {
                    binding.ivImage.visibleView()
                    binding.ivImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            mActivity,
                            drawableRes
                        )
                    )
                }

                binding.btnCommit.setOnClickListener { _ ->
                    it.dismiss()
                    listener?.let { listener ->
                        listener.onButtonClick(it)
                    }

                }
                it.show()
            }

        }

        /**
         * Guarded by isShow: while a dialog from any of the three showDialogTwoButtonWithoutImage*
         * methods is open, further calls show nothing. The flag is cleared only by a tap on one of
         * the two buttons. Dismissing the dialog any other way leaves the flag set and blocks
         * later calls until the activity that showed it is finishing or destroyed.
         */
        fun showDialogTwoButtonWithoutImage(
            mActivity: Activity,
            title: String,
            content: String,
            buttonLeftText: String,
            buttonRightText: String,
            listener: DialogTwoButtonListener?
        ) {
            dialog = AppCompatDialog(mActivity)
            // Example: activity A shows this dialog, so isShow becomes true and showActivity
            // becomes A. A second call from A while it is open fails both tests and shows nothing.
            // Once A is finishing, a call from activity C passes through isShowActivityGone and
            // records C instead.
            if (!isShow || isShowActivityGone()) {
                // The flag is set before the dialog is built, so a call that happens while this
                // one is running is refused too.
                isShow = true
                // Recording the activity is what later lets a call from another screen get past a
                // flag that was never cleared.
                showActivity = mActivity
                dialog?.let {
                    val binding: DialogTwoButtonWithoutImageBinding =
                        DialogTwoButtonWithoutImageBinding.inflate(
                            LayoutInflater.from(mActivity)
                        )
                    it.setContentView(binding.root)
                    it.setCancelable(false)
                    it.window?.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.drawable.button_backgroud_radius16
                        )
                    )

                    binding.tvTitle.text = title
                    binding.tvDes.text = content
                    binding.tvBtnLeft.text = buttonLeftText
                    binding.btnRight.text = buttonRightText

                    // The listener runs before the flag is cleared, and nothing here dismisses the
                    // dialog, so the listener must close it. A dialog still open after this line
                    // no longer blocks new calls.
                    binding.btnRight.setOnClickListener { _ ->
                        listener?.onButtonRightClick(it)
                        isShow = false
                    }

                    binding.btnLeft.setOnClickListener { _ ->
                        listener?.onButtonLeftClick(it)
                        isShow = false
                    }

                    it.show()
                }
            }
        }

        /**
         * Overload that takes styled SpannableString content; apart from the content type it
         * builds the same layout with the same isShow guard and the same button handling.
         */
        fun showDialogTwoButtonWithoutImage(
            mActivity: Activity,
            title: String,
            content: SpannableString,
            buttonLeftText: String,
            buttonRightText: String,
            listener: DialogTwoButtonListener?
        ) {
            dialog = AppCompatDialog(mActivity)
            if (!isShow || isShowActivityGone()) {
                isShow = true
                showActivity = mActivity
                dialog?.let {
                    val binding: DialogTwoButtonWithoutImageBinding =
                        DialogTwoButtonWithoutImageBinding.inflate(
                            LayoutInflater.from(mActivity)
                        )
                    it.setContentView(binding.root)
                    it.setCancelable(false)
                    it.window?.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.drawable.button_backgroud_radius16
                        )
                    )

                    binding.tvTitle.text = title
                    binding.tvDes.text = content
                    binding.tvBtnLeft.text = buttonLeftText
                    binding.btnRight.text = buttonRightText

                    binding.btnRight.setOnClickListener { _ ->
                        listener?.onButtonRightClick(it)
                        isShow = false
                    }

                    binding.btnLeft.setOnClickListener { _ ->
                        listener?.onButtonLeftClick(it)
                        isShow = false
                    }

                    it.show()
                }
            }
        }

        /**
         * Builds the same dialog as the String overload of showDialogTwoButtonWithoutImage: the
         * same layout, the same rounded background, the same isShow guard and the same flag
         * clearing on either button.
         */
        fun showDialogTwoButtonWithoutImageBorderButton(
            mActivity: Activity,
            title: String,
            content: String,
            buttonLeftText: String,
            buttonRightText: String,
            listener: DialogTwoButtonListener?
        ) {
            dialog = AppCompatDialog(mActivity)
            if (!isShow || isShowActivityGone()) {
                isShow = true
                showActivity = mActivity
                dialog?.let {
                    val binding: DialogTwoButtonWithoutImageBinding =
                        DialogTwoButtonWithoutImageBinding.inflate(
                            LayoutInflater.from(mActivity)
                        )
                    it.setContentView(binding.root)
                    it.setCancelable(false)
                    it.window?.setBackgroundDrawable(
                        ContextCompat.getDrawable(mActivity, R.drawable.button_backgroud_radius16)
                    )

                    binding.tvTitle.text = title
                    binding.tvDes.text = content
                    binding.tvBtnLeft.text = buttonLeftText
                    binding.btnRight.text = buttonRightText

                    binding.btnRight.setOnClickListener { _ ->
                        listener?.onButtonRightClick(it)
                        isShow = false
                    }

                    binding.btnLeft.setOnClickListener { _ ->
                        listener?.onButtonLeftClick(it)
                        isShow = false
                    }

                    it.show()
                }
            }
        }

        /**
         * Reuses the vertical two-button layout as a one-button dialog by hiding the bottom
         * button. Exceptions are swallowed. The top button only calls the listener, so the
         * listener must dismiss the dialog.
         */
        fun showDialogOneButtonWithTitle(
            mActivity: Activity,
            title: String?,
            content: String?,
            drawableRes: Int,
            buttonTopText: String,
            listener: DialogTwoButtonVerticalListener?
        ) {
            try {
                dialog = AppCompatDialog(mActivity)

                dialog?.let {
                    val binding: DialogConverimageWithDesAndTwoButtonVerticalBinding =
                        DialogConverimageWithDesAndTwoButtonVerticalBinding.inflate(
                            LayoutInflater.from(mActivity)
                        )
                    it.setContentView(binding.root)
                    it.setCancelable(false)
                    // The one drawableRes is used both as the window background and as the header
                    // image, so the resource has to suit both places.
                    it.window?.setBackgroundDrawable(
                        ContextCompat.getDrawable(mActivity, drawableRes)
                    )

                    binding.tvTitle.text = title
                    binding.tvDes.text = content
                    binding.btnTop.text = buttonTopText

                    // The bottom button is hidden but still wired to onButtonBottomClick below.
                    binding.btnBottom.goneView()

                    binding.ivImage.setImageDrawable(
                        ContextCompat.getDrawable(mActivity, drawableRes)
                    )

                    binding.btnTop.setOnClickListener { _ ->
                        listener?.onButtonTopClick(it)

                    }

                    binding.btnBottom.setOnClickListener { _ ->
                        listener?.onButtonBottomClick(it)

                    }
                    it.show()
                }

            } catch (e: Exception) {
            }
        }

        /**
         * Two stacked-button version of the method above, using the same layout and the same
         * drawableRes for both the window background and the image; neither button dismisses the
         * dialog.
         */
        fun showDialogTwoButtonWithTitle(
            mActivity: Activity,
            title: String?,
            content: String?,
            drawableRes: Int,
            buttonTopText: String,
            buttonBottomText: String,
            listener: DialogTwoButtonVerticalListener?
        ) {
            try {
                dialog = AppCompatDialog(mActivity)

                dialog?.let {
                    val binding: DialogConverimageWithDesAndTwoButtonVerticalBinding =
                        DialogConverimageWithDesAndTwoButtonVerticalBinding.inflate(
                            LayoutInflater.from(mActivity)
                        )
                    it.setContentView(binding.root)
                    it.setCancelable(false)
                    it.window?.setBackgroundDrawable(
                        ContextCompat.getDrawable(mActivity, drawableRes)
                    )

                    binding.tvTitle.text = title
                    binding.tvDes.text = content
                    binding.btnTop.text = buttonTopText
                    binding.btnBottom.text = buttonBottomText
                    binding.ivImage.setImageDrawable(
                        ContextCompat.getDrawable(mActivity, drawableRes)
                    )

                    binding.btnTop.setOnClickListener { _ ->
                        listener?.onButtonTopClick(it)

                    }

                    binding.btnBottom.setOnClickListener { _ ->
                        listener?.onButtonBottomClick(it)

                    }
                    it.show()
                }

            } catch (e: Exception) {
            }
        }

        /**
         * Lets the user pick a file type. The EPUB button maps to onButtonLeftClick and the PDF
         * button to onButtonRightClick, and neither closes the dialog. Only the close button
         * dismisses it, and because setCancelable is never called the dialog also closes on back
         * or an outside tap.
         */
        fun showDialogChooseFileType(mActivity: Activity, listener: DialogTwoButtonListener?) {
            dialog = AppCompatDialog(mActivity)

            dialog?.let {
                val binding = FragmentDialogChooseFileTypeBinding.inflate(
                    LayoutInflater.from(mActivity)
                )
                it.setContentView(binding.root)
                // The background drawable comes from the epubreader module's R class, not the core
                // R imported at the top.
                it.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(mActivity, com.obdedex.epubreader.R.drawable.bg_dialog_round_white)
                )

                binding.btnEpub.setOnClickListener { _ ->
                    listener?.onButtonLeftClick(it)
                }

                binding.btnPdf.setOnClickListener { _ ->
                    listener?.onButtonRightClick(it)
                }
                binding.btnClose.setOnClickListener { _ -> it.dismiss() }

                it.show()
            }

        }

        /**
         * Two-button reminder whose header image comes from a resource id passed to loadImage, not
         * set directly. The dialog is cancelable, and each button notifies the listener before
         * dismissing.
         */
        fun showDialogWifiReminder(
            mActivity: Activity,
            title: String,
            imageHeader: Int,
            content: String,
            buttonLeftText: String,
            buttonRightText: String,
            listener: DialogTwoButtonListener?
        ) {
            dialog = AppCompatDialog(mActivity)

            dialog?.let {
                val binding = DialogCoverimageWithDesAndTwoButtonBinding.inflate(
                    LayoutInflater.from(mActivity)
                )
                it.setContentView(binding.root)
                it.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(mActivity, com.obdedex.epubreader.R.drawable.bg_dialog_round_white)
                )
                binding.ivImage.loadImage(imageHeader)
                binding.tvTitle.text = title
                binding.tvDes.text = content
                binding.tvBtnLeft.text = buttonLeftText
                binding.btnRight.text = buttonRightText

                binding.btnLeft.setOnClickListener { _ ->
                    listener?.onButtonLeftClick(it)
                    // Dismissing after the listener returns means the listener still sees the
                    // dialog open and may act on it before it closes.
                    it.dismiss()
                }

                binding.btnRight.setOnClickListener { _ ->
                    listener?.onButtonRightClick(it)
                    it.dismiss()
                }

                it.show()
            }

        }

        /**
         * One-button dialog for pre-styled SpannedString text. A null content is passed straight
         * to the TextView with no visibility change. The button dismisses and then notifies the
         * listener.
         */
        fun showSpannableOneButtonDialog(
            mActivity: Activity,
            drawableRes: Int,
            title: String,
            content: SpannedString?,
            buttonText: String,
            listener: DialogOneButtonListener?
        ) {
            dialog = AppCompatDialog(mActivity)

            dialog?.let {
                val binding: DialogCoverimageWithDesAndOneButtonBinding =
                    DialogCoverimageWithDesAndOneButtonBinding.inflate(
                        LayoutInflater.from(mActivity)
                    )
                it.setContentView(binding.root)
                it.setCancelable(false)
                it.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(mActivity, R.drawable.button_backgroud_radius16)
                )

                binding.tvTitle.text = title
                binding.tvDes.movementMethod = ScrollingMovementMethod()
                binding.tvDes.text = content
                binding.btnCommit.text = buttonText
                binding.ivImage.setImageDrawable(
                    ContextCompat.getDrawable(mActivity, drawableRes)
                )

                binding.btnCommit.setOnClickListener { _ ->
                    it.dismiss()
                    listener?.let { listener ->
                        listener.onButtonClick(it)
                    }

                }
                it.show()
            }

        }

        /**
         * Shows the review reward notice; goldCoin is formatted with addComma and inserted as the
         * format argument of the received-coin string resource. The button dismisses and then
         * notifies the listener.
         */
        fun showDialogReviewSuccessWithGC(mActivity: Activity, goldCoin:Double, listener: DialogOneButtonListener?) {
            dialog = AppCompatDialog(mActivity)

            dialog?.let {
                val binding: DialogReviewGetGcSuccessBinding =
                    DialogReviewGetGcSuccessBinding.inflate(LayoutInflater.from(mActivity))
                it.setContentView(binding.root)
                it.setCancelable(false)
                it.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(mActivity, R.drawable.button_backgroud_radius16)
                )

                binding.tvReceivedCoin.text =
                    mActivity.getString(R.string.review_ebook_received_coin_label, goldCoin.addComma())

                binding.btnCommit.setOnClickListener { _ ->
                    it.dismiss()
                    listener?.let { listener ->
                        listener.onButtonClick(it)
                    }
                }
                it.show()
            }

        }

        /**
         * Vertical two-button dialog for styled SpannedString content with a caller-chosen image.
         * Neither button dismisses, so the listener has to close the dialog.
         */
        fun showSpannableTwoButtonVerticalDialog(
            mActivity: Activity,
            drawableRes: Int,
            title: String,
            content: SpannedString?,
            buttonTopText: String,
            buttonBottomText: String,
            listener: DialogTwoButtonVerticalListener?
        ) {
            dialog = AppCompatDialog(mActivity)

            dialog?.let {
                val binding: DialogConverimageWithDesAndTwoButtonBinding =
                    DialogConverimageWithDesAndTwoButtonBinding.inflate(
                        LayoutInflater.from(mActivity)
                    )
                it.setContentView(binding.root)
                it.setCancelable(false)
                it.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(mActivity, R.drawable.button_backgroud_radius16)
                )

                binding.tvTitle.text = title
                binding.tvDes.text = content
                binding.btnTop.text = buttonTopText
                binding.btnBottom.text = buttonBottomText
                binding.ivImage.setImageDrawable(
                    ContextCompat.getDrawable(mActivity, drawableRes)
                )

                binding.btnTop.setOnClickListener { _ ->
                    listener?.let { listener ->
                        listener.onButtonTopClick(it)
                    }

                }

                binding.btnBottom.setOnClickListener { _ ->
                    listener?.let { listener ->
                        listener.onButtonBottomClick(it)
                    }

                }
                it.show()
            }

        }

        /**
         * Dialog with a text field whose value is returned through
         * DialogOneButtonAndEditTextListener. The cancel button only dismisses. The commit button
         * hands over the current text and then dismisses.
         */
        fun showDialogOneButtonWithContentAndEditText(
            mActivity: Activity,
            title: String,
            content: String?,
            buttonText: String,
            inputType: Int?,
            hint: String? = "",
            listener: DialogOneButtonAndEditTextListener?
        ) {
            dialog = AppCompatDialog(mActivity)

            dialog?.let {
                val binding =
                    FragmentAlertDialogOneButtonWithEdittextBinding.inflate(
                        LayoutInflater.from(mActivity)
                    )
                it.setContentView(binding.root)
                it.setCancelable(false)
                it.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(mActivity, com.obdedex.epubreader.R.drawable.bg_dialog_round_white)
                )

                binding.tvTitle.text = title
                binding.tvDes.text = content
                binding.btnCommit.text = buttonText
                // A null inputType leaves the input type the layout defines; otherwise the value
                // is applied as an InputType flag set.
                inputType?.let { binding.edtText.inputType = it }
                // hint defaults to an empty string, but a caller may pass null explicitly, which
                // clears the hint.
                binding.edtText.hint = hint

                // Only onTextChanged does work; the other two callbacks are required by
                // TextWatcher and left empty.
                binding.edtText.addTextChangedListener(object : TextWatcher {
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
                        // The commit button is enabled only while the field holds non-blank text,
                        // so typing "  " disables it and "a" enables it. Its state before the
                        // first edit is whatever the layout sets.
                        binding.btnCommit.isEnabled = !binding.edtText.text.isNullOrBlank()
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                })

                binding.btnCancel.setOnClickListener { _ ->
                    it.dismiss()
                }

                // The text is read as a String at tap time and passed before the dialog is
                // dismissed, so the listener gets the final value even if the field is empty.
                binding.btnCommit.setOnClickListener { _ ->
                    listener?.let { listener ->
                        listener.onButtonClick(it, binding.edtText.text.toString())
                    }
                    it.dismiss()
                }

                it.show()
            }

        }

        /**
         * Shows a validation notice with a header image, a description and a vertical list of
         * warning strings. The commit button only notifies the listener, so the listener must
         * dismiss the non-cancelable dialog.
         */
        fun showDialogValidateOneButtonWithListContent(
            mActivity: Activity,
            drawableRes: Int,
            title: String,
            content: String,
            contentList: List<String>,
            buttonText: String,
            listener: DialogOneButtonListener?
        ) {
            dialog = AppCompatDialog(mActivity)

            dialog?.let {
                val binding: FragmentAlertDialogValidateOneButtonBinding =
                    FragmentAlertDialogValidateOneButtonBinding.inflate(
                        LayoutInflater.from(mActivity)
                    )
                it.setContentView(binding.root)
                it.setCancelable(false)
                it.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(mActivity, com.obdedex.epubreader.R.drawable.bg_dialog_round_white)
                )

                binding.tvTitle.text = title
                binding.btnCommit.text = buttonText
                binding.tvDes.text = content
                binding.ivImage.setImageDrawable(
                    ContextCompat.getDrawable(mActivity, drawableRes)
                )

                // WarningListAdapter gets the strings in the caller's order, and the vertical,
                // non-reversed LinearLayoutManager lists them top to bottom.
                val adapter = WarningListAdapter(contentList, mActivity)
                binding.recycleWarningList.layoutManager =
                    LinearLayoutManager(
                        mActivity,
                        LinearLayoutManager.VERTICAL,
                        false,
                    )
                binding.recycleWarningList.adapter = adapter

                binding.btnCommit.setOnClickListener { _ ->
                    listener?.let { listener ->
                        listener.onButtonClick(it)
                    }
                }

                it.show()
            }
        }

        /**
         * Two-button version of the validation notice. Cancel maps to onButtonLeftClick and commit
         * to onButtonRightClick, and neither dismisses, so the listener owns closing the dialog.
         */
        fun showDialogValidateTwoButtonWithListContent(
            mActivity: Activity,
            drawableRes: Int,
            title: String,
            content: String,
            contentList: List<String>,
            buttonText: String,
            listener: DialogTwoButtonListener?
        ) {
            dialog = AppCompatDialog(mActivity)

            dialog?.let {
                val binding: FragmentAlertDialogValidateTwoButtonBinding =
                    FragmentAlertDialogValidateTwoButtonBinding.inflate(
                        LayoutInflater.from(mActivity)
                    )
                it.setContentView(binding.root)
                it.setCancelable(false)
                it.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(mActivity, com.obdedex.epubreader.R.drawable.bg_dialog_round_white)
                )

                binding.tvTitle.text = title
                // Only the commit label is set here; the cancel button keeps the text from its
                // layout.
                binding.btnCommit.text = buttonText
                binding.tvDes.text = content
                binding.ivImage.setImageDrawable(
                    ContextCompat.getDrawable(mActivity, drawableRes)
                )

                val adapter = WarningListAdapter(contentList, mActivity)
                binding.recycleWarningList.layoutManager =
                    LinearLayoutManager(
                        mActivity,
                        LinearLayoutManager.VERTICAL,
                        false,
                    )
                binding.recycleWarningList.adapter = adapter

                binding.btnCancel.setOnClickListener { _ ->
                    listener?.onButtonLeftClick(it)
                }

                binding.btnCommit.setOnClickListener { _ ->
                    listener?.onButtonRightClick(it)
                }

                it.show()
            }
        }

        /**
         * Shows the migration prompt with a fixed layout and no caller text. setCancelable is not
         * called, so back or an outside tap can also close it without any listener call. Each
         * button notifies the listener and then dismisses.
         */
        fun showDialogOokbeeMigration(
            mActivity: Activity,
            listener: DialogTwoButtonListener?
        ) {
            dialog = AppCompatDialog(mActivity)

            dialog?.let {
                val binding =
                    DialogOokbeeMigrationBinding.inflate(
                        LayoutInflater.from(mActivity)
                    )
                it.setContentView(binding.root)
                it.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(mActivity, com.obdedex.epubreader.R.drawable.bg_dialog_round_white)
                )

                binding.btnLeft.setOnClickListener { _ ->
                    listener?.onButtonLeftClick(it)
                    it.dismiss()
                }

                binding.btnRight.setOnClickListener { _ ->
                    listener?.onButtonRightClick(it)
                    it.dismiss()
                }

                it.show()
            }
        }

        /**
         * Subscription confirmation. Cancel maps to onButtonLeftClick and commit to
         * onButtonRightClick, and neither dismisses the non-cancelable dialog. Tapping the terms
         * text runs onTermAndConClicked and leaves the dialog open.
         */
        fun showDialogConfirmSubscription(
            mActivity: Activity,
            listener: DialogTwoButtonListener?,
            onTermAndConClicked: () -> Unit
        ) {
            dialog = AppCompatDialog(mActivity)

            dialog?.let {
                val binding =
                    FragmentAlertDialogConfirmSubscriptionBinding.inflate(
                        LayoutInflater.from(mActivity)
                    )
                it.setContentView(binding.root)
                it.setCancelable(false)
                it.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(mActivity, com.obdedex.epubreader.R.drawable.bg_dialog_round_white)
                )

                binding.textViewTermAndCon.apply {
                    // OR-ing in UNDERLINE_TEXT_FLAG underlines the text while keeping every paint
                    // flag already set on the view.
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    setOnClickListener { onTermAndConClicked.invoke() }
                }

                binding.btnCancel.setOnClickListener { _ ->
                    listener?.onButtonLeftClick(it)
                }

                binding.btnCommit.setOnClickListener { _ ->
                    listener?.onButtonRightClick(it)
                }

                it.show()
            }
        }

        /**
         * Three-button success dialog on a transparent window. Each button maps to the matching
         * callback of DialogThreeButtonVerticalListener, and none dismisses, so the listener has
         * to close it.
         */
        fun showDialogSubscriptionSuccess(
            mActivity: Activity,
            listener: DialogThreeButtonVerticalListener?
        ) {
            dialog = AppCompatDialog(mActivity)

            dialog?.let {
                val binding =
                    DialogSubscriptionSuccessBinding.inflate(LayoutInflater.from(mActivity))
                it.setContentView(binding.root)
                it.setCancelable(false)
                it.window?.setBackgroundDrawableResource(R.color.transparent)

                binding.btnTop.setOnClickListener { _ ->
                    listener?.onButtonTopClick(it)
                }

                binding.btnCenter.setOnClickListener { _ ->
                    listener?.onButtonCenterClick(it)
                }

                binding.btnBottom.setOnClickListener { _ ->
                    listener?.onButtonBottomClick(it)
                }

                it.show()
            }
        }

        /**
         * Restore-purchase notice whose warning text inserts displayPeriod as the format argument
         * of a string resource. The confirm button only notifies the listener, which must dismiss
         * the non-cancelable dialog.
         */
        fun showDialogRestorePurchaseSubscription(
            mActivity: Activity,
            displayPeriod: String,
            listener: DialogOneButtonListener?
        ) {
            dialog = AppCompatDialog(mActivity)

            dialog?.let {
                val binding =
                    DialogRestorePurchaseSubscriptionBinding.inflate(LayoutInflater.from(mActivity))
                it.setContentView(binding.root)
                it.setCancelable(false)
                it.window?.setBackgroundDrawableResource(R.color.transparent)

                binding.textViewWarning.text = mActivity.getString(R.string.sale_subscription_restore_purchase_dialog_warning_formatted, displayPeriod)

                binding.btnConfirm.setOnClickListener { _ ->
                    listener?.let { listener ->
                        listener.onButtonClick(it)
                    }
                }

                it.show()
            }
        }

        /**
         * Receives the dialog and the field's text at the moment of the tap, before the dialog is
         * dismissed.
         */
        interface DialogOneButtonAndEditTextListener {
            fun onButtonClick(dialog: AppCompatDialog, text: String)
        }

        /**
         * Single-button callback; the dialog is passed so the caller can dismiss it when the show
         * method does not.
         */
        interface DialogOneButtonListener {
            fun onButtonClick(dialog: AppCompatDialog)
        }

        /**
         * Callbacks for side-by-side buttons; methods here also map other pairs onto it, such as
         * EPUB and PDF, or cancel and commit, with the first mapped to left.
         */
        interface DialogTwoButtonListener {
            fun onButtonRightClick(dialog: AppCompatDialog)
            fun onButtonLeftClick(dialog: AppCompatDialog)
        }

        /**
         * Callbacks for stacked buttons; in showDialogOneButtonWithTitle only the top one can be
         * tapped because the bottom button is hidden.
         */
        interface DialogTwoButtonVerticalListener {
            fun onButtonTopClick(dialog: AppCompatDialog)
            fun onButtonBottomClick(dialog: AppCompatDialog)
        }

        /**
         * Used only by showDialogSubscriptionSuccess, whose three buttons map one to one onto
         * these callbacks.
         */
        interface DialogThreeButtonVerticalListener {
            fun onButtonTopClick(dialog: AppCompatDialog)
            fun onButtonCenterClick(dialog: AppCompatDialog)
            fun onButtonBottomClick(dialog: AppCompatDialog)
        }
    }

}
