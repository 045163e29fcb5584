/*
 * Reduces a purchase Result to its String, or null, and passes that to
 * observeBundlePurchaseSuccess.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import co.obdedex.core.base.Result
import co.obdedex.core.base.successOr

fun TransactionDetailComposableViewModel.observePurchasedCollector(purchased: Result<String>) = observeBundlePurchaseSuccess(purchased.successOr(null))
