/*
 * Draws the writer section as a Column. The writer row puts the image and name, sharing one
 * profile click, beside a follow or unfollow button. When the writer has other ebooks, a heading
 * and a horizontal row of medium cover cards follow. The composable holds no state: every action
 * goes out through the callbacks passed in.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.network.model.ebook.checkPurchased
import co.obdedex.pinto.ui.base.compose.button.PintoButton
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCard
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCardType
import co.obdedex.pinto.ui.base.compose.image.PintoCircleImage
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.model.UiEbooksOfUser
import co.obdedex.pinto.ui.ebookdetail.model.UiUserRelation
import core.R

/**
 * The writer section of the ebook detail page: the writer's picture and name (opening the
 * profile), a follow or unfollow button (none for oneself or a deleted account) and the
 * writer's other ebooks in a row of cards, drawn as in EbookDetailProductSetComposable.
 */
@Composable
fun EbookDetailUserComposable(
    modifier: Modifier = Modifier,
    url: String,
    ebookDetailUser: String,
    userRelation: UiUserRelation,
    isUserDeleted: Boolean,
    ebooksOfUser: List<UiEbooksOfUser>,
    onClickFollow: () -> Unit,
    onClickUnFollow: () -> Unit,
    onClickUserProfile: () -> Unit,
    onClickEbookWriterItem: (String) -> Unit,
    onClickPurchase: (UiEbooksOfUser) -> Unit,
) {
    // The caller's modifier applies only to the outer Column.
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For a deleted account the image is still drawn but clicks are disabled.
            PintoCircleImage(
                imageUrl = url,
                size = 40.dp,
                modifier = Modifier.clickable(enabled = !isUserDeleted) { onClickUserProfile() }
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Weight 1 gives the name all the width between the image and the button, and one line
            // with an ellipsis keeps the button visible.
            PintoOpunText(
                text = ebookDetailUser,
                modifier = Modifier
                    .weight(1f)
                    .clickable(enabled = !isUserDeleted) { onClickUserProfile() },
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // No button for a deleted account or for the reader's own profile. FOLLOWING shows the
            // grey following label, and its click unfollows; any other relation shows follow.
            if (!isUserDeleted && userRelation != UiUserRelation.SELF) {
                if (userRelation == UiUserRelation.FOLLOWING) {
                    PintoButton(
                        text = stringResource(id = R.string.following_label),
                        backgroundColor = colorResource(R.color.warm_black_07_fill_tertiary),
                        textColor = colorResource(R.color.warm_black_01_label_primary),
                        onClick = onClickUnFollow
                    )
                } else {
                    PintoButton(
                        text = stringResource(id = R.string.follow_label),
                        onClick = onClickFollow
                    )
                }
            }
        }
        // With an empty list the heading, its spacers and the row are all left out.
        if (ebooksOfUser.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            PintoOpunText(
                text = stringResource(id = R.string.book_of_the_same_writer),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(8.dp))
            // LazyRow composes only the cards on screen as the row scrolls.
            LazyRow {
                // isPurchased and hasEndedAt are null when the item has no ebookModel. A card
                // click passes the card's ebook id on to onClickEbookWriterItem.
                items(ebooksOfUser) { item ->
                    EbookCoverCard(
                        ebookId = item.ebookId,
                        coverImage = item.coverImage,
                        bookName = item.ebookName,
                        ebookPriceState = item.priceState,
                        isWatching = item.isWatching,
                        type = EbookCoverCardType.MEDIUM,
                        bookVolume = item.productSetVol,
                        isPurchased = item.ebookModel?.checkPurchased(),
                        hasEndedAt = item.ebookModel?.discount?.hasEndedAt,
                        onClickPurchase = { onClickPurchase(item) },
                        onItemClick = { ebookId -> onClickEbookWriterItem(ebookId) }
                    )
                    // Added after every card, the last one included, so the row ends with a 12dp
                    // gap.
                    Spacer(modifier = Modifier.width(12.dp))
                }
            }
        }
    }
}
