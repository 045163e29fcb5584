/*
 * Shows a full-screen dialog where the user chooses whether downloads are stored in internal
 * storage or on an SD card, and saves the choice through a view model shared with the activity.
 * The fragment reads the current location from its argument bundle. It then hosts a Compose screen
 * that watches two sources: SD card availability from the view model, and the app's running
 * WorkManager jobs. While any job is running, both options and the save button are disabled. The
 * pick lives only in composable state until Save, which calls setDownloadLocation and dismisses
 * the dialog, so create the fragment through newInstance so the bundle is in place before it is
 * read.
 */
package co.obdedex.pinto.ui.library

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import co.obdedex.pinto.ui.base.compose.button.PintoButton
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.library.model.DownloadLocation
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable
import core.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LibrarySettingDownloadLocationDialogFragment : DialogFragment() {

    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so the location saved
     * here goes to the same instance that the calling screen holds.
     */
    private val viewModel: LibrarySettingComposableViewModel by sharedViewModel()
    /**
     * Lazy, so the bundle is first read inside setContent, after the arguments are attached. On
     * API 33 and above the typed getSerializable overload is used, and a null result there falls
     * back to Internal.
     */
    private val downloadLocation: DownloadLocation by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_DOWNLOAD_LOCATION, DownloadLocation::class.java)
        } else {
            arguments?.getSerializable(KEY_DOWNLOAD_LOCATION) as DownloadLocation
        }) ?: DownloadLocation.Internal
    }

    /**
     * Applies the full-screen dialog style instead of the default dialog theme.
     */
    override fun getTheme(): Int = R.style.dialog_full_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, when the dialog and its window already exist, so the window
        // changes below can take effect.
        setUpFullScreenDialog()
    }

    private fun setUpFullScreenDialog() {
        dialog?.window?.apply {
            // Stretches the window to the full screen on both axes, overriding the smaller default
            // dialog size.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(R.color.bg_base)
            attributes?.windowAnimations = R.style.DialogAnimation
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Collected without an initial value, so hasSdCardFlow holds its own current
                // value. Every change recomposes the screen, which shows or hides the SD card
                // option.
                val hasSdCard by viewModel.hasSdCardFlow.collectAsState()
                // Queries every job in the RUNNING state, not only download jobs. It starts from
                // an empty list, so the controls stay enabled until the first emission arrives.
                val runningWorkInfo by WorkManager.getInstance(requireContext())
                        .getWorkInfosFlow(WorkQuery.fromStates(WorkInfo.State.RUNNING)).collectAsState(
                            initial = emptyList()
                        )
                // Save first writes the chosen location to the shared view model and then
                // dismisses; closing through Back saves nothing.
                DownloadLocationSettingScreen(
                    onDismissRequest = {
                        dismiss()
                    },
                    hasSdCard = hasSdCard,
                    downloadLocation = downloadLocation,
                    onButtonSaveClicked = { location ->
                        viewModel.setDownloadLocation(location)
                        dismiss()
                    },
                    runningWorkInfo = runningWorkInfo,
                )
            }
        }
    }

    companion object {
        /**
         * Bundle key under which newInstance stores the current location and the lazy
         * downloadLocation reads it back.
         */
        const val KEY_DOWNLOAD_LOCATION = "KEY_DOWNLOAD_LOCATION"

        /**
         * The bundle is filled inside apply and then assigned as the arguments before the fragment
         * is returned, so the lazy read always finds it.
         */
        fun newInstance(downloadLocation: DownloadLocation): LibrarySettingDownloadLocationDialogFragment {
            val bundle = Bundle()
            return LibrarySettingDownloadLocationDialogFragment().apply {
                bundle.putSerializable(KEY_DOWNLOAD_LOCATION, downloadLocation)
                arguments = bundle
            }
        }
    }

    /**
     * Every parameter has a default, so the preview can call this with no arguments; a null or
     * empty runningWorkInfo counts as nothing running.
     */
    @Composable
    fun DownloadLocationSettingScreen(
        onDismissRequest: () -> Unit = {},
        hasSdCard: Boolean = false,
        downloadLocation: DownloadLocation = DownloadLocation.Internal,
        onButtonSaveClicked: (DownloadLocation) -> Unit = {},
        runningWorkInfo: List<WorkInfo>? = null,
    ) {
        // remember has no key, so only the first value passed in seeds the selection; later
        // changes to downloadLocation do not reset a choice the user has made.
        var selectedDownloadLocation by remember {
            mutableStateOf(downloadLocation)
        }
        // Settings are locked while any download work is running
        val enableUI = runningWorkInfo.isNullOrEmpty()
        // Fixed width when rendered in the layout editor
        val rootModifier = if (!LocalView.current.isInEditMode) Modifier.fillMaxSize() else Modifier
            .fillMaxHeight()
            .requiredWidth(320.dp)
        // Provides a ripple as the indication for the clickable rows below.
        CompositionLocalProvider(
            LocalIndication provides ripple()
        ) {
            Column(
                modifier = rootModifier.background(colorResource(R.color.bg_base)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppBarComposable(
                    titleName = stringResource(R.string.library_setting_save_file_to),
                    contentEnd = {},
                    onClickBack = onDismissRequest,
                )
                // The whole row is clickable, so tapping the label selects Internal just as
                // tapping the radio button does.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = enableUI) {
                            selectedDownloadLocation = DownloadLocation.Internal
                        }
                        .padding(start = 16.dp, end = 0.dp, top = 8.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PintoOpunText(text = stringResource(R.string.library_setting_save_file_to_internal))
                    // With no card present, Internal is shown as selected whatever the state
                    // holds. For example, a stored SDCard with hasSdCard false leaves
                    // selectedDownloadLocation as SDCard but marks this button.
                    RadioButton(
                        selected = selectedDownloadLocation == DownloadLocation.Internal || !hasSdCard,
                        onClick = {
                            selectedDownloadLocation = DownloadLocation.Internal
                        },
                        enabled = enableUI,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = colorResource(id = R.color.red_01_primary),
                            unselectedColor = colorResource(id = R.color.warm_black_03_label_tertiary),
                            disabledColor = colorResource(id = R.color.warm_black_02_label_secondary),
                        )
                    )
                }
                // This row reacts to taps only when a card is present and no work is running, so
                // SDCard cannot be picked without a card.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = hasSdCard && enableUI) {
                            selectedDownloadLocation = DownloadLocation.SDCard
                        }
                        .padding(start = 16.dp, end = 0.dp, top = 8.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PintoOpunText(
                        text = stringResource(R.string.library_setting_save_file_to_sd_card),
                        modifier = Modifier.weight(1f)
                    )
                    // Without a card, the radio button is replaced by a not-found label, and the
                    // row stays disabled.
                    if (hasSdCard) {
                        RadioButton(
                            selected = selectedDownloadLocation == DownloadLocation.SDCard,
                            onClick = {
                                selectedDownloadLocation = DownloadLocation.SDCard
                            },
                            enabled = enableUI,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = colorResource(id = R.color.red_01_primary),
                                unselectedColor = colorResource(id = R.color.warm_black_03_label_tertiary),
                                disabledColor = colorResource(id = R.color.warm_black_02_label_secondary),
                            )
                        )
                    } else {
                        PintoOpunText(
                            modifier = Modifier.padding(end = 16.dp),
                            text = stringResource(R.string.library_setting_sd_card_not_found),
                            color = colorResource(R.color.warm_black_03_label_tertiary),
                            fontSize = 14.sp,
                        )
                    }
                }
                // The weighted spacer takes the leftover height and pushes the save button to the
                // bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))
                // Saves selectedDownloadLocation, or Internal when no card is present, so the
                // saved location matches the one shown as selected.
                PintoButton(
                    text = stringResource(R.string.save_label),
                    onClick = {
                        onButtonSaveClicked(if (hasSdCard) selectedDownloadLocation else DownloadLocation.Internal)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    isEnable = enableUI,
                )
            }
        }
    }

    /**
     * Renders with the defaults: no SD card, Internal selected and nothing running, so all
     * controls appear enabled.
     */
    @Preview(showSystemUi = true, showBackground = true)
    @Composable
    fun DownloadLocationSettingDialogPreview() {
        DownloadLocationSettingScreen()
    }
}
