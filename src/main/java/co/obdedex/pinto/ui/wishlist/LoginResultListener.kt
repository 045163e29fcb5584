/*
 * Reacts to login dialog events for one wishlist item: it forwards loading state to the fragment
 * and, after login, refreshes the home page and resumes buying that item.
 */
package co.obdedex.pinto.ui.wishlist

import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem
import co.obdedex.pinto.utils.ActionError

class LoginResultListener(
    private val fragment: WishListComposeFragment,
    private val item: UiMyWishlistItem,
) : LoginDialogFragment.LoginDialogListener {

    /**
     * Empty body, so the call in loginSuccess has no effect.
     */
    override fun dismiss() {}

    override fun loading() {
        fragment.showLoading()
    }

    override fun dismissLoading() {
        fragment.dismissDialogLoading()
    }

    override fun loginSuccess() {
        dismiss()
        fragment.mainViewModel.onRefreshMainHomePageEvent()
        fragment.mViewModel.onClickPurchase(item)
    }

    override fun loginFail(message: String) {
        ActionError.checkError(message, fragment.requireActivity())
    }

    /**
     * Registration only refreshes the home page and does not resume the purchase.
     */
    override fun onRegisterSuccess(email: String) {
        fragment.mainViewModel.onRefreshMainHomePageEvent()
    }
}
