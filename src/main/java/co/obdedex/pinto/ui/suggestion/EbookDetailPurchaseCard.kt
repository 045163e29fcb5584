package co.obdedex.pinto.ui.suggestion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.ebook.checkPurchased
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.ui.base.compose.card.EbookCardList
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper

/**
 * One ebook of the writer's list as a list card with its price button. Clicking the card reports
 * the ebook id; the price button hands over the whole ebook. Authors fall back to the given
 * user's name when the ebook lists none. purchaseCountVisible is taken as callers pass it; the
 * ebook model carries no purchase count to show.
 */
@Composable
fun EbookDetailPurchaseCard(
    user: UserModel?,
    ebookModel: EbookModel,
    onClickEbookWriterItem: (String) -> Unit,
    onClickPurchase: (EbookModel) -> Unit,
    modifier: Modifier = Modifier,
    purchaseCountVisible: Boolean = false,
) {
    // Author names are joined with a bare comma, so ["A", "B"] gives "A,B". An empty list gives
    // "", which falls back to the user's display name, or "" when user is null. A null isWriter
    // counts as false. The wish callback does nothing because hasWishButton is false.
    EbookCardList(
        modifier = modifier,
        ebookId = ebookModel.id,
        coverImageUrl = ebookModel.coverImageUrl,
        title = ebookModel.title,
        authorName = ebookModel.authorNames.joinToString(",").ifEmpty { user?.displayName.orEmpty() },
        rating = ebookModel.rating?.toDouble(),
        category = ebookModel.category?.name,
        description = ebookModel.description,
        ebookPriceState = EbookModelToPriceStateMapper().map(ebookModel),
        volume = ebookModel.productSetVol,
        hasWishButton = false,
        isPurchased = ebookModel.checkPurchased(),
        isWriter = ebookModel.isWriter ?: false,
        onClickItem = onClickEbookWriterItem,
        onClickWishButton = {},
        hasEndedAt = ebookModel.discount?.hasEndedAt,
        onClickPurchase = { onClickPurchase(ebookModel) },
    )
}
