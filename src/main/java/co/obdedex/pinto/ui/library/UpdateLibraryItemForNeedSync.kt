package co.obdedex.pinto.ui.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.library.model.LibraryModel
import co.obdedex.pinto.ui.library.model.LibraryMainContentState
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import co.obdedex.pinto.ui.library.model.updateFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private fun mergeLibraryItem(
    current: UiLibraryItemModel,
    newItems: List<UiLibraryItemModel>
): UiLibraryItemModel {
    // Matches on ebookModel id; when both ids are null, a row with no ebook matches the first such
    // new row.
    val newItem = newItems.firstOrNull { it.ebookModel?.id == current.ebookModel?.id }
    // The matched row is copied into the current row, which itself is returned, so callers see the
    // change in place.
    return newItem?.also { current.updateFrom(it) } ?: current
}

internal suspend fun LibraryComposableViewModel.applyUpdateLibraryItemForNeedSync(
    result: CallbackResult<LibraryModel>
) {
    when (result) {
        is CallbackResult.Success -> {
            val libraryEdges = result.data.libraryEdges
            val tempListUiLibraryItem = withContext(Dispatchers.Default) {
                mapLibraryEdgesParallel(libraryEdges)
            }

            // With nothing mapped no list or state is touched; otherwise only tabs showing a list
            // are redrawn.
            if (tempListUiLibraryItem.isNotEmpty()) {
                if (tempListUiLibraryItem.isNotEmpty()) {
                    // Items are updated in place; the mapped lists are not kept.
                    listUiLibraryItem.map { item ->
                        mergeLibraryItem(item, tempListUiLibraryItem)
                    }

                    sampleListUiLibraryItem.map { item ->
                        mergeLibraryItem(item, tempListUiLibraryItem)
                    }

                    tabCloudListUiLibraryItem.map { item ->
                        mergeLibraryItem(item, tempListUiLibraryItem)
                    }

                    // Only a tab that shows a list redraws, with its own (possibly filtered) list;
                    // SetChange is emitted first so that re-emitting the same Success is still seen
                    // as a new value. Empty, Login and Loading are left as they are.
                    listOf(libraryMainContentState, librarySampleContentState, libraryTabCloudContentState).forEach { state ->
                        (state.value as? LibraryMainContentState.Success)?.let {
                            state.value = LibraryMainContentState.SetChange
                            state.value = it
                        }
                    }
                }
            }
        }

        is CallbackResult.Error -> {
        }
    }
}

internal suspend fun LibraryComposableViewModel.updateLibraryItemForNeedSyncIo() {
    // The query runs on the io dispatcher and its result is only read after switching back to the
    // ui dispatcher.
    val result = withContext(corutineProvider.io()) {
        selectLibraryNeedSyncUseCase.execute()
    }
    withContext(corutineProvider.ui()) {
        when (result) {
            is CallbackResult.Success -> {
                // Success merges the rows needing sync into the lists on screen; an Error leaves
                // them as they are.
                applyUpdateLibraryItemForNeedSync(result)
            }
            is CallbackResult.Error -> {
                applyUpdateLibraryItemForNeedSync(result)
            }
        }
    }
}
