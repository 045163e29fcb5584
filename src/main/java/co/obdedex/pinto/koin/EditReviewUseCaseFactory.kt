/*
 * Builds an EditReviewUseCase for Koin, resolving its one constructor argument by its inferred
 * type.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.review.EditReviewUseCase

import org.koin.core.definition.Definition

internal val editReviewUseCaseFactory: Definition<EditReviewUseCase> = { EditReviewUseCase(get()) }
