/*
 * Runs an ebook search through SearchRepository and returns the paging info together with the
 * found ebooks. The repository's searchEbooks field goes through toJson and then toClass to become
 * an EbookConnection, whose edges are then unwrapped into their ebooks.
 */
package co.obdedex.pinto.usecase.search

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.ebook.EbookConnection
import co.obdedex.network.model.ebook.EbookEdgeModel
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.search.SearchEbookFilter
import co.obdedex.repository.repo.search.SearchRepository

class GetSearchEbookUseCase(private val searchRepository: SearchRepository) : UseCase<GetSearchEbookUseCase.Params, Pair<PageInfoModel, List<EbookModel>>>() {
    override suspend fun execute(parameters: Params): Pair<PageInfoModel, List<EbookModel>> {
        val result = searchRepository.getSearchEbooks(parameters.filter, parameters.query)
        val connection = result?.searchEbooks.toJson().toClass(EbookConnection::class.java)
        // A missing pageInfo falls back to a new PageInfoModel, so the first element of the pair
        // is never null.
        return Pair(connection.pageInfo ?: PageInfoModel(), preparingResult(connection.edges))
    }

    private fun preparingResult(model: List<EbookEdgeModel>?): MutableList<EbookModel> {
        // Edges whose ebookModel is null are dropped, and a null edge list gives an empty list;
        // for example, three edges with one null model yield two ebooks.
        return model?.mapNotNull {
            it.ebookModel
        }?.toMutableList() ?: mutableListOf()
    }

    data class Params(val query: String, val filter: SearchEbookFilter?)
}
