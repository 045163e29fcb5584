package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableViewModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookSubscriptionUIState
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailHeader

/**
 * Phone header of the ebook detail: the same header block as the tablet layout, followed by the
 * subscription packages once they have loaded. With no view model (previews) the package clicks
 * do nothing.
 */
@Composable
fun EbookDetailHeaderContentPhoneScreen(
    model: EbookDetailComposableViewModel?,
    header: UiEbookDetailHeader?,
    subscriptionUIState: EbookSubscriptionUIState,
    onClickCategory: (ctgId: String) -> Unit,
    onClickUserProfile: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The phone layout reuses the tablet header block unchanged and only adds the package list
        // below it.
        EbookDetailHeaderComposableTablet(header, onClickCategory, onClickUserProfile)
        // Packages appear only in the Success state; every other subscription state shows the
        // header alone, with no placeholder.
        if (subscriptionUIState is EbookSubscriptionUIState.Success) {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                EbookDetailSubscriptionItem(
                    subscriptionList = subscriptionUIState.subscriptionList,
                    onClickSubscribeItem = { model?.onClickSubscribeItem(it) },
                    onClickRestorePurchaseSubscribeItem = { model?.restorePurchaseSubscription(it) }
                )
            }
        }
    }
}
