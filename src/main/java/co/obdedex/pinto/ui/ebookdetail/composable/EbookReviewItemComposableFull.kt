/*
 * Renders one e-book review as a vertical card: the reviewer's avatar and name, the star rating, a
 * message that can collapse, a like and reply action row, an optional reply block, and a divider
 * at the bottom. EbookReviewItemComposable reads every display flag from the UiReviewItem. It
 * passes each user action to the caller through a callback, so liking, expanding and deleting all
 * change only when the caller supplies a new item. The only local state is a remembered flag that
 * records whether the message needs a read-more toggle. LikeSection and ReplySection are private
 * pieces that the main item passes plain values to, and the four previews render them with fixed
 * sample data.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.network.model.review.ReviewReplyModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.ui.base.compose.PintoIconWithText
import co.obdedex.pinto.ui.base.compose.image.PintoCircleImage
import co.obdedex.pinto.ui.base.compose.rating.PintoRatingBar
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.review.model.UiReviewItem
import core.R

/**
 * Accepts a null item and still draws the card shell, with empty texts, a zero rating and no
 * reply. Each flag comparison uses == true or == false, so a null item never counts as deleted,
 * owned or replied. The component does not flip any flag itself, so every click callback must lead
 * the caller to rebuild the item, or the UI stays as it is.
 */
@Composable
fun EbookReviewItemComposable(
    item: UiReviewItem?,
    onClickedLikeReview: () -> Unit,
    onClickedUnLikeReview: () -> Unit,
    onClickedLikeReply: () -> Unit,
    onClickedUnLikeReply: () -> Unit,
    onClickedReviewSetting: () -> Unit,
    onClickedReplySetting: () -> Unit,
    onClickedSeeMoreReply: () -> Unit,
    onClickedProfileUser: (user: UserModel?) -> Unit,
    onClickedReply: () -> Unit,
    onClickedSeeMoreMessage: () -> Unit,
) {
    // Children stack in this order: header row, rating row, optional message, like row, optional
    // reply, divider.
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image URL becomes null when the reviewer is marked deleted, so a deleted user's
            // picture is never requested. The badge follows the reviewer's membership flag and is
            // null when the item or user is missing.
            PintoCircleImage(
                imageUrl = item?.takeIf { !it.isUserReviewDeleted }?.profileImageURL,
                modifier = Modifier.clickable(
                    indication = null,
                    interactionSource = MutableInteractionSource()
                ) {
                    // Comparing with false, rather than negating, means a null item fires nothing.
                    // It also means a deleted reviewer's avatar swallows the tap.
                    if (item?.isUserReviewDeleted == false) {
                        onClickedProfileUser(item?.user)
                    }
                },
                placeholder = com.obdedex.epubreader.R.drawable.ic_default_profile,
                size = 40.dp,
                isShowBadge = item?.user?.isMembership,
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                // The deleted check runs first, so a deleted reviewer shows the not-found string
                // even when profileName is set. A non-null item with a null name and a null item
                // both end up as an empty string.
                val profileName = when {
                    item?.isUserReviewDeleted == true -> {
                        stringResource(id = R.string.user_not_found)
                    }

                    item != null -> {
                        item.profileName ?: ""
                    }

                    else -> {
                        ""
                    }
                }
                // A deleted reviewer's placeholder name is dimmed with the tertiary label colour.
                // Otherwise the name uses the primary colour.
                PintoOpunText(
                    text = profileName,
                    fontSize = 14.sp,
                    color = colorResource(id = if (item?.isUserReviewDeleted == true) R.color.warm_black_03_label_tertiary else R.color.warm_black_01_label_primary),
                    fontWeight = FontWeight.Bold
                )
                // This false comparison also smart-casts item to non-null, so item.updateAt can be
                // read without a safe call. The date line is left out entirely for deleted or
                // missing reviewers.
                if (item?.isUserReviewDeleted == false) {
                    PintoOpunText(
                        text = stringResource(
                            id = R.string.review_item_public_date,
                            item.updateAt
                        ),
                        fontSize = 12.sp,
                        color = colorResource(id = R.color.warm_black_02_label_secondary),
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // Only the review's owner sees the vertical-dots menu. It is pinned to the top of the
            // row so that it lines up with the name rather than the avatar centre.
            if (item?.isOwner == true) {
                Icon(
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp)
                        .align(alignment = Alignment.Top)
                        .clickable(
                            indication = null,
                            interactionSource = MutableInteractionSource()
                        ) {
                            onClickedReviewSetting()
                        },
                    painter = painterResource(id = R.drawable.icon_dots_vertical),
                    contentDescription = "print",
                    tint = colorResource(id = R.color.warm_black_01_label_primary),
                )
            }
        }
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A missing rating draws as 0f, which means no filled stars.
            PintoRatingBar(
                rating = item?.reviewRating?.toFloat() ?: 0f,
                starSize = 16.dp,
                spaceBetweenStar = 6.dp,
            )
            Spacer(modifier = Modifier.width(8.dp))
            PintoOpunText(
                text = item?.reviewRatingLabel ?: "",
                fontSize = 12.sp,
                color = colorResource(id = R.color.warm_black_02_label_secondary),
            )
        }
        // On a null item, reviewMessage is null, isNullOrBlank() is true and .not() is false, so
        // the whole message block, including its remembered state, is skipped. A message made only
        // of spaces is also skipped.
        if (item?.reviewMessage.isNullOrBlank().not()) {
            val isSeeMorMessage = item?.isSeeMorMessage ?: false
            // Holds three states: null means the text has not been measured yet, and true or false
            // records whether the toggle row is needed. remember has no keys, so the value lasts
            // for as long as this call stays in composition.
            val isShowTextMore = remember {
                mutableStateOf<Boolean?>(null)
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The line cap comes from the caller's isSeeMorMessage flag: three lines with an
            // ellipsis when collapsed, and unlimited when expanded.
            PintoLannaText(
                text = item?.reviewMessage ?: "",
                fontSize = 22.sp,
                maxLines = if (isSeeMorMessage) Int.MAX_VALUE else 3,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                onTextLayout = { textLayoutResult ->
                    // Decide only once whether the "read more" toggle is needed
                    if (isShowTextMore.value == null) {
                        // multiplier is the index of the last laid-out line. For example, a
                        // five-line message shown collapsed lays out 3 lines, index 2 is
                        // ellipsized, and the result is true. The same message first shown
                        // expanded lays out 5 lines, and 5 > 3 gives true. A two-line message gets
                        // false from both checks, so the toggle never appears.
                        val multiplier = textLayoutResult.lineCount - 1
                        isShowTextMore.value =
                            textLayoutResult.isLineEllipsized(multiplier) || (textLayoutResult.lineCount > 3)
                    }
                },
            )
            // The toggle stays hidden until the first layout sets the flag to true. After that it
            // stays visible, so a collapse control is still there once the text is expanded.
            if (isShowTextMore.value == true) {
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // The weighted spacer takes up the free width and pushes the label and chevron
                    // to the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // The tap only reports to the caller. The label and chevron switch between the
                    // expand and collapse forms based on isSeeMorMessage, not on local state.
                    PintoOpunText(
                        modifier = Modifier
                            .clickable(
                                indication = null,
                                interactionSource = MutableInteractionSource()
                            ) {
                                onClickedSeeMoreMessage()
                            },
                        text = if (isSeeMorMessage) "อ่านน้อยลง" else "อ่านเพิ่มเติม",
                        color = colorResource(id = R.color.warm_black_01_label_primary),
                        fontSize = 14.sp,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The up chevron draws at 16dp and the down chevron at 12dp, centred against
                    // the label text.
                    Icon(
                        painter = painterResource(id = if (isSeeMorMessage) R.drawable.icon_chevron_up else R.drawable.icon_chevron_down),
                        contentDescription = "print",
                        tint = colorResource(id = R.color.warm_black_01_label_primary),
                        modifier = Modifier
                            .height(if (isSeeMorMessage) 16.dp else 12.dp)
                            .width(if (isSeeMorMessage) 16.dp else 12.dp)
                            .align(Alignment.CenterVertically)
                    )
                }
            }
        }
        // The gap above the like row shrinks to 6dp after a message, because the message block
        // already adds its own spacing. It is 12dp when there is no message.
        Spacer(modifier = Modifier.height(if (item?.reviewMessage.isNullOrBlank().not()) 6.dp else 12.dp))
        // Likes and unlikes go through wrappers, but the reply tap is passed straight to
        // LikeSection. LikeSection decides which of the two like callbacks to fire.
        LikeSection(
            likeCount = item?.likeCount,
            isLiked = item?.isLikedReview,
            isWriter = item?.isWriter,
            onClickLike = {
                onClickedLikeReview()
            },
            onClickUnlike = {
                onClickedUnLikeReview()
            },
            onClickedReply = onClickedReply,
        )
        // Inside this branch, item is smart-cast to non-null, so the reply flags are read
        // directly. Any reply field that is missing falls back to an empty string, 0 or false
        // before it reaches ReplySection.
        if (item?.hasReply == true) {
            ReplySection(
                profileUrl = item.reviewReply?.profileImage ?: "",
                profileName = item.reviewReply?.profileName ?: "",
                replyDate = item.reviewReply?.createReplyDate ?: "",
                replyMessage = item.reviewReply?.replyMassage ?: "",
                replyLikeCount = item.reviewReply?.likeCount ?: 0,
                isOwner = item.reviewReply?.isOwner == true,
                isLikeReply = item.isLikedReply,
                isSeeMoreReply = item.isSeeMoreReply,
                userReplyDeleted = item.isUserReplyDeleted,
                isMemberShip = item.reviewReply?.user?.isMembership ?: false,
                onClickedReplySetting = onClickedReplySetting,
                onClickedLikeReply = onClickedLikeReply,
                onClickedUnLikeReply = onClickedUnLikeReply,
                onClickSeeMoreReply = onClickedSeeMoreReply,
                onClickedProfileUser = {
                    onClickedProfileUser(item.reviewReply?.user)
                },
            )
        }
        // The order of modifiers matters here. The padding is applied first and becomes the outer
        // 16dp gap above and below, then the 1dp height and the background fill only the inner
        // area. This draws a thin line with space around it, not a 33dp-tall block.
        Spacer(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(colorResource(id = R.color.warm_black_05_fill_primary))
        )
    }
}

/**
 * Draws the reply block with values that were already resolved. isSeeMoreReply chooses between a
 * single centred show-reply link and the full reply. Like state and expansion are owned by the
 * caller, and this function only reports taps.
 */
@Composable
private fun ReplySection(
    profileUrl: String,
    profileName: String,
    replyDate: String,
    replyMessage: String,
    replyLikeCount: Int,
    isOwner: Boolean,
    isLikeReply: Boolean,
    isSeeMoreReply: Boolean,
    userReplyDeleted: Boolean,
    isMemberShip: Boolean,
    onClickedReplySetting: () -> Unit,
    onClickedLikeReply: () -> Unit,
    onClickedUnLikeReply: () -> Unit,
    onClickSeeMoreReply: () -> Unit,
    onClickedProfileUser: () -> Unit,
) {
    // The top padding sits outside the tinted background and separates the block from the like
    // row. The 16dp padding after the background insets the content inside the tint.
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .background(colorResource(id = R.color.paper_07_fill_tertiary))
            .padding(16.dp)
    ) {
        // While collapsed, none of the reply's author, text or likes is drawn, only the link that
        // asks the caller to expand.
        if (isSeeMoreReply) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // As in the review header, a deleted reply author gets a null URL, and tapping the
                // avatar does nothing.
                PintoCircleImage(
                    imageUrl = profileUrl.takeIf { !userReplyDeleted },
                    modifier = Modifier.clickable(
                        indication = null,
                        interactionSource = MutableInteractionSource()
                    ) {
                        if (!userReplyDeleted) {
                            onClickedProfileUser()
                        }
                    },
                    placeholder = com.obdedex.epubreader.R.drawable.ic_default_profile,
                    size = 40.dp,
                    isShowBadge = isMemberShip,
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Row {
                        // A deleted reply author shows the shared not-found string in the dimmed
                        // tertiary colour. Otherwise the name passed in is shown as it is, even
                        // when it is empty.
                        val profileNameUI = if (userReplyDeleted) {
                            stringResource(id = R.string.user_not_found)
                        } else {
                            profileName
                        }
                        PintoOpunText(
                            text = profileNameUI,
                            fontSize = 14.sp,
                            color = colorResource(id = if (userReplyDeleted) R.color.warm_black_03_label_tertiary else R.color.warm_black_01_label_primary),
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // The date line is hidden for a deleted reply author.
                    if (!userReplyDeleted) {
                        PintoOpunText(
                            text = stringResource(
                                id = R.string.review_item_public_date,
                                replyDate
                            ),
                            fontSize = 12.sp,
                            color = colorResource(id = R.color.warm_black_02_label_secondary),
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                // The reply's settings menu appears only when the reply's own owner flag is set.
                // This flag is separate from the review's owner flag.
                if (isOwner) {
                    Icon(
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp)
                            .align(alignment = Alignment.Top)
                            .clickable(
                                indication = null,
                                interactionSource = MutableInteractionSource()
                            ) {
                                onClickedReplySetting()
                            },
                        painter = painterResource(id = R.drawable.icon_dots_vertical),
                        contentDescription = "print",
                        tint = colorResource(id = R.color.warm_black_01_label_primary),
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The 52dp start inset is the 40dp avatar plus the 12dp spacer, so the reply text and
            // the like button line up under the author name.
            Column(
                modifier = Modifier
                    .padding(start = 52.dp)
            ) {
                // Reply text is never cut short. The ellipsis setting has no effect with an
                // unlimited line count.
                PintoLannaText(
                    text = replyMessage,
                    fontSize = 22.sp,
                    maxLines = Int.MAX_VALUE,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The pill is 32dp tall with 6dp rounded corners. It is clipped before the
                // background is drawn, so the red or neutral fill follows the rounded shape, and
                // the horizontal padding is added inside the fill.
                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .clip(RoundedCornerShape(6.dp))
                        .background(
                            color = colorResource(
                                id = if (isLikeReply) R.color.red_06_fill_secondary else R.color.warm_black_07_fill_tertiary
                            )
                        )
                        .padding(horizontal = 12.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The count is shown as given. One tap fires unlike when the reply is already
                    // liked and like otherwise, and the icon, tint and background all switch on
                    // the same isLikeReply flag.
                    PintoIconWithText(
                        icon = painterResource(
                            id = if (isLikeReply) R.drawable.icon_thumb_up_fill else R.drawable.icon_thumb_up
                        ),
                        iconHeight = 16,
                        iconWidth = 16,
                        iconTint = colorResource(
                            id = if (isLikeReply) R.color.red_01_primary else R.color.warm_black_01_label_primary
                        ),
                        text = replyLikeCount.toString(),
                        textColor = colorResource(
                            id = if (isLikeReply) R.color.red_01_primary else R.color.warm_black_01_label_primary
                        ),
                        textSize = 16,
                        modifier = Modifier.wrapContentWidth(),
                        spaceText = 10.dp,
                        onClick = {
                            if (isLikeReply) {
                                onClickedUnLikeReply()
                            } else {
                                onClickedLikeReply()
                            }
                        }
                    )
                }
            }
        } else {
            // The whole padded width can be tapped to expand the reply. The label comes from the
            // core string resources and is centred.
            PintoOpunText(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .clickable(
                        indication = null,
                        interactionSource = MutableInteractionSource()
                    ) {
                        onClickSeeMoreReply()
                    },
                text = stringResource(id = core.R.string.show_replied_message_label),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Builds the like row under a review, with a like toggle and, for the writer, a reply button. All
 * three parameters are nullable, and only the value true turns on the liked styling or the reply
 * button.
 */
@Composable
private fun LikeSection(
    likeCount: Int?,
    isLiked: Boolean?,
    isWriter: Boolean?,
    onClickLike: () -> Unit,
    onClickUnlike: () -> Unit,
    onClickedReply: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // This is the same rounded pill as the reply like button: clipped to 6dp corners, then
        // filled red when liked and neutral otherwise.
        Box(
            modifier = Modifier
                .height(32.dp)
                .wrapContentWidth(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(6.dp))
                .background(
                    color = colorResource(
                        id = if (isLiked == true) R.color.red_06_fill_secondary else R.color.warm_black_07_fill_tertiary
                    )
                )
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // likeCount is turned into text without a fallback to a default number.
            PintoIconWithText(
                icon = painterResource(
                    id = if (isLiked == true) R.drawable.icon_thumb_up_fill else R.drawable.icon_thumb_up
                ),
                iconHeight = 16,
                iconWidth = 16,
                iconTint = colorResource(
                    id = if (isLiked == true) R.color.red_01_primary else R.color.warm_black_01_label_primary
                ),
                text = likeCount.toString(),
                textColor = colorResource(
                    id = if (isLiked == true) R.color.red_01_primary else R.color.warm_black_01_label_primary
                ),
                textSize = 16,
                modifier = Modifier.wrapContentWidth(),
                spaceText = 10.dp,
                onClick = {
                    when {
                        // A null liked flag is handled as not liked, so the tap fires onClickLike.
                        isLiked == true -> {
                            onClickUnlike()
                        }

                        else -> {
                            onClickLike()
                        }
                    }
                }
            )
        }
        // The 8dp spacer is always added, even when the reply button that follows is hidden.
        Spacer(modifier = Modifier.width(8.dp))
        // The reply button appears only when isWriter is true. It uses a fixed 24dp icon height
        // and no width argument, and it passes onClickedReply through unchanged.
        if (isWriter == true) {
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(6.dp))
                    .background(color = colorResource(id = R.color.warm_black_06_fill_secondary))
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                PintoIconWithText(
                    icon = painterResource(id = R.drawable.icon_reply),
                    iconHeight = 24,
                    iconTint = colorResource(id = R.color.warm_black_01_label_primary),
                    text = stringResource(id = R.string.read_reply),
                    textColor = colorResource(id = R.color.warm_black_01_label_primary),
                    textSize = 16,
                    modifier = Modifier.wrapContentWidth(),
                    spaceText = 10.dp,
                    onClick = onClickedReply
                )
            }
        }
    }
}

/**
 * Shows the like row in its not-liked state with the writer's reply button visible.
 */
@Preview
@Composable
private fun LikePreview() {
    LikeSection(
        likeCount = 2,
        isLiked = false,
        isWriter = true,
        onClickLike = {},
        onClickUnlike = {},
        onClickedReply = {},
    )
}


/**
 * Shows a reply in its collapsed state, so only the show-reply link appears, even though the other
 * fields are filled in.
 */
@Preview
@Composable
private fun ReplyPreview() {
    ReplySection(
        profileName = "name",
        profileUrl = "",
        replyDate = "date",
        replyMessage = "message",
        replyLikeCount = 12,
        isOwner = true,
        isLikeReply = true,
        isSeeMoreReply = false,
        userReplyDeleted = false,
        isMemberShip = true,
        onClickedReplySetting = {},
        onClickedLikeReply = {},
        onClickedUnLikeReply = {},
        onClickSeeMoreReply = {},
        onClickedProfileUser = {}
    )
}

/**
 * Uses the same data as ReplyPreview but expanded, showing the author header, the owner menu and a
 * liked counter of 12.
 */
@Preview
@Composable
private fun ReplyPreviewSeeMore() {
    ReplySection(
        profileName = "name",
        profileUrl = "",
        replyDate = "date",
        replyMessage = "message",
        replyLikeCount = 12,
        isOwner = true,
        isLikeReply = true,
        isSeeMoreReply = true,
        userReplyDeleted = false,
        isMemberShip = true,
        onClickedReplySetting = {},
        onClickedLikeReply = {},
        onClickedUnLikeReply = {},
        onClickSeeMoreReply = {},
        onClickedProfileUser = {}
    )
}

/**
 * Builds a full review item with positional arguments. It includes a nested ReviewReplyModel and a
 * long sample message, which exercises the three-line measuring path. All callbacks are empty.
 */
@Preview
@Composable
private fun EbookReviewItemComposablePreview() {
    EbookReviewItemComposable(
        item = UiReviewItem(
            "",
            "",
            "profileName",
            "",
            "1 ม.ค 2564",
            2,
            "4.0",
            "ฮิบรูเวเฟอร์ใช้งาน คาวบอยเอาต์ สป็อตรามาธิบดีแทงกั๊ก ดราม่าโบกี้ มอลล์สเปค แมชชีนฟรุตเทเลกราฟวีเจ บอมบ์มือถือแอ๊บแบ๊ว เอ๋อสแควร์กรรมาชน แซมบ้ากรอบรูปแซมบ้ากรอบรูปแซมบ้ากรอบรูปแซมบ้ากรอบรูปแซมบ้ากรอบรูป",
            2,
            false,
            false,
            ReviewReplyModel(
                "",
                "",
                "profileName",
                "1 ม.ค 2564",
                "1 ม.ค 2564",
                "ฮิบรูเวเฟอร์ใช้งาน คาวบอยเอาต์ สป็อตรามาธิบดีแทงกั๊ก ดราม่าโบกี้ มอลล์สเปค แมชชีนฟรุตเทเลกราฟวีเจ บอมบ์มือถือแอ๊บแบ๊ว เอ๋อสแควร์กรรมาชน แซมบ้ากรอบรูปแซมบ้ากรอบรูปแซมบ้ากรอบรูปแซมบ้ากรอบรูปแซมบ้ากรอบรูป",
                false,
                2,
                false,
                false,
                UserModel(username = "username")
            ),
            false,
            true,
            false,
            false,
            false,
            false,
            false,
            UserModel(username = "username reply", displayName = "displayName")
        ),
        onClickedLikeReview = {},
        onClickedUnLikeReview = {},
        onClickedLikeReply = {},
        onClickedUnLikeReply = {},
        onClickedReviewSetting = {},
        onClickedReplySetting = {},
        onClickedSeeMoreReply = {},
        onClickedProfileUser = {},
        onClickedReply = {},
        onClickedSeeMoreMessage = {}
    )
}
