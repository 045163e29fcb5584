/*
 * Renders Android Studio previews of the e-book review item, its like control, a single reply and
 * the reply see-more row, each as a vertical Column of variants. Every variant is wrapped in
 * ComposableSnapshot with isNightMode set to true, and all but the like samples also pass
 * systemUiInset2Enabled = false and sit in a Box of fixed dp size. The functions are private and
 * nothing in this file calls them, so only the @Preview tooling reaches them. Neighbouring
 * variants mostly differ in one or two arguments, so comparing them isolates the effect of those
 * inputs.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * With showBackground = true the tooling paints a background behind the preview, so the night-mode
 * samples are drawn on a filled canvas rather than a transparent one.
 */
@Preview(showBackground = true)
@Composable
private fun EbookReviewItemComposablePreview() {
    // Column stacks the ten review-item variants top to bottom in the order written, so each one's
    // place in the rendered sheet follows its place here.
    Column {
        // Every review-item variant passes review = null, so any difference between them comes
        // from the flags and counts alone and not from review content.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            // The Box caps the item at 400 by 501 dp. Each variant picks its own height, so a
            // maintainer changing the item's layout may need to adjust these frames to keep the
            // previews from cropping.
            Box(modifier = Modifier.size(width = 400.dp, height = 501.dp)) {
                // Baseline variant: not mine, one review preview, an empty replyList with
                // replyTotalSize 2, likeCount null and commentCount 2. The later variants are read
                // as changes against this one.
                EbookReviewItemComposable(
                    review = null,
                    isMine = false,
                    updateLike = { },
                    replyList = emptyList(),
                    replyTotalSize = 2,
                    reviewPreviewCount = 1,
                    replyPreviewCount = 5,
                    reviewPreviewAfterCount = 1,
                    editReview = null,
                    editReply = null,
                    likeCount = null,
                    commentCount = 2
                )
            }
        }
        // Same arguments as the baseline except isMine = true, so the two frames, 501 dp against
        // 436 dp, show the mine and not-mine forms side by side.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 400.dp, height = 436.dp)) {
                EbookReviewItemComposable(
                    review = null,
                    isMine = true,
                    updateLike = { },
                    replyList = emptyList(),
                    replyTotalSize = 2,
                    reviewPreviewCount = 1,
                    replyPreviewCount = 5,
                    reviewPreviewAfterCount = 1,
                    editReview = null,
                    editReply = null,
                    likeCount = null,
                    commentCount = 2
                )
            }
        }
        // Raises reviewPreviewCount from 1 to 3 and narrows the frame to 390 dp wide and 228 dp
        // high.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 390.dp, height = 228.dp)) {
                EbookReviewItemComposable(
                    review = null,
                    isMine = false,
                    updateLike = { },
                    replyList = emptyList(),
                    replyTotalSize = 2,
                    reviewPreviewCount = 3,
                    replyPreviewCount = 5,
                    reviewPreviewAfterCount = 1,
                    editReview = null,
                    editReply = null,
                    likeCount = null,
                    commentCount = 2
                )
            }
        }
        // reviewPreviewCount sits at 2, between the 1 of the baseline and the 3 of its neighbours,
        // in a 266 dp frame.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 390.dp, height = 266.dp)) {
                EbookReviewItemComposable(
                    review = null,
                    isMine = false,
                    updateLike = { },
                    replyList = emptyList(),
                    replyTotalSize = 2,
                    reviewPreviewCount = 2,
                    replyPreviewCount = 5,
                    reviewPreviewAfterCount = 1,
                    editReview = null,
                    editReply = null,
                    likeCount = null,
                    commentCount = 2
                )
            }
        }
        // Arguments match the variant at 228 dp exactly. Only the frame differs, 304 dp high, so
        // the pair shows the same item under two heights.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 390.dp, height = 304.dp)) {
                EbookReviewItemComposable(
                    review = null,
                    isMine = false,
                    updateLike = { },
                    replyList = emptyList(),
                    replyTotalSize = 2,
                    reviewPreviewCount = 3,
                    replyPreviewCount = 5,
                    reviewPreviewAfterCount = 1,
                    editReview = null,
                    editReply = null,
                    likeCount = null,
                    commentCount = 2
                )
            }
        }
        // Keeps reviewPreviewCount 3 but lifts reviewPreviewAfterCount from 1 to 10. It is the
        // only variant with that value, so it alone shows how that count changes the item.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 390.dp, height = 262.dp)) {
                EbookReviewItemComposable(
                    review = null,
                    isMine = false,
                    updateLike = { },
                    replyList = emptyList(),
                    replyTotalSize = 2,
                    reviewPreviewCount = 3,
                    replyPreviewCount = 5,
                    reviewPreviewAfterCount = 10,
                    editReview = null,
                    editReply = null,
                    likeCount = null,
                    commentCount = 2
                )
            }
        }
        // isMine = true with reviewPreviewCount 3, the mine counterpart of the 228 dp and 304 dp
        // variants, here in a 444 dp frame.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 390.dp, height = 444.dp)) {
                EbookReviewItemComposable(
                    review = null,
                    isMine = true,
                    updateLike = { },
                    replyList = emptyList(),
                    replyTotalSize = 2,
                    reviewPreviewCount = 3,
                    replyPreviewCount = 5,
                    reviewPreviewAfterCount = 1,
                    editReview = null,
                    editReply = null,
                    likeCount = null,
                    commentCount = 2
                )
            }
        }
        // Passes onClickProfile where the others pass updateLike. likeCount comes from
        // testReviewLikeCount?.data, which yields null when testReviewLikeCount is null.
        // commentCount is testReplyList.size while replyList itself is empty.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 400.dp, height = 627.dp)) {
                EbookReviewItemComposable(
                    review = null,
                    isMine = true,
                    // receives the tapped user
                    onClickProfile = { },
                    replyList = emptyList(),
                    replyTotalSize = 2,
                    reviewPreviewCount = 3,
                    replyPreviewCount = 5,
                    reviewPreviewAfterCount = 1,
                    editReview = null,
                    editReply = null,
                    likeCount = testReviewLikeCount?.data,
                    commentCount = testReplyList.size
                )
            }
        }
        // replyList and replyTotalSize both derive from testReplyList, so the total always equals
        // the list length. Any change to testReplyList moves both values together.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 400.dp, height = 444.dp)) {
                EbookReviewItemComposable(
                    review = null,
                    isMine = true,
                    updateLike = { },
                    replyList = testReplyList,
                    replyTotalSize = testReplyList.size,
                    reviewPreviewCount = 3,
                    replyPreviewCount = 5,
                    reviewPreviewAfterCount = 1,
                    editReview = null,
                    editReply = null,
                    likeCount = null,
                    commentCount = 2
                )
            }
        }
        // Not-mine form of the previous variant, with reviewPreviewCount dropped to 1 and a 436 dp
        // frame matching the mine baseline.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 400.dp, height = 436.dp)) {
                EbookReviewItemComposable(
                    review = null,
                    isMine = false,
                    updateLike = { },
                    replyList = testReplyList,
                    replyTotalSize = testReplyList.size,
                    reviewPreviewCount = 1,
                    replyPreviewCount = 5,
                    reviewPreviewAfterCount = 1,
                    editReview = null,
                    editReply = null,
                    likeCount = null,
                    commentCount = 2
                )
            }
        }
    }
}

/**
 * No Box and no systemUiInset2Enabled argument here, so the like control takes its own measured
 * size and ComposableSnapshot uses its default for that flag.
 */
@Preview(showBackground = true)
@Composable
private fun LikePreview() {
    Column {
        // likeCount = null gives the empty case. All three samples keep paddingStart 0 dp and
        // paddingEnd 8 dp, so only the count varies.
        ComposableSnapshot(isNightMode = true) {
            Like(
                likeCount = null,
                updateLike = { },
                paddingStart = 0.dp,
                paddingEnd = 8.dp
            )
        }
        // Passes testReviewLikeCount whole, where the review-item variant passes its data field,
        // so Like takes a different type for likeCount.
        ComposableSnapshot(isNightMode = true) {
            Like(
                likeCount = testReviewLikeCount,
                updateLike = { },
                paddingStart = 0.dp,
                paddingEnd = 8.dp
            )
        }
        // Same arguments as the sample above, so the two render from identical inputs.
        ComposableSnapshot(isNightMode = true) {
            Like(
                likeCount = testReviewLikeCount,
                updateLike = { },
                paddingStart = 0.dp,
                paddingEnd = 8.dp
            )
        }
    }
}

/**
 * Every reply sample passes the same testReply, so the five frames differ only in ownership,
 * padding, avatar size and isLast.
 */
@Preview(showBackground = true)
@Composable
private fun ReplyPreview() {
    Column {
        // Not mine, with a 32 dp start and 16 dp end padding and a 25 by 25 dp avatar, in a 158 dp
        // frame.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 390.dp, height = 158.dp)) {
                ReplyComposable(
                    reply = testReply,
                    isMine = false,
                    updateLike = { },
                    paddingStart = 32.dp,
                    paddingEnd = 16.dp,
                    avatarWidth = 25.dp,
                    avatarHeight = 25.dp,
                    isLast = false
                )
            }
        }
        // Mine form of the sample above. The frame grows from 158 to 175 dp while padding and
        // avatar stay the same.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 390.dp, height = 175.dp)) {
                ReplyComposable(
                    reply = testReply,
                    isMine = true,
                    updateLike = { },
                    paddingStart = 32.dp,
                    paddingEnd = 16.dp,
                    avatarWidth = 25.dp,
                    avatarHeight = 25.dp,
                    isLast = false
                )
            }
        }
        // Arguments match the sample above, but the frame is 204 dp high instead of 175 dp, so the
        // pair shows one reply under two heights.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 390.dp, height = 204.dp)) {
                ReplyComposable(
                    reply = testReply,
                    isMine = true,
                    updateLike = { },
                    paddingStart = 32.dp,
                    paddingEnd = 16.dp,
                    avatarWidth = 25.dp,
                    avatarHeight = 25.dp,
                    isLast = false
                )
            }
        }
        // Start padding drops from 32 to 16 dp and the avatar grows from 25 to 38 dp, still mine
        // and in a 175 dp frame.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 390.dp, height = 175.dp)) {
                ReplyComposable(
                    reply = testReply,
                    isMine = true,
                    updateLike = { },
                    paddingStart = 16.dp,
                    paddingEnd = 16.dp,
                    avatarWidth = 38.dp,
                    avatarHeight = 38.dp,
                    isLast = false
                )
            }
        }
        // The only sample with isLast = true. It keeps the 16 dp padding and 38 dp avatar but is
        // not mine and uses a 400 dp wide frame.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 400.dp, height = 203.dp)) {
                ReplyComposable(
                    reply = testReply,
                    isMine = false,
                    updateLike = { },
                    paddingStart = 16.dp,
                    paddingEnd = 16.dp,
                    avatarWidth = 38.dp,
                    avatarHeight = 38.dp,
                    isLast = true
                )
            }
        }
    }
}

/**
 * The function shares its name with the composable it calls. Kotlin picks the overload whose
 * parameters match the named arguments, so the inner calls reach the other function and not this
 * one.
 */
@Preview(showBackground = true)
@Composable
private fun ReplyPreviewSeeMore() {
    Column {
        // totalSize 60 against previewSize 5, a difference of 55, with hideStartMargin true and
        // morePercent 0.5. No other sample sets hideStartMargin to true.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 400.dp, height = 39.dp)) {
                ReplyPreviewSeeMore(
                    totalSize = 60,
                    previewSize = 5,
                    paddingStart = 32.dp,
                    paddingEnd = 32.dp,
                    hideStartMargin = true,
                    morePercent = 0.5,
                    getMoreReview = { }
                )
            }
        }
        // totalSize 87 and previewSize 6, a difference of 81, with morePercent 0.15 and the start
        // margin kept.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 390.dp, height = 46.dp)) {
                ReplyPreviewSeeMore(
                    totalSize = 87,
                    previewSize = 6,
                    paddingStart = 32.dp,
                    paddingEnd = 32.dp,
                    hideStartMargin = false,
                    morePercent = 0.15,
                    getMoreReview = { }
                )
            }
        }
        // Takes the counts to their widest spread, 980 against 1, a difference of 979, with
        // morePercent 0.2.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 400.dp, height = 47.dp)) {
                ReplyPreviewSeeMore(
                    totalSize = 980,
                    previewSize = 1,
                    paddingStart = 32.dp,
                    paddingEnd = 32.dp,
                    hideStartMargin = false,
                    morePercent = 0.2,
                    getMoreReview = { }
                )
            }
        }
        // Switches to asymmetric padding, 16 dp start and 30 dp end, with 110 against 2 and
        // morePercent 0.07.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 400.dp, height = 47.dp)) {
                ReplyPreviewSeeMore(
                    totalSize = 110,
                    previewSize = 2,
                    paddingStart = 16.dp,
                    paddingEnd = 30.dp,
                    hideStartMargin = false,
                    morePercent = 0.07,
                    getMoreReview = { }
                )
            }
        }
        // morePercent 0.0 is the lowest value among these samples, with totalSize 44 and
        // previewSize 7, a difference of 37.
        ComposableSnapshot(isNightMode = true, systemUiInset2Enabled = false) {
            Box(modifier = Modifier.size(width = 400.dp, height = 47.dp)) {
                ReplyPreviewSeeMore(
                    totalSize = 44,
                    previewSize = 7,
                    paddingStart = 16.dp,
                    paddingEnd = 30.dp,
                    hideStartMargin = false,
                    morePercent = 0.0,
                    getMoreReview = { }
                )
            }
        }
    }
}
