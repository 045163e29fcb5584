/*
 * A no-argument callback that calls mainLibraryLoadmore on the given fragment's view model.
 */
package co.obdedex.pinto.ui.library

class LoadMoreMainLibraryAction(
  private val fragment: LibraryMainComposableFragment
) : () -> Unit {
  override fun invoke() {
    fragment.viewModel.mainLibraryLoadmore()
  }
}
