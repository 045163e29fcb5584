/*
 * Deletes one search history entry by its Int id through
 * SearchRepository.deleteSearchHistoryFromDb and returns nothing to the caller.
 */
package co.obdedex.pinto.usecase.search

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.search.SearchRepository

class DeleteSearchHistoryFromDbUseCase(
    private val searchRepository: SearchRepository
) : UseCase<Int, Unit>() {
    override suspend fun execute(parameters: Int) {
        searchRepository.deleteSearchHistoryFromDb(id = parameters)
    }
}
