/*
 * Tells Koin how to build a CreateEbookSamplefileUseCase from the EBookRepository registered in
 * the container.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.ebook.CreateEbookSamplefileUseCase
import co.obdedex.repository.repo.ebook.EBookRepository

import org.koin.core.definition.Definition

internal val createEbookSamplefileUseCaseFactory: Definition<CreateEbookSamplefileUseCase> = { CreateEbookSamplefileUseCase(get<EBookRepository>()) }
