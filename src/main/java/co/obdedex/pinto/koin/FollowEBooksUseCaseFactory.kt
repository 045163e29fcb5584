/*
 * Builds a FollowEBooksUseCase for Koin from two repositories held in the container.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.ebook.FollowEBooksUseCase
import co.obdedex.repository.repo.ebook.EBookRepository
import co.obdedex.repository.repo.ebook.EbookFollowSuccessRepository

import org.koin.core.definition.Definition

/**
 * The arguments go in constructor order, EBookRepository first and then
 * EbookFollowSuccessRepository, and resolution fails if either is not registered.
 */
internal val followEBooksUseCaseFactory: Definition<FollowEBooksUseCase> = {
    FollowEBooksUseCase(
        get<EBookRepository>(),
        get<EbookFollowSuccessRepository>(),
    )
}
