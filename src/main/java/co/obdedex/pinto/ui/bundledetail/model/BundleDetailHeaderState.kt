/*
 * A three-state model for loading the bundle detail header, where only Success carries the loaded
 * header.
 */
package co.obdedex.pinto.ui.bundledetail.model

sealed class BundleDetailHeaderState {
    object Loading : BundleDetailHeaderState()
    object Error : BundleDetailHeaderState()
    data class Success(
        val data: UiBundleDetailHeader
    ) : BundleDetailHeaderState()
}
