/*
 * Lets a parameterless callback request more items through the view model's
 * productSetLibraryLoadmore.
 */
package co.obdedex.pinto.ui.library

class ProductSetLoadMoreAction(private val fragment: LibraryProductSetComposableFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.productSetLibraryLoadmore()
    }
}
