/*
 * Handles the two buttons of a two-button dialog. Left only closes it. Right closes it, then
 * requests a login dialog when no access token is present, or else navigates to the migration page
 * for the stored uri.
 */
package co.obdedex.pinto.ui.home

import android.net.Uri
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope

import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem
import co.obdedex.pinto.utils.DialogUtils

import kotlinx.coroutines.launch

// region 오북 마이그레이션 관련 Dialog Listener
class OokbeeMigrationDialogListener(private val fragment : MainHomeComposableFragment, val uri: Uri) : DialogUtils.Companion.DialogTwoButtonListener {
    override fun onButtonLeftClick(dialog: AppCompatDialog) { dialog.dismiss() }
    override fun onButtonRightClick(dialog: AppCompatDialog) {
        dialog.dismiss()
        if (!AccessToken.checkAccessToken())
            // emit suspends, so it runs in the fragment's lifecycle scope with an empty
            // UiHomeFeedItem as the event value.
            fragment.lifecycleScope.launch { fragment.mViewModel.showLoginDialogEvent.emit(UiHomeFeedItem()) }
        else
            fragment.mViewModel.navigateToOokbeeMigrationPage(fragment.requireContext(), uri)
    }
}
