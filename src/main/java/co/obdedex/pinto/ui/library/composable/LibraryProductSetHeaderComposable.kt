/*
 * Draws the header of a library product set screen: an app bar with back and menu actions, a row
 * with the item count and a sort button, and a bulk download progress row. Each value comes from a
 * LiveData on the view model that is observed as Compose state, so every emission recomposes the
 * header. While showProgressDownloadProductSet is true, the menu and sort buttons are greyed out,
 * their click handlers skip their action, and the progress row with its cancel control is shown.
 * The back, sort dialog and cancel actions are callbacks from the caller, while the menu action
 * calls the view model directly.
 */
package co.obdedex.pinto.ui.library.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.button.PintoOutlinedButtonWithIcon
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.library.LibraryComposableViewModel
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable

@Composable
fun LibraryProductSetHeaderComposable(
    viewModel: LibraryComposableViewModel,
    isTagCloud: Boolean,
    onClickBack: () -> Unit,
    openDialogOrder: () -> Unit,
    onClickCancelDownloadAll: () -> Unit
) {
    // observeAsState without an initial value yields null until the LiveData emits, so every use
    // below falls back with ?: or compares with == true or != true, which treats null as false.
    val initTitleProductSet by viewModel.initTitleProductSet.observeAsState()
    val initLibrarySize by viewModel.initLibrarySize.observeAsState()
    val showProgressDownloadProductSet by viewModel.showProgressDownloadProductSet.observeAsState()
    val downloadAllInSetDoneCount by viewModel.downloadAllInSetDoneCount.observeAsState()
    val downloadAllProgress by viewModel.downloadAllProgress.observeAsState()
    val isSelectFilterOrder by viewModel.isSelectFilterOrder.observeAsState()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // Arguments are positional; the title shows an empty string while initTitleProductSet is
        // still null.
        AppBarComposable(
            Modifier,
            initTitleProductSet ?: "",
            false,
            core.R.color.bg_base,
            56.dp,
            core.R.color.warm_black_01_label_primary,
            {
                IconButton(
                    onClick = {
                        if (showProgressDownloadProductSet != true) {
                            // Passes the view model's own productSetId with null as the second
                            // argument, and is skipped while a bulk download is running.
                            viewModel.checkFinishedFromProductSetId(
                                viewModel.productSetId, null
                            )
                        }
                    },
                    modifier = Modifier.width(50.dp),
                )
                {
                    // The tint turns tertiary during a download, matching the skipped click above.
                    Icon(
                        painter = painterResource(id = core.R.drawable.icon_dots_vertical),
                        contentDescription = "edit",
                        tint = colorResource(
                            id =
                            if (showProgressDownloadProductSet != true) core.R.color.warm_black_01_label_primary else core.R.color.warm_black_03_label_tertiary
                        )
                    )
                }
            },
            { onClickBack() }
        )
        // The count and sort row is left out entirely when isTagCloud is true.
        if (!isTagCloud) {
            Row(
                modifier = Modifier.padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Shows 0 as the count until initLibrarySize first emits.
                PintoOpunText(
                    "${initLibrarySize ?: 0} เล่ม",
                    fontSize = 14.sp,
                    color = colorResource(id = core.R.color.warm_black_02_label_secondary),
                )
                // The weighted spacer takes all free width, pushing the sort button to the right
                // edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                // Icon and border colors follow one priority: a running download wins over a
                // selected sort order, which wins over the default. For example, with both flags
                // true, both colors are tertiary, not red.
                PintoOutlinedButtonWithIcon(
                    modifier = Modifier
                        .defaultMinSize(1.dp, 1.dp)
                        .height(32.dp)
                        .width(32.dp),
                    icon = core.R.drawable.icon_switch_vertical,
                    iconColor =
                    if (showProgressDownloadProductSet == true) {
                        colorResource(id = core.R.color.warm_black_03_label_tertiary)
                    } else if (isSelectFilterOrder == true) {
                        colorResource(id = core.R.color.red_01_primary)
                    } else {
                        colorResource(id = core.R.color.warm_black_01_label_primary)
                    },
                    borderColor =
                    if (showProgressDownloadProductSet == true) {
                        colorResource(id = core.R.color.warm_black_03_label_tertiary)
                    } else if (isSelectFilterOrder == true) {
                        colorResource(id = core.R.color.red_01_primary)
                    } else {
                        colorResource(id = core.R.color.warm_black_04_label_quaternary)
                    },
                    onClick =
                    {
                        if (showProgressDownloadProductSet != true) {
                            // The order dialog only opens when no download is in progress;
                            // otherwise the tap is ignored.
                            openDialogOrder()
                        }
                    }
                )
            }
        }
        // The progress row appears only when the flag is exactly true, so a null value keeps it
        // hidden.
        if (showProgressDownloadProductSet == true) {
            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The done count is displayed as given, with "0/0" shown before the first
                // emission.
                PintoOpunText(
                    downloadAllInSetDoneCount ?: "0/0",
                    fontSize = 14.sp,
                    color = colorResource(id = core.R.color.warm_black_02_label_secondary),
                )
                Spacer(modifier = Modifier.weight(1f))
                PintoOpunText(
                    "${downloadAllProgress ?: 0}%",
                    fontSize = 14.sp,
                    color = colorResource(id = core.R.color.warm_black_02_label_secondary),
                )
                Spacer(modifier = Modifier.width(6.dp))
                // The progress value is read as a percentage from 0 to 100 and scaled to the
                // indicator's 0 to 1 range, so 45 becomes 0.45.
                CircularProgressIndicator(
                    progress = (downloadAllProgress ?: 0) / 100f,
                    modifier = Modifier
                        .height(25.dp)
                        .width(25.dp),
                    color = colorResource(id = core.R.color.blueprint_01_primary),
                    strokeWidth = 2.dp
                )
                Spacer(modifier = Modifier.width(6.dp))
                // Because padding comes after clickable, the whole 25dp square takes taps while
                // the icon is drawn 4dp inset, at 17dp. A null indication removes the press
                // ripple.
                Image(
                    painterResource(com.obdedex.epubreader.R.drawable.ic_close2),
                    null,
                    modifier = Modifier
                        .width(25.dp)
                        .height(25.dp)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null
                        ) {
                            onClickCancelDownloadAll()
                        }
                        .padding(4.dp),
                )
            }
            // Adds the same 16dp gap below the progress row as the spacer above it.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
