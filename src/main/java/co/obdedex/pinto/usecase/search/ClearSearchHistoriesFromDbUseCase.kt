/*
 * Clears search histories through SearchRepository.clearSearchHistoriesFromDb, as a UseCase that
 * takes Unit and yields Unit.
 */
package co.obdedex.pinto.usecase.search

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.search.SearchRepository

class ClearSearchHistoriesFromDbUseCase(
    private val searchRepository: SearchRepository
) : UseCase<Unit, Unit>() {
    override suspend fun execute(parameters: Unit) {
        searchRepository.clearSearchHistoriesFromDb()
    }
}
