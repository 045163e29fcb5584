/*
 * Shows the library settings screen in Compose from four view-model flows: the chosen download
 * location, whether an SD card is present, and the file sizes in internal storage and on the SD
 * card. onCreate first asks the view model to check SD card availability and both sizes, then sets
 * the content, which recomposes as those flows emit. A tap on the location row opens the
 * download-location dialog with the location shown at that moment.
 */
package co.obdedex.pinto.ui.library

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.obdedex.core.R
import co.obdedex.core.base.BaseComposableActivity
import co.obdedex.pinto.ui.library.model.DownloadLocation
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Library settings: where downloaded books are saved (opens the download-location dialog) and how
 * much the books take in internal storage and on the SD card.
 */
class LibrarySettingComposableActivity : BaseComposableActivity() {

    private val viewModel: LibrarySettingComposableViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        // These are called once per creation, before the content is set. The screen reads their
        // results only through the flows collected below.
        viewModel.checkSdCardAvailability()
        viewModel.checkInternalFileSize()
        viewModel.checkSdCardFileSize()
        setContent {
            // Until the location flow emits, Internal is shown. The other three flows are
            // collected without an initial value and supply their own current values.
            val location by viewModel.downloadLocationFlow.collectAsState(initial = DownloadLocation.Internal)
            val hasSdCard by viewModel.hasSdCardFlow.collectAsState()
            val internalSize by viewModel.internalFileSizeDisplayedStateFlow.collectAsState()
            val sdCardSize by viewModel.sdCardFileSizeDisplayedStateFlow.collectAsState()
            Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                Text(stringResource(R.string.library_setting_title))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The dialog gets the location as last collected and is tagged in the
                            // fragment manager with its class's simple name.
                            LibrarySettingDownloadLocationDialogFragment.newInstance(location)
                                .show(supportFragmentManager, LibrarySettingDownloadLocationDialogFragment::class.java.simpleName)
                        }
                        .padding(vertical = 12.dp)
                ) {
                    Text(stringResource(R.string.library_setting_save_file_to))
                    `ComposableSingletons$LibrarySettingComposableActivityKt`.lambda_1()
                    // Any location other than SDCard, Internal included, shows the internal label.
                    Text(
                        stringResource(
                            if (location == DownloadLocation.SDCard) R.string.library_setting_save_file_to_sd_card
                            else R.string.library_setting_save_file_to_internal
                        )
                    )
                }
                Row(modifier = Modifier.padding(vertical = 12.dp)) {
                    Text(stringResource(R.string.library_setting_internal_storage))
                    `ComposableSingletons$LibrarySettingComposableActivityKt`.lambda_1()
                    Text(internalSize.toString())
                }
                Row(modifier = Modifier.padding(vertical = 12.dp)) {
                    Text(stringResource(R.string.library_setting_sd_card_storage))
                    `ComposableSingletons$LibrarySettingComposableActivityKt`.lambda_1()
                    // Without an SD card the not-found label replaces the size, whatever
                    // sdCardSize holds. Both sizes are shown through toString.
                    Text(if (hasSdCard) sdCardSize.toString() else stringResource(R.string.library_setting_sd_card_not_found))
                }
            }
        }
    }
}
