/*
 * A no-argument callback that calls tagCloudLibraryLoadmore on the given fragment's view model.
 */
package co.obdedex.pinto.ui.library

class LoadMoreTagCloudLibraryAction(
  private val fragment: LibraryMainComposableFragment
) : () -> Unit {
  override fun invoke() {
    fragment.viewModel.tagCloudLibraryLoadmore()
  }
}
