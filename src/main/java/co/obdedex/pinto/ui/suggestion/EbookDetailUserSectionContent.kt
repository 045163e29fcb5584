/*
 * Renders a section of ebook cover cards as an object that acts as a composable lambda. It shows a
 * heading, then a horizontally scrolling row with one card for each ebook in the given list. Each
 * card's price state is mapped from its ebook, and a missing id, cover or title falls back to an
 * empty string. Taps go back to the caller: the purchase action reports the whole ebook, while an
 * item tap reports whatever id the card passes back.
 */
package co.obdedex.pinto.ui.suggestion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.ebook.checkPurchased
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCard
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCardType
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import core.R

/**
 * Implements the composable function type, so an instance can be passed wherever a composable
 * lambda is expected; the list and both callbacks are fixed at construction.
 */
class EbookDetailUserSectionContent(
    private val ebookModelList: List<EbookModel>,
    private val onClickEbookWriterItem: (ebookId: String) -> Unit,
    private val onClickPurchase: (ebookModel: EbookModel) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.background(color = colorResource(id = R.color.bg_base)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            PintoOpunText(
                text = "เล่มที่คุณน่าจะสนใจ",
                fontSize = 18.sp,
                color = colorResource(id = R.color.warm_black_01_label_primary)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // LazyRow only composes the cards near the visible area, so long lists stay cheap; an
            // empty list leaves the heading with no cards under it.
            LazyRow {
                items(ebookModelList) { ebookModel ->
                    Box {
                        // A new mapper is built for every card on each recomposition, and isWriter
                        // falls back to false when it is null.
                        EbookCoverCard(
                            ebookId = ebookModel.id ?: "",
                            coverImage = ebookModel.coverImageUrl ?: "",
                            bookName = ebookModel.title ?: "",
                            ebookPriceState = EbookModelToPriceStateMapper().map(ebookModel),
                            type = EbookCoverCardType.MEDIUM,
                            bookVolume = ebookModel.productSetVol,
                            isPurchased = ebookModel.checkPurchased(),
                            hasEndedAt = ebookModel.discount?.hasEndedAt,
                            isWriter = ebookModel.isWriter ?: false,
                            onClickPurchase = {
                                onClickPurchase.invoke(ebookModel)
                            },
                            onItemClick = {
                                onClickEbookWriterItem.invoke(it)
                            }
                        )
                    }
                    // The gap follows every card, including the last, so spacing also trails the
                    // final item.
                    Spacer(modifier = Modifier.width(12.dp))
                }
            }
        }
    }
}
