/*
 * Click callback that passes the chosen user to the view model's profile navigation handler.
 */
package co.obdedex.pinto.ui.search.user

import co.obdedex.network.model.user.UserModel

class NavigateToUserProfile(private val viewModel: SearchResultUserViewModel) : (UserModel) -> Unit {
    override fun invoke(user: UserModel) {
        viewModel.onNavigateToUserProfile(user)
    }
}
