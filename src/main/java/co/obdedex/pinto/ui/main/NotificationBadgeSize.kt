/*
 * Returns the notification badge count unwrapped from the use-case result through successOrThrow.
 */
package co.obdedex.pinto.ui.main

import co.obdedex.core.base.successOrThrow

suspend fun getNotificationBadgeSize(viewModel: MainViewModel): Int {
    return viewModel.getNotificationBadgeUseCase().successOrThrow()
}
