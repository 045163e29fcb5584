/*
 * Builds an AddReviewUseCase for Koin, resolving its one constructor argument by its inferred
 * type.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.review.AddReviewUseCase

import org.koin.core.definition.Definition

internal val addReviewUseCaseFactory: Definition<AddReviewUseCase> = { AddReviewUseCase(get()) }
