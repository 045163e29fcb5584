/*
 * Holds the same three shared item bodies for the subscription list, each a LazyItemScope
 * composable lambda stored once as an object value.
 */
package co.obdedex.pinto.ui.transactionhistory.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.obdedex.pinto.ui.base.compose.view.PintoLoadmore

// Shared lazy-list item content for the subscription transaction history list
@Suppress("ObjectPropertyName")
object ComposableSingletonsTransactionHistorySubscriptionListComposableKt {
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    PintoLoadmore()
  }
  /**
   * Draws TransactionHistoryEmptyComposable, while lambda_1 and lambda_3 both draw PintoLoadmore
   * and so render alike.
   */
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    TransactionHistoryEmptyComposable()
  }
  internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
    PintoLoadmore()
  }
}
