/*
 * A no-argument callback that calls sampleLibraryLoadmore on the given fragment's view model.
 */
package co.obdedex.pinto.ui.library

class LoadMoreSampleLibraryAction(
  private val fragment: LibraryMainComposableFragment
) : () -> Unit {
  override fun invoke() {
    fragment.viewModel.sampleLibraryLoadmore()
  }
}
