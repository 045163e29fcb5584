/*
 * Reloads the home feed from scratch on each call, ignoring the passed result's value.
 */
package co.obdedex.pinto.ui.home.viewmodel

import co.obdedex.core.base.Result

class LoggedInFeedRefresher(
    private val model: MainHomeComposableFragmentViewModel,
) {
    suspend operator fun invoke(result: Result<Unit>) {
        model.initFeedData(resumePurchased = false, uiHomeFeed = null)
    }
}
