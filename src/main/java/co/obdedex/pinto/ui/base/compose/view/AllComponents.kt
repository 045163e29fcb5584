/*
 * Shows the app's shared Compose components by calling each with fixed literal arguments and empty
 * callbacks. Private composables group related widgets (buttons, pills, text, badges, cards,
 * images, empty states, modals), mostly in a top-start Column padded by 16.dp. The public
 * AllComponents list holds builder lambdas with a LazyListScope receiver, so a caller must invoke
 * them inside a LazyColumn or similar lazy DSL block. Each lambda adds rows to that list. Across
 * the calls, EbookPriceState appears as Normal, Redeem, Free and Discount, so each price layout
 * has one use.
 */
package co.obdedex.pinto.ui.base.compose.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.PintoIconWithText
import co.obdedex.pinto.ui.base.compose.badges.BadgeBookNumber
import co.obdedex.pinto.ui.base.compose.badges.BadgeOfflineBar
import co.obdedex.pinto.ui.base.compose.badges.BadgeRating
import co.obdedex.pinto.ui.base.compose.badges.BadgesFlag
import co.obdedex.pinto.ui.base.compose.badges.BadgePromotionBookCover
import co.obdedex.pinto.ui.base.compose.badges.BadgesPromotionType
import co.obdedex.pinto.ui.base.compose.button.PintoButton
import co.obdedex.pinto.ui.base.compose.button.PintoButtonSelector
import co.obdedex.pinto.ui.base.compose.button.PintoHeartButtonSelector
import co.obdedex.pinto.ui.base.compose.button.PintoOutlinedSecondaryTextButton
import co.obdedex.pinto.ui.base.compose.button.PintoOutlinedTextButtonWithIcon
import co.obdedex.pinto.ui.base.compose.button.PintoTextButton
import co.obdedex.pinto.ui.base.compose.button.PintoTextButtonWithIcon
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCard
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCardType
import co.obdedex.pinto.ui.base.compose.card.ProductSetCard
import co.obdedex.pinto.ui.base.compose.error.ErrorPage
import co.obdedex.pinto.ui.base.compose.image.PintoCircleImage
import co.obdedex.pinto.ui.base.compose.image.PintoEbookImage
import co.obdedex.pinto.ui.base.compose.modal.ModalOneButton
import co.obdedex.pinto.ui.base.compose.modal.ModalTwoButtonVertical
import co.obdedex.pinto.ui.base.compose.modal.ModalTwoButtonWithEditText
import co.obdedex.pinto.ui.base.compose.modal.ModalTwoButtonWithIcon
import co.obdedex.pinto.ui.base.compose.modal.ModalTwoButtonWithoutIcon
import co.obdedex.pinto.ui.base.compose.pill.PintoPill
import co.obdedex.pinto.ui.base.compose.pill.PillSize
import co.obdedex.pinto.ui.base.compose.rating.PintoRatingBar
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import androidx.compose.foundation.lazy.LazyListScope
import co.obdedex.pinto.ui.base.compose.card.EbookBanner
import co.obdedex.pinto.ui.base.compose.card.EbookCardHistory
import co.obdedex.pinto.ui.base.compose.card.EbookCardHistoryCardType
import co.obdedex.pinto.ui.base.compose.card.EbookCardList
import co.obdedex.pinto.ui.base.compose.card.EbookRankCard
import co.obdedex.pinto.ui.transactionhistory.model.detail.UiTransactionDetailHeader

/**
 * Stacks every button variant in one column; because each onClick is an empty lambda, taps have no
 * effect.
 */
@Composable
private fun Buttons(){
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PintoButton(text = "ตกลง", onClick = {})
        // The selector gets two labels, one for before and one for after selection, but no
        // selection flag is passed from here.
        PintoButtonSelector(
            textBeforeSelect = "ติดตาม",
            textAfterSelected = "กำลังติดตาม",
            onClick = {}
        )
        // Two heart selectors sit in one row, the first with isSelected false and the second with
        // true, so both states show next to each other.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            PintoHeartButtonSelector(isSelected = false, onToggleWishlist = {})
            PintoHeartButtonSelector(isSelected = true, onToggleWishlist = {})
        }

        PintoOutlinedSecondaryTextButton(text = "ยกเลิก", onClick = {})
        // colorResource reads the colour during composition, so the value follows the active
        // resource configuration, such as a night-mode qualifier.
        val textColor = colorResource(id = core.R.color.warm_black_01_label_primary)
        val iconTint = colorResource(id = core.R.color.warm_black_05_fill_primary)
        // The icon here is a drawable resource id, while PintoTextButtonWithIcon below takes an
        // already loaded Painter.
        PintoOutlinedTextButtonWithIcon(
            text = "เผยแพร่ล่าสุด",
            onClick = {},
            textColor = iconTint,
            iconColor = textColor,
            icon = core.R.drawable.icon_chevron_down
        )
        // isEnabled is passed explicitly as true, so this shows only the enabled state.
        PintoTextButton(text = stringResource(id = core.R.string.delete_label), isEnabled = true, onClick = {})
        // painterResource loads the drawable once into a local, which is then handed to the button
        // as a Painter.
        val iconPainter = painterResource(id = core.R.drawable.icon_trash)
        PintoTextButtonWithIcon(text = stringResource(id = core.R.string.delete_label), icon = iconPainter, onClick = {})
    }
}

/**
 * Renders a single SMALL pill with bold text and three colours taken from colour resources.
 */
@Composable
private fun Pill(){
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val size = PillSize.SMALL
        val backgroundColor = colorResource(id = core.R.color.warm_black_07_fill_tertiary)
        val textColor = colorResource(id = core.R.color.warm_black_05_fill_primary_sepia_mode)
        val thickness = colorResource(id = core.R.color.warm_black_02_label_secondary)
        // borderColor takes the local named thickness, which holds a label colour resource.
        // textColor takes a separate colour.
        PintoPill(
            text = "นิยาย",
            borderColor = thickness,
            fontWeight = FontWeight.Bold,
            size = size,
            backgroundColor = backgroundColor,
            textColor = textColor,
            onClick = {}
        )
    }
}

/**
 * PintoOpunText is called with text only, while PintoLannaText sets a 22.sp size and Start
 * alignment explicitly; the icon row reuses the trash drawable and delete label also used by the
 * buttons above.
 */
@Composable
private fun TextPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PintoOpunText(text = "นิยายรายตอน")
        PintoLannaText(text = "รายละเอียด", fontSize = 22.sp, textAlign = TextAlign.Start)
        PintoIconWithText(
            icon = painterResource(id = core.R.drawable.icon_trash),
            text = stringResource(id = core.R.string.delete_label),
            onClick = {}
        )
    }
}

/**
 * Passes the Float 4f and the Dp 30.dp positionally, so their meaning comes from the order of
 * PintoRatingBar's parameters.
 */
@Composable
private fun RatingBar() {
    PintoRatingBar(4f, 30.dp)
}


/**
 * BadgeRating is called with 4.0 and then 0.0, so a non-zero rating and a zero rating show one
 * above the other.
 */
@Composable
private fun Badges(){
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // BadgeBookNumber takes an Int (10), whereas BadgesFlag below takes its number as a String
        // ("1").
        BadgeBookNumber(number = 10)
        BadgeRating(rating = 4.0)
        BadgeRating(rating = 0.0)
        BadgesFlag(number = "1")
        // The countdown is handed over as finished text with the CLOCK type, so this call computes
        // no time.
        BadgePromotionBookCover(badgesPromotionType = BadgesPromotionType.CLOCK, text = "5 วัน 21:32:23" )
    }
}

@Composable
private fun Cards(){
    LazyColumn(
        modifier = Modifier.padding(16.dp)
    ) {

    }
}

/**
 * Places a MEDIUM ebook cover card above a product set card, with a 16.dp spacer between them.
 */
@Composable
private fun Cards2Preview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A rating of 0.0 and a Normal price state are used. ebookPriceState is passed as an already
        // formatted string, "1,900".
        EbookCoverCard(
            ebookId = "id",
            coverImage = "coverImage",
            bookName = "S.C.I. ทีมพิฆาตท",
            authorName = "เอ๋อร์หย่า",
            rating = 0.0,
            category = "หมวดหมู่",
            ebookPriceState = EbookPriceState.Normal(price = "1,900"),
            type = EbookCoverCardType.MEDIUM,
            onItemClick = {},
            onClickPurchase = {}
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The product set name is long enough to test how the card handles overflow, and bookCount
        // is a formatted string that already includes its unit.
        ProductSetCard(
            coverImage = "coverImage",
            productSetName = "มุมมองนักอ่านพระเจ้า หากชื่อยาวมากกกกตัดจุดดดดดดดดดดดดดดดดด",
            bookCount = "10 เล่ม",
        )
    }
}

/**
 * Both error strings come from the ebook-detail 404 resources, so the text follows the device
 * locale.
 */
@Composable
private fun ErrorPreview() {
    ErrorPage(
            errorTitle = stringResource(id = core.R.string.ebook_detail_error_404_header),
            errorDetail = stringResource(id = core.R.string.ebook_detail_error_404_detail)
    )
}

/**
 * Shows a circular image loaded from a remote URL and an ebook cover image, separated by 16.dp.
 */
@Composable
private fun ImagePreview() {
    Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        PintoCircleImage(imageUrl = "https://cdn.pixabay.com/photo/2015/04/23/22/00/tree-736885__480.jpg")
        Spacer(modifier = Modifier.height(16.dp))
        // The modifier argument is given explicitly as the plain Modifier, so no size or padding
        // is added from here.
        PintoEbookImage(modifier = Modifier, coverImageUrl = "coverImageUrl")
    }
}

/**
 * EmptyStateComposable and NonLoginComposable are called without imports, so they resolve from
 * this same package.
 */
@Composable
private fun EmptyState() {
    Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // This horizontal padding is applied inside a column that already has 16.dp padding, so
        // the content sits 32.dp in from the column's outer left and right edges.
        EmptyStateComposable(
                modifier = Modifier.padding(horizontal = 16.dp),
                image = painterResource(id = core.R.drawable.icon_empty_wish_list),
                description = stringResource(id = core.R.string.wish_list_empty_ebook)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Both the login and register callbacks are empty, so neither action has any effect here.
        NonLoginComposable(
                description = stringResource(id = core.R.string.login_title_label),
                onClickLogin = {},
                onClickRegis = {},
        )
    }
}

/**
 * The call passes named arguments that this zero-parameter function cannot take, so it resolves to
 * the imported ModalOneButton and does not call itself.
 */
@Composable
private fun ModalOneButton() {
    // The image is given as a drawable resource id rather than a Painter.
    ModalOneButton(
        image = core.R.drawable.icon_exclamation_circle,
        textTitle = "ทำรายการสำเร็จ",
        textContent = "กรุณายืนยัน email ของคุณภายในระยะเวลา 24 ชั่วโมง",
        textButton = "ตกลง",
        onButtonClick = {}
    )
}

/**
 * Resolves to the imported composable for the same reason as ModalOneButton; its buttons are named
 * top and bottom, matching a vertical stack.
 */
@Composable
private fun ModalTwoButtonVertical() {
    ModalTwoButtonVertical(
        image = core.R.drawable.icon_exclamation_circle,
        textTitle = "ทำรายการสำเร็จ",
        textContent = "กรุณายืนยัน email ของคุณภายในระยะเวลา 24 ชั่วโมง",
        textButtonBottom = "ยกเลิก",
        textButtonTop = "ยืนยัน",
        onButtonBottomClick = {},
        onButtonTopClick = {}
    )
}

/**
 * Resolves to the imported composable because of its arguments; this modal takes no image and
 * names its buttons left and right.
 */
@Composable
private fun ModalTwoButtonWithEditText() {
    ModalTwoButtonWithEditText(
        textTitle = "ยืนยันการส่งคำขอ",
        textContent = "ใส่รหัสผ่านเพื่อยืนยันการส่งคำขอ",
        textButtonLeft = "ยกเลิก",
        textButtonRight = "ยืนยัน",
        onButtonLeftClick = {},
        onButtonRightClick = {}
    )
}

/**
 * Uses the same left and right button arguments as the edit-text modal, plus a drawable id for the
 * icon.
 */
@Composable
private fun ModalTwoButtonWithIcon() {
    ModalTwoButtonWithIcon(
        image = core.R.drawable.icon_exclamation_circle,
        textTitle = "ยืนยันการส่งคำขอ",
        textContent = "กรุณายืนยัน email ของคุณภายในระยะเวลา 24 ชั่วโมง",
        textButtonLeft = "ยกเลิก",
        textButtonRight = "ยืนยัน",
        onButtonLeftClick = {},
        onButtonRightClick = {}
    )
}

/**
 * This is the only modal without an image. Its function name ends in Preview, so it does not
 * share a name with the callee.
 */
@Composable
private fun ModalTwoButtonWithoutIconPreview() {
    ModalTwoButtonWithoutIcon(
        textTitle = "ยืนยันการส่งคำขอ",
        textContent = "กรุณายืนยัน email ของคุณภายในระยะเวลา 24 ชั่วโมง",
        textButtonLeft = "ยกเลิก",
        textButtonRight = "ยืนยัน",
        onButtonLeftClick = {},
        onButtonRightClick = {}
    )
}

/**
 * BadgeOfflineBar is called with no arguments, so it shows only its default content.
 */
@Composable
private fun BadgeOfflineBarPreview(){
    BadgeOfflineBar()
}

/**
 * Each element is an extension lambda on LazyListScope, so a caller runs it inside a lazy list
 * block, for example AllComponents.forEach { it() } within LazyColumn. The list currently holds
 * one lambda.
 */
val AllComponents = listOf<LazyListScope.() -> Unit>(
    {
        // All four cards and their spacers go into a single item, so the lazy list composes,
        // measures and recycles them as one unit rather than card by card.
        item {
            // The empty braces after the closing parenthesis are Kotlin trailing-lambda syntax for
            // the composable's last function parameter.
            EbookBanner(
                ebookId = "id",
                coverImage = "coverImage",
                ebookName = "ทะลุมิติไปเป็นภรรยาชาวสวน",
                authorName = "ชื่อผู้แต่ง",
                ebookPriceState = EbookPriceState.Normal("700"),
                onItemClick = {},
            ) {}
            Spacer(Modifier.height(16.dp))
            // The first three arguments are positional: two nulls and the Int 12, followed by the
            // title string. Named arguments take over from transactionInfo onward.
            EbookCardHistory(
                null,
                null,
                12,
                "ประวัติศาสตร์การสร้างหนังสือ",
                transactionInfo = UiTransactionDetailHeader.PaymentStatus.SUCCESSFUL,
                priceState = EbookPriceState.Redeem(
                    discountPercent = "30",
                    price = "500",
                    originalPrice = "1,000",
                    finalPrice = "980",
                    couponText = "ลดจากราคาปกติ 300",
                ),
                cardType = EbookCardHistoryCardType.EBOOK,
                onClick = {},
            ) {}
            // Each Spacer adds a 16.dp vertical gap between cards inside the same lazy item.
            Spacer(Modifier.height(16.dp))
            // The trailing false and the empty onClickWishButton give a card that starts unchecked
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
                onClickItem = {},
                onClickWishButton = {},
            ) {}
            // The Discount state gets three strings positionally, and the rank is a String ("1")
            // rather than a number.
            Spacer(Modifier.height(16.dp))
            // The long title and author show how the rank
            // card lays out overflowing text for an unread book.
            EbookRankCard(
                imageURL = "coverImage",
                rank = "1",
                title = "Mr.Lion & I ขยับหัวใจให้เข้า Mr.Lion & I ขยับหัวใจให้เข้าkkkkkkkkkkkkkk",
                author = "นักเขียนคนที่ 1 · นักเขียนคนที่2ssssssssssssss",
                ratting = 4.0,
                type = "หมวดหมู่",
                ebookPriceState = EbookPriceState.Discount("30", "1,700", "1,000"),
            ) {}
        }
    },
)
