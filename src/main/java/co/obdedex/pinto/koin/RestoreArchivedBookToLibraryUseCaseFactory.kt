/*
 * Builds a RestoreArchivedBookToLibraryUseCase for Koin from the container's EBookRepository and
 * an ebook query object.
 */
package co.obdedex.pinto.koin

import co.obdedex.database.MyDatabase
import co.obdedex.pinto.usecase.ebook.RestoreArchivedBookToLibraryUseCase
import co.obdedex.repository.repo.ebook.EBookRepository

import org.koin.core.definition.Definition

/**
 * The query object comes from MyDatabase.getDatabase() directly, not from Koin, and is fetched
 * each time this definition runs.
 */
internal val restoreArchivedBookToLibraryUseCaseFactory: Definition<RestoreArchivedBookToLibraryUseCase> = {
    RestoreArchivedBookToLibraryUseCase(
        get<EBookRepository>(),
        MyDatabase.getDatabase().ebookQuery(),
    )
}
