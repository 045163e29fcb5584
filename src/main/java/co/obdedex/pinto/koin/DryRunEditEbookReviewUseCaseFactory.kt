/*
 * Gives Koin a recipe for a DryRunEditEbookReviewUseCase, passing it the ReviewRepository resolved
 * from the same scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.review.DryRunEditEbookReviewUseCase
import co.obdedex.repository.repo.review.ReviewRepository

import org.koin.core.definition.Definition

internal val dryRunEditEbookReviewUseCaseFactory: Definition<DryRunEditEbookReviewUseCase> = { DryRunEditEbookReviewUseCase(get<ReviewRepository>()) }
