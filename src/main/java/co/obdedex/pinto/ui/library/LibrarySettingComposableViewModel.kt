/*
 * Backs a library storage settings screen. It keeps the chosen download location in a preferences
 * DataStore and counts and sizes the pdf and ficepub files in the app's internal files directory
 * and in the SD card directory, publishing each result as a flow. The init block runs those checks
 * and starts watching the file-move work by its fixed ID. When that work ends in success, failure
 * or cancellation, the checks rerun and one-shot events for a success snackbar, an
 * insufficient-storage dialog or an error dialog are emitted, then finished work is pruned. The
 * two size flows feed both the displayed size strings and the enable flags for each move
 * direction.
 */
package co.obdedex.pinto.ui.library

import android.annotation.SuppressLint
import android.app.Application

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager

import co.obdedex.core.cache.DataStore as CacheDataStore
import co.obdedex.core.extension.toClass
import co.obdedex.core.utils.FileUtils
import co.obdedex.pinto.service.MoveFileLocationWorkManager
import co.obdedex.pinto.ui.library.model.DownloadLocation
import co.obdedex.pinto.ui.library.model.RequiredStorageSpace

import java.io.FilenameFilter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LibrarySettingComposableViewModel(application: Application) :
    AndroidViewModel(application) {

    @SuppressLint("StaticFieldLeak")
    private val applicationContext = getApplication<Application>().applicationContext

    private val downloadLocationDataStore: DataStore<Preferences> =
        CacheDataStore.getDownloadLocationDataStore(application.applicationContext)

    /**
     * The location is stored as an enum ordinal and read back by indexing values(); a missing key
     * falls back to index 0.
     */
    val downloadLocationFlow: Flow<DownloadLocation> =
        downloadLocationDataStore.data.map { preferences ->
            DownloadLocation.values()[preferences[CacheDataStore.downloadLocationPreferenceKey] ?: 0]
        }

    /**
     * Stays false until checkSdCardAvailability has looked for the SD card directory.
     */
    private val _hasSdCardFlow = MutableStateFlow(false)
    val hasSdCardFlow = _hasSdCardFlow.asStateFlow()

    private val _internalFileSizeStateFlow = MutableStateFlow(0L)
    private val _sdCardFileSizeStateFlow = MutableStateFlow(0L)

    /**
     * Lazily starts mapping on the first collector and keeps running for the life of
     * viewModelScope; until the first mapped value arrives, collectors see "0.00 MB".
     */
    val internalFileSizeDisplayedStateFlow =
        _internalFileSizeStateFlow.map { fileSize ->
            FileUtils.fileSizeDisplayed(fileSize)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = "0.00 MB"
        )
    private val _sdCardFileCount = MutableStateFlow(0)
    val sdCardFileCount = _sdCardFileCount.asStateFlow()

    private val _internalFileCount = MutableStateFlow(0)
    val internalFileCount = _internalFileCount.asStateFlow()

    val sdCardFileSizeDisplayedStateFlow =
        _sdCardFileSizeStateFlow.map { fileSize ->
            FileUtils.fileSizeDisplayed(fileSize)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = "0.00 MB"
        )

    /**
     * True only when internal files total more than zero bytes, so a move to the SD card is
     * offered only when there is something to move.
     */
    val isMoveFileToSdCardEnabled = _internalFileSizeStateFlow.map { size ->
        size > 0L
    }

    val isMoveFileToInternalEnabled = _sdCardFileSizeStateFlow.map { size ->
        size > 0L
    }

    /**
     * Emits null while no work with this ID is known to WorkManager.
     */
    val moveFileWorkInfo = WorkManager.getInstance(applicationContext)
        .getWorkInfoByIdFlow(MoveFileLocationWorkManager.ID)

    /**
     * No replay and no buffer, so an event emitted while nobody collects is lost, and emit
     * suspends until every current collector has received it.
     */
    private val _shouldShowInsufficientStorageDialog = MutableSharedFlow<RequiredStorageSpace>()
    val shouldShowInsufficientStorageDialog = _shouldShowInsufficientStorageDialog.asSharedFlow()

    private val _shouldShowErrorDialog = MutableSharedFlow<Unit>()
    val shouldShowErrorDialog = _shouldShowErrorDialog.asSharedFlow()


    private val _showSnackbarMovedSuccess = MutableSharedFlow<Unit>()
    val showSnackbarMovedSuccess = _showSnackbarMovedSuccess.asSharedFlow()

    /**
     * Each call launches its own coroutine, so these steps do not wait for one another.
     */
    init {
        checkSdCardAvailability()
        checkInternalFileSize()
        checkSdCardFileSize()
        handleMoveFileWorkerState()
    }

    private fun handleMoveFileWorkerState() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The collection never completes on its own; it lasts until viewModelScope is
                // cancelled.
                moveFileWorkInfo.collect { workInfo ->
                    if (workInfo == null) return@collect
                    if ((workInfo.state == WorkInfo.State.SUCCEEDED) ||
                        (workInfo.state == WorkInfo.State.FAILED) ||
                        (workInfo.state == WorkInfo.State.CANCELLED)
                    ) {
                        // The checks refresh availability, counts and sizes after files may have
                        // moved, whatever the outcome of the work.
                        checkSdCardAvailability()
                        checkInternalFileSize()
                        checkSdCardFileSize()

                        if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                            _showSnackbarMovedSuccess.emit(Unit)
                        }

                        // The failure branch runs for any terminal state whose output data carries
                        // STATUS_FAILURE.
                        val outputStatus = workInfo.outputData.getString("OUTPUT_STATUS")
                        if (outputStatus == "STATUS_FAILURE") {
                            val errorCause =
                                workInfo.outputData.getString("OUTPUT_ERROR_CAUSE")
                            if (errorCause == "ERROR_INSUFFICIENT_STORAGE") {
                                val errorData = workInfo.outputData.getString("ERROR_DATA")
                                // If ERROR_DATA is absent, a default RequiredStorageSpace is used
                                // so the dialog is still shown.
                                val requiredStorageSpace =
                                    errorData?.toClass(RequiredStorageSpace::class.java)
                                        ?: RequiredStorageSpace()
                                _shouldShowInsufficientStorageDialog.emit(requiredStorageSpace)
                            } else {
                                _shouldShowErrorDialog.emit(Unit)
                            }
                        }
                        // pruneWork clears every finished work record, not only this one, after
                        // which this ID may report null.
                        WorkManager.getInstance(applicationContext).pruneWork()
                    }
                }
            }
        }
    }


    fun checkInternalFileSize() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The extension is the text after the last dot, compared ignoring case: "book.PDF"
                // matches, while a name with no dot yields "" and is skipped.
                val fileFilter = FilenameFilter { _, name ->
                    val ext = name.substringAfterLast(".", "")
                    ext.equals("pdf", true) || ext.equals("ficepub", true)
                }
                // listFiles returns null when the directory cannot be listed; that is treated as
                // no files, giving count 0 and size 0. Only the top level is scanned.
                val files = applicationContext.filesDir.listFiles(fileFilter) ?: arrayOf()

                _internalFileCount.emit(files.size)

                // Sums the byte lengths; for example, files of 1,000 and 2,500 bytes give 3,500.
                val totalLength = files.fold(0L) { acc, file ->
                    acc + file.length()
                }

                _internalFileSizeStateFlow.emit(totalLength)
            }
        }
    }

    fun checkSdCardFileSize() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val fileFilter = FilenameFilter { _, name ->
                    val ext = name.substringAfterLast(".", "")
                    ext.equals("pdf", true) || ext.equals("ficepub", true)
                }
                // With no SD card directory, the count and size both become 0.
                val files = FileUtils.sdCardDirectory(applicationContext)
                    ?.listFiles(fileFilter) ?: arrayOf()
                _sdCardFileCount.emit(files.size)

                val totalLength = files.fold(0L) { acc, file ->
                    acc + file.length()
                }

                _sdCardFileSizeStateFlow.emit(totalLength)
            }
        }
    }

    /**
     * Unlike the size checks, this runs on viewModelScope's default dispatcher.
     */
    fun checkSdCardAvailability() {
        viewModelScope.launch {
            val hasSdCard = FileUtils.sdCardDirectory(applicationContext) != null

            // Reads the stored location once; if the SD card is selected but absent, the location
            // is reset to Internal before availability is published.
            val currentDownloadLocation = downloadLocationFlow.first()
            if (currentDownloadLocation == DownloadLocation.SDCard && !hasSdCard) {
                downloadLocationDataStore.edit { preferences ->
                    preferences[CacheDataStore.downloadLocationPreferenceKey] =
                        DownloadLocation.Internal.ordinal
                }
            }

            _hasSdCardFlow.emit(hasSdCard)
        }
    }

    /**
     * The enum ordinal is what gets stored, and downloadLocationFlow maps it back by position, so
     * the order of DownloadLocation's values fixes the meaning of stored data.
     */
    fun setDownloadLocation(location: DownloadLocation) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                downloadLocationDataStore.edit { preferences ->
                    preferences[CacheDataStore.downloadLocationPreferenceKey] = location.ordinal
                }
            }
        }
    }
}
