/*
 * Reports whether the user is logged in, with any non-success result read as false.
 */
package co.obdedex.pinto.ui.bundledetail

import co.obdedex.core.base.successOr

internal suspend fun BundleDetailViewModel.fetchIsLogin(): Boolean {
    return getIsLoginUseCase(Unit).successOr(false)
}
