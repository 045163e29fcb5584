/*
 * Runs a user search through the repository, reshapes the raw result into a user connection, and
 * returns its page info paired with the list of users. Each user gets a display string for its
 * public ebook count before being returned.
 */
package co.obdedex.pinto.usecase.search.user

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.search.user.SearchUserFilter
import co.obdedex.network.model.user.UserConnection
import co.obdedex.network.model.user.UserEdgeModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.repository.repo.search.SearchRepository

class GetSearchUserUseCase(private val searchRepository: SearchRepository) : UseCase<GetSearchUserUseCase.Params, Pair<PageInfoModel, List<UserModel>>>() {

    override suspend fun execute(parameters: Params): Pair<PageInfoModel, List<UserModel>> {

        val data = searchRepository.getSearchUsers(parameters.filter, parameters.query)
        // The search result is serialized to JSON and read back as a UserConnection, so it is
        // mapped by field name into that model.
        val dataModel = data?.searchUsers.toJson().toClass(UserConnection::class.java)

        // A missing pageInfo becomes a default PageInfoModel, so both halves of the returned pair
        // are non-null.
        return Pair(dataModel.pageInfo ?: PageInfoModel(), preparingResult(dataModel.edges))
    }

    private fun preparingResult(model: List<UserEdgeModel>?): List<UserModel> {
        // Null edges give an empty list. Null user entries are left out; the safe calls below
        // stay as written.
        return model?.mapNotNull { it.uerModel }?.toMutableList()?.apply {
            forEach {
                // A count of 5 yields "5" plus the fixed unit suffix, and a null count shows as 0.
                it?.publicEbooksCountForDisplay = "${it?.publicEbooksCount ?: 0} เล่ม"
            }
        } ?: arrayListOf()

    }

    data class Params(val query: String, val filter: SearchUserFilter?) {}
}
