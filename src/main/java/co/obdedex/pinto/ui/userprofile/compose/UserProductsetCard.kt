package co.obdedex.pinto.ui.userprofile.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.base.compose.card.ProductSetCard
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.userprofile.model.UiProfileProductSetItem

/**
 * One product set of the profile: its card opens the set; below it a follow or following button,
 * except on the owner's own sets. onFollowClick gets the set id and whether to follow it.
 */
@Composable
fun UserProductsetCard(
    product: UiProfileProductSetItem,
    onFollowClick: (String, Boolean) -> Unit,
    onItemClick: (String) -> Unit,
) {
    Column(modifier = Modifier.clickable { onItemClick(product.id) }) {
        ProductSetCard(
            coverImage = product.imageUrl,
            productSetName = product.productSetName,
            bookCount = product.countOfProductSet,
        )
        // The owner of the set sees no follow button.
        if (!product.isOwner) {
            // The button sends the opposite of the current state, so following asks to unfollow
            // and not following asks to follow. The label shows the current state.
            TextButton(
                modifier = Modifier.padding(top = 4.dp),
                onClick = { onFollowClick(product.id, !product.isFollow) }
            ) {
                PintoOpunText(
                    text = stringResource(if (product.isFollow) core.R.string.following_label else core.R.string.follow_label)
                )
            }
        }
    }
}
