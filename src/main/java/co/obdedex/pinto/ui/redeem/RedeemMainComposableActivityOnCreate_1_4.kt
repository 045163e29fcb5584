/*
 * Builds the success dialog's go-to-library callback, which hides the dialog, returns RESULT_OK
 * with a goToLibrary extra set to true, and finishes the activity.
 */
package co.obdedex.pinto.ui.redeem

import android.app.Activity
import android.content.Intent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi
import com.google.accompanist.pager.ExperimentalPagerApi

@ExperimentalComposeUiApi
@ExperimentalMaterialApi
@ExperimentalPagerApi
fun redeemSuccessGoToLibraryAction(
    activity: RedeemMainComposableActivity
): () -> Unit {

    return {
        activity.viewModel.showDialogSuccess.value = false
        activity.setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("goToLibrary", true)
            }
        )
        activity.finish()
    }
}
