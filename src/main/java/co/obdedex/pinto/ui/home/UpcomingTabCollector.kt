/*
 * Handles page indices from the pager: reaching page 5 opens UpcomingComposableActivity through
 * the fragment's resultUpcomingActivity launcher, and every other page is ignored. RequireActivity
 * throws if the fragment is not attached.
 */
package co.obdedex.pinto.ui.home

import android.content.Intent
import co.obdedex.pinto.ui.upcoming.UpcomingComposableActivity
import kotlinx.coroutines.flow.FlowCollector

class UpcomingTabCollector(
    private val fragment: MainHomeComposableFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        when (value) {
            5 -> {
                val intent = Intent(
                    fragment.requireActivity(),
                    UpcomingComposableActivity::class.java
                )
                fragment.resultUpcomingActivity.launch(intent)
            }
        }
    }

}
