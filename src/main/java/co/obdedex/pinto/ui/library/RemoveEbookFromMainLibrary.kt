/*
 * Refreshes the main library's content state after an ebook is removed. Outside the DOWNLOADED
 * filter it only republishes the current list unchanged.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.enum_.LibraryFilterTypeEnum
import co.obdedex.pinto.ui.library.model.LibraryMainContentState

suspend fun LibraryMainComposableFragment.removeEbookFromMainLibrary(
  position: Int,
) {
  val libraryContentState = this.viewModel.libraryMainContentState
  if (this.viewModel.libraryFilterTypeEnum != LibraryFilterTypeEnum.DOWNLOADED) {
    libraryContentState.value = LibraryMainContentState.Success(this.viewModel.listUiLibraryItem)
    return
  }
  // Under DOWNLOADED, an empty downloaded list yields the Empty state; otherwise the item is
  // dropped, the size decremented and the list republished.
  val ebookList = this.viewModel.getEbookListDownloaded()
  if (ebookList.isEmpty()) {
    libraryContentState.value = LibraryMainContentState.Empty(true)
  } else {
    // The position must be a valid index into listUiLibraryItem, or removeAt throws.
    this.viewModel.listUiLibraryItem.removeAt(position)
    // A null size stays null, because minus is applied through a safe call.
    this.viewModel.initLibrarySize.value = this.viewModel.initLibrarySize.value?.minus(1)
    libraryContentState.value = LibraryMainContentState.Success(this.viewModel.listUiLibraryItem)
  }
}
