package co.obdedex.pinto.ui.library

import co.obdedex.core.base.CallbackResult
import kotlinx.coroutines.withContext

internal suspend fun LibraryComposableViewModel.updateLibraryItemForNeedSync() {
    // The query runs on the io dispatcher and its result is only read after switching back to the
    // ui dispatcher.
    val result = withContext(corutineProvider.io()) {
        selectLibraryNeedSyncUseCase.execute()
    }
    withContext(corutineProvider.ui()) {
        when (result) {
            is CallbackResult.Success -> {
                // Success leads to pushing local rows; any Error falls through to updateRemote
                // instead.
                updateLocal()
            }
            is CallbackResult.Error -> {
                updateRemote()
            }
        }
    }
}
