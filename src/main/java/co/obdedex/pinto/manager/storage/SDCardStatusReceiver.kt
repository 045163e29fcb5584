/*
 * Reacts to media mount and unmount broadcasts. It rebroadcasts an app-level
 * ACTION_MEDIA_STATUS_CHANGED, then on an IO coroutine reads the saved download location. If
 * SDCard is selected but no SD card directory is found, it resets the location to Internal; other
 * actions are ignored.
 */
package co.obdedex.pinto.manager.storage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.edit
import co.obdedex.core.cache.DataStore
import co.obdedex.core.utils.FileUtils
import co.obdedex.pinto.ui.library.model.DownloadLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SDCardStatusReceiver : BroadcastReceiver() {

    /**
     * A SupervisorJob keeps a failed check from cancelling the scope, so later broadcasts can
     * still launch their own checks.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    companion object {
        // An unqualified action string, so receivers must register for exactly this value.
        const val ACTION_MEDIA_STATUS_CHANGED = "ACTION_MEDIA_STATUS_CHANGED"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val dataStore = DataStore.getDownloadLocationDataStore(context)
        val downloadLocationFlow = DownloadLocationMapFlow(dataStore.data)
        when (intent.action) {
            Intent.ACTION_MEDIA_MOUNTED, Intent.ACTION_MEDIA_UNMOUNTED -> {
                // Carries only an action, with no component or package, so it goes out as an
                // implicit broadcast.
                val appIntent = Intent()
                appIntent.action = ACTION_MEDIA_STATUS_CHANGED
                context.sendBroadcast(appIntent)
                // onReceive returns before this coroutine finishes, so the storage check runs
                // after the broadcast has been handled.
                scope.launch {
                    val hasSDCardDirectory = FileUtils.sdCardDirectory(context) != null
                    // first() reads only the current stored value and then stops collecting.
                    val downloadLocation = downloadLocationFlow.first()
                    // Update the selected storage unit if current unit is SDCard and there is no directory.
                    if (downloadLocation == DownloadLocation.SDCard && !hasSDCardDirectory) {
                        // Writes Internal's ordinal, the same index form that
                        // DownloadLocationCollector reads back.
                        dataStore.edit { preferences ->
                            preferences[DataStore.downloadLocationPreferenceKey] = DownloadLocation.Internal.ordinal
                        }
                    }
                }
            }
        }
    }
}
