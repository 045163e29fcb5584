/*
 * Launches the search screen for an ebook search by author or translator on one name taken from a
 * list. The query is sent both as separate extras and as one bundled search link sorted by
 * relevance.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import android.content.Context
import android.content.Intent
import co.obdedex.network.api.type.SearchEbooksSortBy
import co.obdedex.pinto.ui.home.model.UiFeedItemSearchLink
import co.obdedex.pinto.ui.search.main.SearchActivity
import co.obdedex.pinto.ui.search.model.EbookSearchField
import co.obdedex.pinto.ui.search.model.SearchType
import java.io.Serializable

internal class EbookDetailAuthorNameSearchAction(
    private val context: Context,
    private val data: List<String>,
    private val index: Int,
) :
    () -> Unit {
    /**
     * Reads data[index] twice, so index must lie within data, or the action throws
     * IndexOutOfBoundsException when it runs.
     */
    override fun invoke() {
        val intent =
            Intent(
                context,
                SearchActivity::class.java,
            ).apply {
                putExtra(
                    SearchActivity.EXTRA_SEARCH_TEXT,
                    this@EbookDetailAuthorNameSearchAction.data[index],
                )
                putExtra(
                    SearchActivity.EXTRA_SEARCH_TYPE,
                    SearchType.Ebook.rawValue,
                )
                putExtra(
                    SearchActivity.EXTRA_SEARCH_FIELD,
                    EbookSearchField.AuthorOrTranslator.rawValue,
                )
                // The cast selects the Serializable overload of putExtra, and the link repeats the
                // text, type and field set above.
                putExtra(
                    "search_link",
                    UiFeedItemSearchLink(
                        searchText = this@EbookDetailAuthorNameSearchAction.data[index],
                        searchType = SearchType.Ebook,
                        searchField = EbookSearchField.AuthorOrTranslator,
                        sortBy = SearchEbooksSortBy.Relevant,
                    ) as Serializable,
                )
            }
        context.startActivity(intent)
    }
}
