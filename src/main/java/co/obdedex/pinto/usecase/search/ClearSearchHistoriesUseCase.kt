/*
 * Clears search histories through SearchRepository.clearSearchHistories, as a UseCase that takes
 * Unit and yields Unit, separate from the FromDb variant.
 */
package co.obdedex.pinto.usecase.search

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.search.SearchRepository

class ClearSearchHistoriesUseCase(
    private val searchRepository: SearchRepository
) : UseCase<Unit, Unit>() {
    override suspend fun execute(parameters: Unit) {
        searchRepository.clearSearchHistories()
    }
}
