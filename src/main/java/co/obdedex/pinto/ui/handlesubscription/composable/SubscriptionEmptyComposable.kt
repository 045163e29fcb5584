/*
 * Shows the subscription empty state: an illustration over a description, both from resources.
 */
package co.obdedex.pinto.ui.handlesubscription.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.base.compose.view.EmptyStateComposable

/**
 * Empty state of both subscription tabs.
 */
@Composable
fun SubscriptionEmptyComposable() {
    // The 40 dp top padding places the empty state below the top of the tab content.
    EmptyStateComposable(
        modifier = Modifier.padding(top = 40.dp),
        image = painterResource(id = core.R.drawable.ic_subscription_empty),
        description = stringResource(id = core.R.string.handle_subscription_empty_label),
    )
}
