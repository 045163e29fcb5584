/*
 * Fetches upcoming ebooks by delegating straight to the repository; the Unit parameter is ignored
 * and a null result passes through unchanged.
 */
package co.obdedex.pinto.usecase.ebook

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.upcoming.UpcomingEbooks
import co.obdedex.repository.repo.ebook.EBookRepository

class GetUpcomingEBooksUseCase(private val eBookRepository: EBookRepository) :
    UseCase<Unit, UpcomingEbooks?>() {
    override suspend fun execute(parameters: Unit): UpcomingEbooks? {
        return eBookRepository.getUpcomingEbooks()
    }

}
