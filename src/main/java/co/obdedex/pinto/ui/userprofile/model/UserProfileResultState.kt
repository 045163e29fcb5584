/*
 * Loading states for profile ebooks; unlike the bundle and product-set states, it has no Empty
 * case.
 */
package co.obdedex.pinto.ui.userprofile.model

import co.obdedex.pinto.ui.explore.model.UiExploreEbookModel

sealed class UserProfileResultState {
    object Loading : UserProfileResultState()
    data class Error(val error: String) : UserProfileResultState()
    data class Success(val data: List<UiExploreEbookModel>) : UserProfileResultState()
}
