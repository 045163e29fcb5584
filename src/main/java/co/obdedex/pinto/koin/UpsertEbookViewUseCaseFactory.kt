/*
 * Builds an UpsertEbookViewUseCase for Koin and passes it the EBookRepository that the container
 * resolves for the current scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.ebook.UpsertEbookViewUseCase
import co.obdedex.repository.repo.ebook.EBookRepository

import org.koin.core.definition.Definition

internal val upsertEbookViewUseCaseFactory: Definition<UpsertEbookViewUseCase> = { UpsertEbookViewUseCase(get<EBookRepository>()) }
