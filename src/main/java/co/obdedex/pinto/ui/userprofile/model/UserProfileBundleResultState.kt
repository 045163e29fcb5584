/*
 * Loading states for a profile's bundle list: Loading, Empty, Error with a message, or Success
 * holding the items.
 */
package co.obdedex.pinto.ui.userprofile.model

sealed class UserProfileBundleResultState {
    object Loading : UserProfileBundleResultState()
    object Empty : UserProfileBundleResultState()
    data class Error(val error: String) : UserProfileBundleResultState()
    data class Success(val data: List<UiProfileBundleItem>) : UserProfileBundleResultState()
}
