package co.obdedex.pinto.ui.base.compose.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.obdedex.pinto.ui.base.compose.card.EbookBanner
import co.obdedex.pinto.ui.base.compose.card.EbookCardHistory
import co.obdedex.pinto.ui.base.compose.card.EbookCardHistoryCardType
import co.obdedex.pinto.ui.base.compose.card.EbookCardList
import co.obdedex.pinto.ui.base.compose.card.EbookRankCard
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailHeader

/**
 * Each entry is an extension on LazyListScope, so a caller applies it inside a LazyColumn or
 * LazyRow builder to add its rows. Add further entries to the list to show more groups.
 */
val AllComponents = listOf<LazyListScope.() -> Unit>(
    {
        // All four cards sit in one item, so the list treats them as a single row and they scroll
        // and recompose together.
        item {
            EbookBanner(
                id = "id",
                coverImage = "coverImage",
                title = "ทะลุมิติไปเป็นภรรยาชาวสวน",
                author = "ชื่อผู้แต่ง",
                priceState = EbookPriceState.Normal("700"),
                onClick = {},
            ) {}
            // Spacers are placed between the cards only, giving 16 dp gaps and none after the last
            // card.
            Spacer(Modifier.height(16.dp))
            // The first two arguments are passed as null and the third as 12, by position.
            EbookCardHistory(
                null,
                null,
                12,
                "ประวัติศาสตร์การสร้างหนังสือ",
                status = UiTransactionDetailHeader.PaymentStatus.SUCCESSFUL,
                priceState = EbookPriceState.Redeem(
                    percentLeft = "30",
                    usedPrice = "500",
                    originalPrice = "1,000",
                    remainingPrice = "980",
                    expiredText = "ลดจากราคาปกติ 300",
                ),
                cardType = EbookCardHistoryCardType.EBOOK,
                onClick = {},
                onClickAuthor = {},
            ) {}
            Spacer(Modifier.height(16.dp))
            // The trailing false and the empty onCheckedChange give a card that starts unchecked
            // and ignores toggles.
            EbookCardList(
                Modifier,
                null,
                "https://cdn.example/ebooks/cover-images/cover.jpeg",
                "My Grandmother Asked Me to Tell You She's Sorry",
                "สมศรี ฆ่าหมีด้วยมือเปล่า",
                4.1,
                "หมวดหมู่ที่ 3",
                "คนนึงพยายามเตือนสติฉันด้วยเหตุผลแต่อีกคนกลับบอกให้ฉัน เชื่อฟังเสียงของหัวใจของตัวเอง ",
                EbookPriceState.Free(),
                null,
                false,
                onClickAuthor = {},
                onCheckedChange = {},
            ) {}
            Spacer(Modifier.height(16.dp))
            // The long title and author, with progress 0.0 and isRead false, show how the rank
            // card lays out overflowing text for an unread book.
            EbookRankCard(
                coverImage = "coverImage",
                rank = "1",
                title = "Mr.Lion & I ขยับหัวใจให้เข้า Mr.Lion & I ขยับหัวใจให้เข้าkkkkkkkkkkkkkk",
                author = "นักเขียนคนที่ 1 · นักเขียนคนที่2ssssssssssssss",
                rate = 4.0,
                categories = "หมวดหมู่",
                priceState = EbookPriceState.Discount("30", "1,700", "1,000"),
                progress = 0.0,
                isRead = false,
            ) {}
        }
    },
)
