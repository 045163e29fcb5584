/*
 * Loading states for a profile's product sets; Empty is a case of its own, apart from Success,
 * which carries the item list.
 */
package co.obdedex.pinto.ui.userprofile.model

sealed class UserProfileProductSetResultState {
    object Loading : UserProfileProductSetResultState()
    object Empty : UserProfileProductSetResultState()
    data class Error(val error: String) : UserProfileProductSetResultState()
    data class Success(val data: List<UiProfileProductSetItem>) :
        UserProfileProductSetResultState()
}
