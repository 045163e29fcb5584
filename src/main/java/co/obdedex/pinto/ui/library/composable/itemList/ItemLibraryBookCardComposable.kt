/*
 * Draws one book card for the library list: the cover with its overlays, then a title row, the
 * writer line and reading-status chips. When the item holds a WorkManager request id, the card
 * observes that work and copies its reported progress into both the item model and a local percent
 * state, which the loading overlay reads. Taps, long presses, download and cancel actions go back
 * to the caller through callbacks, together with the item's position. While a promotion countdown
 * is shown, an effect keyed on the remaining milliseconds re-runs about every half second to
 * refresh the remaining-time text. With isTagCloud set, the download overlay, badges and
 * reading-status chips are not drawn.
 */
package co.obdedex.pinto.ui.library.composable.itemList

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.obdedex.core.extension.formatDifferentDatePromotionRanking
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.base.compose.badges.BadgeBookNumber
import co.obdedex.pinto.ui.base.compose.badges.BadgeFileType
import co.obdedex.pinto.ui.base.compose.image.PintoEbookLibraryImage
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import core.R
import kotlinx.coroutines.delay

/**
 * Renders one library card and reports user actions through callbacks, always passing the same
 * position it was given so the caller can find the item. The workManager is used directly to
 * observe, cancel and prune the item's download work.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ItemLibraryBookCardComposable(
    uiLibraryItemModel: UiLibraryItemModel,
    position: Int,
    isTagCloud: Boolean,
    workManager: WorkManager,
    onClickItem: (EbookModel) -> Unit,
    onClickOption: (UiLibraryItemModel?, Int) -> Unit,
    onClickDownload: (Int) -> Unit,
    onDownloadSuccess: (Int) -> Unit,
    cancelDownload: (String, Int) -> Unit,
    errorInsufficientStorage: () -> Unit
) {

    // Percent shown in the overlay text and the progress ring. It starts at 0 for a freshly
    // composed card, so the overlay reads "0 %" until the first RUNNING update arrives.
    var downloadPercent by remember { mutableStateOf(0) }

    // Only items with a pending work id observe WorkManager. observeAsState yields null until the
    // LiveData first delivers, which is why both workInfo and state are null-checked below.
    uiLibraryItemModel.uuidOneTimeWorkRequest?.let { uuid ->
            val workInfo by workManager.getWorkInfoByIdLiveData(uuid).observeAsState()
            // Keyed on workInfo, so the state is read again each time WorkManager delivers a new
            // WorkInfo.
            val state = remember(workInfo) { workInfo?.state }

            if (workInfo != null && state != null) {
                    // Finished covers SUCCEEDED, FAILED and CANCELLED; a CANCELLED work matches
                    // neither inner branch and changes nothing here.
                    if (state.isFinished) {
                        if (state == WorkInfo.State.FAILED){
                            // A failure is treated as a storage error only when the worker's
                            // output holds the boolean "InsufficientStorage" set to true; the
                            // default is false, so any other failure leaves the card as it is and
                            // calls no callback.
                            if (workInfo!!.outputData.getBoolean("InsufficientStorage", false)) {
                                // Clearing isLoading and the work id on the model stops the
                                // loading overlay and stops this card from observing the work
                                // again.
                                workManager.cancelWorkById(uiLibraryItemModel.uuidOneTimeWorkRequest!!)
                                uiLibraryItemModel.isLoading = false
                                uiLibraryItemModel.uuidOneTimeWorkRequest = null
                                errorInsufficientStorage()
                            }
                        }else if (state == WorkInfo.State.SUCCEEDED){
                            // Only a succeeded work lands here. A cancelled work does not call
                            // onDownloadSuccess.
                            onDownloadSuccess(position)
                        }
                    }else{
                        // ENQUEUED and BLOCKED states fall through without updating the progress.
                        if (state == WorkInfo.State.RUNNING) {
                            val progress = workInfo!!.progress
                            // The "Progress" key defaults to 0, so a running work that has not
                            // reported yet shows 0. The value is written both to the model and to
                            // the local state that drives the overlay.
                            uiLibraryItemModel.progress = progress.getInt("Progress", 0)
                            downloadPercent = progress.getInt("Progress", 0)
                        }
                    }

            }
        }

    // A long press on the card does the same as the dots icon below. A short press opens the book
    // only when ebookModel is not null.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .combinedClickable(
                onLongClick = {
                    onClickOption(uiLibraryItemModel, position)
                },
                onClick = { uiLibraryItemModel.ebookModel?.let { onClickItem(it) } }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        BoxWithConstraints {
            // Cover height is 1.42 times the available width, e.g. a 100dp wide card gets a 142dp
            // tall cover.
            val hImage = maxWidth * 1.42f

            PintoEbookLibraryImage(coverImageUrl = uiLibraryItemModel.coverImage,
                width = maxWidth, height = hImage, radius = 8.dp, scale = ContentScale.FillBounds)

            // The example badge scales with the card: w is 0.59 of the width and h is 0.57 of w,
            // so a 100dp card gets a 59dp by about 33.6dp image at the box's default top-start
            // corner.
            if (uiLibraryItemModel.isExample){
                val w = maxWidth * 0.59f
                val h = w * 0.57f
                Image(painter = painterResource(id = R.drawable.ic_example_book),
                    contentDescription = null,
                    modifier = Modifier
                        .width(w)
                        .height(h))
            }

            // In tag-cloud mode none of the overlays below are drawn, only the cover and the
            // example badge.
            if (!isTagCloud){
                if (uiLibraryItemModel.isLoading){
                    // The dim layer uses the same height and 8dp corner radius as the cover, so it
                    // covers the image exactly.
                    Box(modifier = Modifier
                            .fillMaxWidth()
                            .height(hImage)
                            .background(colorResource(R.color.black_60), RoundedCornerShape(8.dp)),
                        contentAlignment = Alignment.TopStart
                    ) {

                        Column(modifier = Modifier
                            .align(Alignment.Center),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Fixed label shown above the percentage while the download runs.
                            PintoOpunText(text = "กำลังดาวน์โหลด"
                                ,fontSize = 10.sp, color = colorResource(id = R.color.white),
                                overflow = TextOverflow.Ellipsis
                            )
                            // Reads the local downloadPercent, not the model's progress field.
                            PintoOpunText(text = "${downloadPercent} %"
                                ,fontSize = 10.sp, color = colorResource(id = R.color.white),
                                overflow = TextOverflow.Ellipsis
                            )

                            // The progress ring with the white square in its centre is the tap
                            // target for cancelling.
                            Box(modifier = Modifier
                                .clickable {

                                    // Cancel order: clear the loading flag, cancel the work when
                                    // an id is present, prune finished work records from
                                    // WorkManager, then notify the caller with the ebook id (empty
                                    // string when there is no ebookModel) and the position.
                                    uiLibraryItemModel.isLoading = false
                                    uiLibraryItemModel.uuidOneTimeWorkRequest?.let {uuid ->
                                        workManager.cancelWorkById(uuid)
                                    }
                                    workManager.pruneWork()
                                    cancelDownload(uiLibraryItemModel.ebookModel?.id ?: "", position)
                                },
                                contentAlignment = Alignment.TopStart){
                                // Converts the 0 to 100 percent into the 0 to 1 fraction the
                                // indicator expects, e.g. 45 becomes 0.45.
                                CircularProgressIndicator(progress =  downloadPercent / 100f,
                                    modifier = Modifier
                                        .height(28.dp)
                                        .width(28.dp),
                                    color = colorResource(R.color.blueprint_01_primary), strokeWidth = 2.dp)

                                Box(modifier = Modifier
                                    .width(8.dp)
                                    .height(8.dp)
                                    .background(colorResource(id = R.color.white))
                                    .align(Alignment.Center)
                                )
                            }
                        }
                    }
                }else{
                    // The download icon is shown only when the item is not loading and has no
                    // file; tapping it passes the position to the caller.
                    if (!uiLibraryItemModel.isHaveFile){
                        // Icon Download
                        Image(painter = painterResource(id = R.drawable.icon_download),
                            contentDescription = null,
                            modifier = Modifier
                                .width(30.dp)
                                .height(30.dp)
                                .align(Alignment.BottomEnd)
                                .padding(end = 4.dp, bottom = 4.dp)
                                .clickable { onClickDownload(position) }
                            )
                    }

                    // Volume badge in the bottom-start corner, for items in a set that has
                    // volumes.
                    if (uiLibraryItemModel.productSetHasItemVol){
                        BadgeBookNumber(number = uiLibraryItemModel.badgeVol, modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(bottom = 8.dp))
                    }

                    // Top-end column that stacks the countdown pill above the update or file-type
                    // badge.
                    Column(modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .align(Alignment.TopEnd),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {

                        if (uiLibraryItemModel.isShowCountDownPromotion){
                            // Updated by the countdown effect below
                            var startDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
                            // The first text is computed once, from now to the discount end. With
                            // no end date both dates are equal.
                            var diffDate: String? by remember {
                                mutableStateOf(
                                    formatDifferentDatePromotionRanking(
                                        dateStart = startDate, dateEnd = uiLibraryItemModel.ebookModel?.discount?.endedAt ?: startDate
                                    )
                                )
                            }

                            // Remaining milliseconds until the discount ends, or 0 when there is
                            // no end date; e.g. an end 90,000 ms after now gives 90000.
                            var timer by remember {
                                mutableStateOf(
                                    uiLibraryItemModel.ebookModel?.discount?.endedAt?.time?.minus(startDate.time) ?: 0L)
                            }
                            // The effect restarts each time timer changes. While timer is
                            // positive, each run waits 500 ms and stores a new remaining time,
                            // which changes timer and starts the next run. Once timer is 0 or
                            // less, the run waits, refreshes the text once and leaves timer
                            // unchanged, so the updates stop.
                            LaunchedEffect(timer) {
                                if (timer <= 0){
                                    delay(500)
                                }else{
                                    delay(500)
                                    startDate = DateTimeJava8.getCurrentTimeZoneLondonDateType()
                                    val endDate = uiLibraryItemModel.ebookModel?.discount?.endedAt?.let {endDate ->
                                        endDate
                                    } ?: startDate
                                    timer = endDate.time.minus(startDate.time)
                                }

                                // Runs after either branch, so the text is refreshed from the
                                // latest startDate even on the final run.
                                val endDate = uiLibraryItemModel.ebookModel?.discount?.endedAt?.let {endDate ->
                                    endDate
                                } ?: startDate
                                diffDate = formatDifferentDatePromotionRanking(dateStart = startDate, dateEnd = endDate)

                            }

                            // Red pill holding a clock icon and the remaining-time text.
                            Row(modifier = Modifier
                                .background(colorResource(R.color.red_01_primary), RoundedCornerShape(3.dp))
                                .padding(horizontal = 5.dp, vertical = 0.dp)
                                ,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically){
                                Icon(painter = painterResource(id = com.obdedex.epubreader.R.drawable.clock), contentDescription = null,
                                    modifier = Modifier
                                        .width(9.dp)
                                        .height(9.dp),
                                    tint = colorResource(R.color.white))
                                Spacer(modifier = Modifier.width(4.dp))
                                // Falls back to an empty string when the formatter returned null.
                                PintoOpunText(text = diffDate ?: "",
                                    fontSize = 10.sp, color = colorResource(R.color.white), textAlign = TextAlign.Center)
                            }
                        }

                        // The update badge takes precedence over the file-type badge, so at most
                        // one badge is drawn. Its top padding is 0 when the countdown sits above
                        // it and 4dp otherwise.
                        if (uiLibraryItemModel.isPriceChange) {
                            BadgeFileType(type = stringResource(id = R.string.notification_tab_update_label),
                                modifier = Modifier
                                    .padding(top = if (uiLibraryItemModel.isShowCountDownPromotion) 0.dp else 4.dp
                                    )
                            )
                        }else{
                            // The file-type badge is drawn only when a file type is set.
                            if (uiLibraryItemModel.fileType != null){
                                BadgeFileType(type = uiLibraryItemModel.fileType ?: "",
                                    modifier = Modifier
                                        .padding(top = if (uiLibraryItemModel.isShowCountDownPromotion) 0.dp else 4.dp
                                        )
                                )
                            }
                        }
                    }



                }
            }
        }

        // The title takes the remaining width with weight 1f, so long titles are cut with an
        // ellipsis and the dots icon keeps its 20dp.
        Row(verticalAlignment = Alignment.CenterVertically){
            PintoOpunText(text = uiLibraryItemModel.title,fontSize = 14.sp,
                maxLines = 1, overflow = TextOverflow.Ellipsis,
                color = colorResource(R.color.warm_black_01_label_primary),
                modifier = Modifier
                    .weight(1f))

            Image(painter = painterResource(id = R.drawable.icon_dots_vertical),
                contentDescription = null,
                modifier = Modifier
                    .width(20.dp)
                    .height(30.dp)
                    .clickable {
                        // Same callback and arguments as the card's long press.
                        onClickOption(uiLibraryItemModel, position)
                    }
            )
        }
        PintoOpunText(text = uiLibraryItemModel.writerForDisplay, fontSize = 10.sp,
            maxLines = 1, overflow = TextOverflow.Ellipsis,
            color = colorResource(R.color.warm_black_02_label_secondary))
        // The reading-status chips are hidden in tag-cloud mode.
        if (!isTagCloud){
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                // Chip for finished books, followed by a 10dp gap before the progress chip.
                if (uiLibraryItemModel.finished){
                    Row(modifier = Modifier
                            .background(colorResource(id = R.color.blueprint_07_fill_tertiary), shape = RoundedCornerShape(12.dp)),
                        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){

                        Spacer(modifier = Modifier.width(6.dp))
                        PintoOpunText(text = stringResource(id = R.string.finish_read_label), fontSize = 10.sp,
                            color = colorResource(id = R.color.blueprint_01_primary))
                        Spacer(modifier = Modifier.width(6.dp))
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                }

                // The progress chip is drawn only for a positive readProgress, e.g. 0 hides it and
                // 37 shows "37%". It can appear together with the finished chip.
                if (uiLibraryItemModel.readProgress > 0) {
                    Row(modifier = Modifier
                            .background(
                                colorResource(id = R.color.warm_black_06_fill_secondary),
                                shape = RoundedCornerShape(12.dp)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        Spacer(modifier = Modifier.width(6.dp))

                        PintoOpunText(text = "${uiLibraryItemModel.readProgress}%", fontSize = 10.sp,
                            color = colorResource(id = R.color.warm_black_01_label_primary))

                        Spacer(modifier = Modifier.width(6.dp))

                    }
                }
            }
        }
    }
}

@Composable
@Preview
private fun Preview(){
}
