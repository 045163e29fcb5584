/*
 * Refreshes the sample library's content state after a sample ebook is removed; outside the
 * DOWNLOADED filter it only republishes the current sample list unchanged.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.enum_.LibraryFilterTypeEnum
import co.obdedex.pinto.ui.library.model.LibraryMainContentState

suspend fun LibraryMainComposableFragment.removeSampleEbookFromLibrary(
  position: Int
) {
  val sampleEbookContentState = this.viewModel.librarySampleContentState
  if (this.viewModel.sampleLibraryFilterTypeEnum != LibraryFilterTypeEnum.DOWNLOADED) {
    sampleEbookContentState.value = LibraryMainContentState.Success(this.viewModel.sampleListUiLibraryItem)
    return
  }
  // Filter have file
  val sampleListUiLibraryItem = this.viewModel.filterHaveFileWithSimpleFileSize(this.viewModel.sampleListUiLibraryItem)
  if (sampleListUiLibraryItem.isEmpty()) {
    sampleEbookContentState.value = LibraryMainContentState.Empty(true)
  } else {
    // The position must be a valid index into sampleListUiLibraryItem, or removeAt throws.
    this.viewModel.sampleListUiLibraryItem.removeAt(position)
    this.viewModel.initLibrarySize.value = this.viewModel.initLibrarySize.value?.minus(1)
    // Publishes the filtered list computed before the removal, not sampleListUiLibraryItem.
    sampleEbookContentState.value = LibraryMainContentState.Success(sampleListUiLibraryItem)
  }
}
