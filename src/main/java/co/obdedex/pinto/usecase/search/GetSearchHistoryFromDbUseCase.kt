/*
 * Reads the stored search history from SearchRepository's database call, puts it newest first by
 * createAt, and maps each entry to a LocalSearchHistory holding its id as text and its content.
 */
package co.obdedex.pinto.usecase.search

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.search.LocalSearchHistory
import co.obdedex.repository.repo.search.SearchRepository

class GetSearchHistoryFromDbUseCase(private val searchRepository: SearchRepository) : UseCase<Unit, List<LocalSearchHistory>>() {
    override suspend fun execute(parameters: Unit): List<LocalSearchHistory> {
        return searchRepository.getSearchHistoriesFromDb()
                .sortedByDescending { it.createAt }
                .map {
                    LocalSearchHistory(it.id.toString(), it.content)
                }
    }
}
