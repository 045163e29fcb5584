/*
 * Builds a DeleteReviewUseCase for Koin, resolving its one constructor argument by its inferred
 * type.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.review.DeleteReviewUseCase

import org.koin.core.definition.Definition

internal val deleteReviewUseCaseFactory: Definition<DeleteReviewUseCase> = { DeleteReviewUseCase(get()) }
