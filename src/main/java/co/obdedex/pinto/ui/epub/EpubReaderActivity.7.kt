package co.obdedex.pinto.ui.epub

import android.view.KeyEvent
import androidx.appcompat.app.AppCompatDialog
import co.obdedex.core.extension.isBefore
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.base.BasePurchaseActivity
import co.obdedex.pinto.databinding.ActivityEpubReaderBinding
import co.obdedex.pinto.manager.connectivity.base.ConnectivityProvider
import co.obdedex.pinto.ui.bookmark.listener.OnEpubBookMarkSelectedListener
import co.obdedex.pinto.ui.epub.fragment.EpubMainIndexFragment
import co.obdedex.pinto.ui.suggestion.AddToWishListDialog
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.EpubStyleSizeDialog
import co.obdedex.pinto.view.LoadingContentDialog
import com.obdedex.epubreader.fragment.EpubReaderFragment
import java.util.Date

class EpubReaderActivity : BasePurchaseActivity<ActivityEpubReaderBinding>(),
    LoadingContentDialog.OnDialogDismiss,
    EpubStyleSizeDialog.OnClick,
    ConnectivityProvider.ConnectivityStateListener, OnEpubBookMarkSelectedListener, EpubMainIndexFragment.MainIndexListener, AddToWishListDialog.AddToWishListDialogInterface {
    private var fragmentEpubReader: EpubReaderFragment? = null
    private var isDialogAddToWishlistShowing = false
    var addToWishListDialog: AddToWishListDialog? = null

    private var isUserLogin = false
    private var purchased = false
    private var isWriter: Boolean? = null
    private var ebookID: String? = null
    private var freeType: EbookFreeType? = null
    private var freeEndedAt: Date? = null
    private var googleFreeType: EbookFreeType? = null

    /**
     * Volume keys turn pages and are consumed, so the system volume does not change while reading.
     * Other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                fragmentEpubReader?.setPage(false)
                return true
            }
            KeyEvent.KEYCODE_VOLUME_UP -> {
                fragmentEpubReader?.setPage(true)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClickPurchase(item: EbookModel) {
        mEpubViewModel.onClickPurchase(item)
    }

    override fun onDialogAddToWishlistDismiss() {
        isDialogAddToWishlistShowing = false
    }
    override fun setUserLogin() {
        isUserLogin = true
    }

    override fun setActivityFinish() {
        finish()
    }
    fun showDialogAddToWishList() {
        // The flag stops a second dialog from being stacked over one already open; only
        // onDialogAddToWishlistDismiss clears it.
        if (!isDialogAddToWishlistShowing) {
            val dateNow = DateTimeJava8.getCurrentTimeZoneLondonDateType()
            // The free flag holds if either the Google or the regular free type is Original, and
            // only while the London-zone current time is before freeEndedAt.
            val isFreeBeforeEnd = (googleFreeType == EbookFreeType.Original || freeType == EbookFreeType.Original) && isBefore(dateNow, freeEndedAt)
            isDialogAddToWishlistShowing = true
            // isWriter is nullable, so a null value shows no dialog here, the same as true. The
            // showing flag is still set, so no later call opens the dialog until the dismiss
            // callback runs.
            if (isWriter == false) {
                addToWishListDialog = AddToWishListDialog.newInstance(ebookID, viewModel.isSample(), false, isFreeBeforeEnd, purchased, this)
                addToWishListDialog?.show(supportFragmentManager, AddToWishListDialog::class.java.canonicalName)
            }
        }
    }
    override fun purchaseSuccess(ebookId: String) {
        super.purchaseSuccess(ebookId)
        // Only a dialog already created can be updated; when none was opened the call does
        // nothing.
        addToWishListDialog?.updatePurchaseSuccess(ebookId)
        DialogUtils.showDialogTwoButtonWithTitle(this, getString(core.R.string.in_app_purchase_success_title),
            getString(core.R.string.in_app_purchase_success_detail),
            core.R.drawable.purchase_ebook_01,
            getString(core.R.string.go_to_library),
            getString(core.R.string.close_label),
            object : DialogUtils.Companion.DialogTwoButtonVerticalListener {
                // The dialog is dismissed before navigating so it is not left attached to this
                // activity.
                override fun onButtonTopClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    onClickNavigateToLibrary()
                }

                override fun onButtonBottomClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }
            })
    }
}
