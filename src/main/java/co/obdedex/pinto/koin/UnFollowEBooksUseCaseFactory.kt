/*
 * Builds an UnFollowEBooksUseCase for Koin from two repositories held in the container.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.ebook.UnFollowEBooksUseCase
import co.obdedex.repository.repo.ebook.EBookRepository
import co.obdedex.repository.repo.ebook.EbookFollowSuccessRepository

import org.koin.core.definition.Definition

/**
 * The arguments go in constructor order, EBookRepository first and then
 * EbookFollowSuccessRepository, and resolution fails if either is not registered.
 */
internal val unFollowEBooksUseCaseFactory: Definition<UnFollowEBooksUseCase> = {
    UnFollowEBooksUseCase(
        get<EBookRepository>(),
        get<EbookFollowSuccessRepository>(),
    )
}
