/*
 * Builds a GetMyReviewUseCase for Koin around the ReviewRepository registered in the same
 * container.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.review.GetMyReviewUseCase
import co.obdedex.repository.repo.review.ReviewRepository

import org.koin.core.definition.Definition

internal val getMyReviewUseCaseFactory: Definition<GetMyReviewUseCase> = { GetMyReviewUseCase(get<ReviewRepository>()) }
