/*
 * Runs the bookmark sync use case for its effect and returns nothing.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.base.successOrThrow

class SyncBookmarksTask(
    private val model: LibraryComposableViewModel
) {
    suspend fun invoke() {
        val result = model.syncBookmarkUseCase.invoke(Unit)
        // The result goes only to successOrThrow; failures are left to it and to the caller.
        result.successOrThrow()
    }
}
