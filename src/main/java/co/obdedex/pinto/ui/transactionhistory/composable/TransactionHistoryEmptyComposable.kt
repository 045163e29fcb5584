/*
 * Shows the empty state of the transaction list through the shared EmptyStateComposable, with an
 * image and a label.
 */
package co.obdedex.pinto.ui.transactionhistory.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.base.compose.view.EmptyStateComposable

/**
 * The list's only row when there are no transactions.
 */
@Composable
fun TransactionHistoryEmptyComposable() {
    // The drawable and the string come from the core module's resources, not from this module's R.
    // The 16dp top padding keeps the image clear of the list's top edge, and spaceBetweenItem sets
    // the gap between the image and the text.
    EmptyStateComposable(
        modifier = Modifier.padding(top = 40.dp),
        image = painterResource(id = core.R.drawable.icon_explore_ebook_empty),
        spaceBetweenItem = 16.dp,
        description = stringResource(id = core.R.string.transaction_history_empty_label),
    )
}
