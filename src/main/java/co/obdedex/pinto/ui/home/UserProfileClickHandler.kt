/*
 * Acts as a callback for a tapped feed user. On the given scope it builds an intent for
 * UserProfileActivity carrying the user's id under "extra-user-id". It starts the intent through
 * the fragment's resultActivity launcher rather than a plain startActivity.
 */
package co.obdedex.pinto.ui.home

import android.content.Intent

import co.obdedex.pinto.ui.home.model.UiFeedItemUser
import co.obdedex.pinto.ui.userprofile.UserProfileActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UserProfileClickHandler(
    private val coroutineScope: CoroutineScope,
    private val fragment: MainHomeComposableFragment,
) : (UiFeedItemUser) -> Unit {

    override fun invoke(user: UiFeedItemUser) {
        coroutineScope.launch {
            val intent = Intent(fragment.mActivity, UserProfileActivity::class.java)
            intent.putExtra("extra-user-id", user.id)
            fragment.resultActivity.launch(intent)
        }
    }
}
