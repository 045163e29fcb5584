/*
 * Shows the account-deletion screen and relays everything through DeleteAccountViewModel. On start
 * it asks the view model for removal data, then builds a bulleted notice and routes each button
 * and checkbox click to a view-model call. Observers of the view model's LiveData then update the
 * screen: they show or hide the transaction and registration sections, fill in the amounts, open
 * dialogs and navigate. Deletion runs in a fixed order: the agree checkbox enables the delete
 * button, the delete click triggers a password dialog, the password goes back to the view model,
 * and the completion dialog leads to logout.
 */
package co.obdedex.pinto.ui.deleteaccount

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import androidx.appcompat.app.AppCompatDialog
import androidx.core.app.ActivityCompat
import co.obdedex.core.base.BaseActivity
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.ActivityDeleteAccountBinding
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountActivity : BaseActivity<ActivityDeleteAccountBinding>() {
  companion object {
    /**
     * Both values are in dp and are scaled by screen density in initView. marginLeft becomes the
     * bullet radius and paddingBottom the gap after the bullet. At density 2.0 that gives a 16px
     * radius and a 4px gap.
     */
    private const val marginLeft = 8
    private const val paddingBottom = 2
  }

  override var layoutResource = R.layout.activity_delete_account
  private val mViewModel: DeleteAccountViewModel by viewModel()

  override fun initInstance() {
    super.initInstance()
    // Asks for the removal data before the views are wired up. The results reach the screen only
    // through the observers in subscribeLiveData.
    mViewModel.callGetAccountRemovalUsecase()
    initView()
  }

  private fun initView() {
    val infoText = resources.getStringArray(core.R.array.delete_account_announce)
    val text = SpannableStringBuilder()
    var count = 0
    val bulletRadius = (marginLeft * resources.displayMetrics.density).toInt()
    val bulletPadding = (paddingBottom * resources.displayMetrics.density).toInt()
    for (txt in infoText) {
      count++
      val spn = SpannableString(txt)
      // The BulletSpan constructor that takes a radius needs API 28. On older devices the lines
      // are still added, but without bullets.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        spn.setSpan(
          BulletSpan(bulletRadius, getColor(core.R.color.warm_black_01_label_primary), bulletPadding),
          0,
          txt.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }
      text.append(spn)
      // count stops a newline after the last entry. With three strings, a newline follows only the
      // first and second.
      if (count < infoText.size) {
        text.append("\n")
      }
    }
    binding.tvAnnounce.text = text
    binding.btnRegister.setOnClickListener {
      mViewModel.onClickRegisterButton()
    }
    // The listener runs after the checkbox toggles, so it sends the new state. The view model
    // echoes that state back through agreeCheckedState.
    binding.checkboxAgree.setOnClickListener {
      mViewModel.setCheckedState(binding.checkboxAgree.isChecked)
    }
    // Deletion stays blocked until agreeCheckedState emits true.
    binding.btnDeleteAccount.isEnabled = false
    binding.btnDeleteAccount.setOnClickListener {
      mViewModel.onClickDeleteButton()
    }
    binding.btnClose.setOnClickListener {
      mViewModel.onBackPressed()
    }
  }

  override fun subscribeLiveData() {
    super.subscribeLiveData()
    mViewModel.showConfirmPasswordEvent.observe(this) {
      DialogUtils.showDialogOneButtonWithContentAndEditText(
        this,
        getString(core.R.string.confirm_request_label),
        getString(core.R.string.fill_password_label),
        getString(core.R.string.action_agree),
        // text input with password variation
        129,
        getString(core.R.string.password_label),
        object : DialogUtils.Companion.DialogOneButtonAndEditTextListener {
          // The typed password goes straight to the view model, and the dialog is not dismissed
          // here.
          override fun onButtonClick(dialog: AppCompatDialog, password: String) {
            mViewModel.onConfirmDeleteAccount(password)
          }
        })
    }
    mViewModel.isShowTransactionLayout.observe(this) {
      binding.transactionDetailLayout.visibleView()
    }
    mViewModel.isShowKYCRegisterLayout.observe(this) {
      binding.kycNoteLayout.visibleView()
    }
    mViewModel.isGoneTransactionLayout.observe(this) {
      binding.transactionDetailLayout.goneView()
    }
    mViewModel.isGoneKYCRegisterLayout.observe(this) {
      binding.kycNoteLayout.goneView()
    }
    mViewModel.showKYCProcessingEvent.observe(this) {
      DialogUtils.showErrorDialogWithTitle(
        this,
        getString(core.R.string.delete_account_cannot_delete_account),
        getString(core.R.string.delete_account_cannot_delete_account_note),
        object : DialogUtils.Companion.DialogOneButtonListener {
          override fun onButtonClick(dialog: AppCompatDialog) {
            onBackPressed()
          }
        })
    }
    // The view model supplies the four values as display-ready text, and they are shown as given.
    mViewModel.initTransaction.observe(this) {
      binding.tvRemainingData.text = it.earningsThb
      binding.tvVatData.text = it.wht
      binding.tvFeeData.text = it.fee
      binding.tvAmountData.text = it.netThb
    }
    mViewModel.showAlreadyDeletedAccountEvent.observe(this) {
      DialogUtils.showInformationOneButtonDialog(
        this,
        core.R.drawable.ic_icon_check_circle,
        getString(core.R.string.delete_account_completed),
        "",
        getString(core.R.string.action_agree),
        object : DialogUtils.Companion.DialogOneButtonListener {
          override fun onButtonClick(dialog: AppCompatDialog) {
            // Logout starts only after the user accepts the completion dialog.
            mViewModel.initLogout(this@DeleteAccountActivity)
          }
        })
    }
    mViewModel.showLoading.observe(this) { showLoading() }
    mViewModel.goneLoading.observe(this) { dismissDialogLoading() }
    // A single observer sets both the checkbox and the delete button, so the two cannot get out of
    // step.
    mViewModel.agreeCheckedState.observe(this) {
      binding.checkboxAgree.isChecked = it
      binding.btnDeleteAccount.isEnabled = it
    }
    mViewModel.onBackPressedEvent.observe(this) { onBackPressed() }
    mViewModel.navigateToRegisterEvent.observe(this) {
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://books.example//writer-register"))
      startActivity(intent)
    }
    mViewModel.navigateToMainEvent.observe(this) {
      val intent = Intent(this, MainActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      // Finishes this activity and every activity below it in the same affinity, then starts
      // MainActivity with CLEAR_TOP.
      ActivityCompat.finishAfterTransition(this)
      ActivityCompat.finishAffinity(this)
      startActivity(intent)
      finish()
    }
    mViewModel.showError.observe(this) { ActionError.checkError(it, this) }
    mViewModel.showDialogNoInternetEvent.observe(this) { ActionError.noInternetError(this) }
  }
}
