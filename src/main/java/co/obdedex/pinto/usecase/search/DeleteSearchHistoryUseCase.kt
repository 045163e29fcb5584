/*
 * Deletes one search history by its String id through SearchRepository.deleteSearchHistory; the
 * FromDb variant takes an Int id instead.
 */
package co.obdedex.pinto.usecase.search

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.search.SearchRepository

class DeleteSearchHistoryUseCase(
    private val searchRepository: SearchRepository
) : UseCase<String, Unit>() {
    override suspend fun execute(parameters: String) {
        searchRepository.deleteSearchHistory(searchHistoryId = parameters)
    }
}
