/*
 * Passes the exception's message, which may be null, to showError through setValueIfNew.
 */
package co.obdedex.pinto.ui.suggestion

import co.obdedex.core.utils.tabshelper.setValueIfNew

internal fun AddToWishListDialogViewModel.showErrorUpdate(e: Exception) {
    showError.setValueIfNew(e.message)
}
