/*
 * Builds a GetEBookFormDBUseCase for Koin and passes it the EBookRepository resolved from the
 * current scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.ebook.GetEBookFormDBUseCase
import co.obdedex.repository.repo.ebook.EBookRepository

import org.koin.core.definition.Definition

internal val getEBookFormDBUseCaseFactory: Definition<GetEBookFormDBUseCase> = { GetEBookFormDBUseCase(get<EBookRepository>()) }
