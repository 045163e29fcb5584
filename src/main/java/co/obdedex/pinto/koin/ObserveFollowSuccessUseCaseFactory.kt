/*
 * Builds an ObserveFollowSuccessUseCase for Koin, resolving its one constructor argument by its
 * inferred type.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.ebook.ObserveFollowSuccessUseCase

import org.koin.core.definition.Definition

internal val observeFollowSuccessUseCaseFactory: Definition<ObserveFollowSuccessUseCase> = { ObserveFollowSuccessUseCase(get()) }
