/*
 * Opens the search screen prefilled from a feed search link, in a coroutine that launches it
 * through the fragment's result launcher.
 */
package co.obdedex.pinto.ui.home

import android.content.Intent
import co.obdedex.pinto.ui.home.model.UiFeedItemSearchLink
import co.obdedex.pinto.ui.search.main.SearchActivity
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenSearchLinkHandler(
    private val coroutineScope: CoroutineScope,
    private val fragment: MainHomeComposableFragment,
) : (UiFeedItemSearchLink) -> Unit {
    override fun invoke(link: UiFeedItemSearchLink) {
        coroutineScope.launch {
            // Open search activity prefilled from the search link
            val intent = Intent(fragment.mActivity, SearchActivity::class.java)
            intent.putExtra(SearchActivity.EXTRA_SEARCH_TEXT, link.searchText)
            // Type and field are sent by enum name; a null value stores a null string extra.
            intent.putExtra(SearchActivity.EXTRA_SEARCH_TYPE, link.searchType?.name)
            intent.putExtra(SearchActivity.EXTRA_SEARCH_FIELD, link.searchField?.name)
            // The cast needs the link to be Serializable at runtime, or it throws
            // ClassCastException.
            intent.putExtra("search_link", link as Serializable)
            fragment.resultActivity.launch(intent)
        }
    }
}
