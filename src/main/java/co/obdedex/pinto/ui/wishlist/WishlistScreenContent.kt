/*
 * Holds the wishlist screen's building blocks: internal composables plus one LazyListScope
 * extension. The rows and the delete sheet call back into WishListComposeFragment and its
 * mViewModel, either directly or through action objects built for each row. The shared showDialog
 * state links the rows' swipe menus: every row receives its current value as openedId, together
 * with a drag callback built on the same state.
 */
package co.obdedex.pinto.ui.wishlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.button.PintoButton
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.compose.ShimmerComposable
import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem
import co.obdedex.pinto.ui.wishlist.ui.compose.WishlistEbookItem

/*
 * The pieces of the wishlist screen that WishListComposeFragment composes by name: toolbar icons,
 * the loading rows, the list rows and the single-item delete confirmation.
 */

/** Edit (multi-select) icon of the toolbar; dimmed while the list has nothing to edit. */
@Composable
internal fun ToolbarIconEndNormalModeContent(enableEditButton: Boolean?) {
    // A null value counts as disabled, the same as false. Only true gets the primary label colour.
    Icon(
        imageVector = Icons.Filled.Edit,
        contentDescription = null,
        tint = colorResource(
            if (enableEditButton == true) core.R.color.warm_black_01_label_primary
            else core.R.color.warm_black_03_label_tertiary
        )
    )
}

/** "Cancel" label that leaves multi-select mode. */
@Composable
internal fun ToolbarIconEndMultiSelectModeContent() {
    PintoOpunText(
        text = stringResource(core.R.string.action_cancel),
        color = colorResource(core.R.color.warm_black_01_label_primary)
    )
}

/** One shimmer row while the wishlist loads. */
@Composable
internal fun FooterLoadingContent() {
    // Laid out like a list row: a 64x92dp cover placeholder with a corner radius of 6, a 12dp gap,
    // then two text lines.
    Row(modifier = Modifier.padding(8.dp)) {
        ShimmerComposable(modifier = Modifier.width(64.dp).height(92.dp), cornerRadius = 6)
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the column all the width left after the cover and the gap. The first
        // line fills that width, and the second is fixed at 120dp.
        Column(modifier = Modifier.weight(1f)) {
            ShimmerComposable(modifier = Modifier.fillMaxWidth().height(16.dp))
            Spacer(modifier = Modifier.height(8.dp))
            ShimmerComposable(modifier = Modifier.width(120.dp).height(12.dp))
        }
    }
}

/**
 * The wishlist rows, keyed by ebook id. showDialog holds the id of the row whose swipe menu is open
 * (empty when none), so opening one row closes the others.
 */
internal fun LazyListScope.mainScreenItems(
    uiWishlist: List<UiMyWishlistItem>,
    fragment: WishListComposeFragment,
    showDialog: MutableState<String>
) {
    // The keys keep each row's remembered state with the same item when rows are added or removed.
    // Because the rows read showDialog.value during composition, writing a new id recomposes every
    // row with it. The index is ignored.
    itemsIndexed(
        items = uiWishlist,
        key = EbookIdKeyLambda
    ) { _, item ->
        WishlistEbookItem(
            item = item,
            onClickItem = OpenEbookDetailAction(fragment, item),
            onClickCheckSingleItem = CheckSingleItemAction(fragment),
            onClickOptionDelete = ConfirmDeleteAction(fragment),
            onSwipeDeleteClick = RemoveSingleItemAction(fragment),
            onClickPurchase = OnClickPurchaseAction(fragment.mViewModel),
            onDragged = OpenedIdAction(showDialog),
            openedId = showDialog.value
        )
    }
}

/** Body of the single-item delete sheet: the question, then cancel and delete. */
@Composable
internal fun confirmDeleteContent(dismiss: () -> Unit, fragment: WishListComposeFragment, ebookId: String) {
    // Cancel only dismisses the sheet, and delete both dismisses it and removes the item.
    Column(modifier = Modifier.padding(16.dp)) {
        PintoOpunText(
            text = stringResource(core.R.string.wish_list_dialog_confirm_detail_description),
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Box(modifier = Modifier.weight(1f)) {
                PintoButton(
                    text = stringResource(core.R.string.action_cancel),
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = colorResource(core.R.color.warm_black_05_fill_primary),
                    textColor = colorResource(core.R.color.warm_black_01_label_primary),
                    onClick = dismiss
                )
            }
            Box(modifier = Modifier.weight(1f)) {
                // dismiss runs before the removal request, so the sheet closes at once. The id
                // that gets removed is the ebookId passed in, not anything read from the list.
                PintoButton(
                    text = stringResource(core.R.string.delete_label),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        dismiss()
                        fragment.mViewModel.removeEbookFromMyWishListSingleItem(ebookId)
                    }
                )
            }
        }
    }
}
