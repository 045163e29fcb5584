/*
 * Opens the explore screen from the home fragment when invoked with a category id, an optional
 * filter and an optional explore type, packing the three into intent extras.
 */
package co.obdedex.pinto.ui.home

import android.content.Intent

import co.obdedex.pinto.ui.explore.ExploreActivity
import co.obdedex.pinto.ui.explore.model.UiExploreFilter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExploreClickHandler(
    private val scope: CoroutineScope,
    private val fragment: MainHomeComposableFragment
) : (Triple<String, UiExploreFilter?, String?>) -> Unit {

    override fun invoke(exploreArgs: Triple<String, UiExploreFilter?, String?>) {
        // The activity is started inside a coroutine of the given scope rather than directly on
        // the caller's thread.
        scope.launch {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    ExploreActivity::class.java
                ).apply {
                    // Triple positions map in order: first is the category id, second the filter,
                    // third the explore type.
                    putExtra("extra-category-id", exploreArgs.first)
                    putExtra("extra-path-category", "")
                    putExtra("extra-explore-filter", exploreArgs.second)
                    putExtra("extra-explore-type", exploreArgs.third)
                }
            )
        }
    }
}
