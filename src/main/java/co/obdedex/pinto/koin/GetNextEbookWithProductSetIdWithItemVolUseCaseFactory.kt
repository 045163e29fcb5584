/*
 * Gives Koin a definition that constructs a GetNextEbookWithProductSetIdWithItemVolUseCase from
 * the EBookRepository found in the resolving scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.ebook.GetNextEbookWithProductSetIdWithItemVolUseCase
import co.obdedex.repository.repo.ebook.EBookRepository

import org.koin.core.definition.Definition

internal val getNextEbookWithProductSetIdWithItemVolUseCaseFactory: Definition<GetNextEbookWithProductSetIdWithItemVolUseCase> = { GetNextEbookWithProductSetIdWithItemVolUseCase(get<EBookRepository>()) }
