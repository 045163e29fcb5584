/*
 * Builds a GetEbookReviewsUseCase for Koin, with the container's EBookRepository named explicitly
 * as its only dependency.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.ebook.GetEbookReviewsUseCase
import co.obdedex.repository.repo.ebook.EBookRepository

import org.koin.core.definition.Definition

internal val getEbookReviewsUseCaseFactory: Definition<GetEbookReviewsUseCase> = { GetEbookReviewsUseCase(get<EBookRepository>()) }
