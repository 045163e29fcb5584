/*
 * Fetches ebooks for the explore screen, with an optional filter. Both the UI filter model and the
 * query result are converted through a JSON round trip, into the network filter input and
 * ExploreEbookModel.
 */
package co.obdedex.pinto.usecase.explore

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.api.GetEbooksForExploreQuery
import co.obdedex.network.model.explore.EbookFilterInput
import co.obdedex.network.model.explore.ExploreEbookModel
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.repository.repo.explore.ExploreRepository

class GetEbooksExploreUseCase(private val exploreRepository: ExploreRepository) {
    suspend fun execute(filter: EbookFilterModel? = null): CallbackResult<ExploreEbookModel> {
        // A null filter stays null rather than being converted.
        val fl = if (filter != null) {
            // The conversion goes through JSON, so it relies on both types sharing field names.
            filter.toJson().toClass(EbookFilterInput::class.java)
        } else {
            null
        }
        when (val res = exploreRepository.getEbooks(fl)) {
            is CallbackResult.Success<*> -> {
                // The cast assumes the success payload is the explore query's Data. Any other type
                // throws ClassCastException here.
                val data = (res.data as GetEbooksForExploreQuery.Data).ebooks.toJson().toClass(ExploreEbookModel::class.java)
                return CallbackResult.Success(data)
            }
            is CallbackResult.Error -> return CallbackResult.Error(res.message)
        }
    }

}
