/*
 * Describes the load state of a bundle's ebook list: loading, none, the mapped rows, or an error
 * message.
 */
package co.obdedex.pinto.ui.bundleebook.model

import co.obdedex.pinto.ui.bundledetail.model.UiBundleEbookModel

sealed class BundleEbookState {
    object Loading : BundleEbookState()
    object None : BundleEbookState()
    data class Success(val data: List<UiBundleEbookModel>) : BundleEbookState()
    data class Error(val error: String) : BundleEbookState()
}
