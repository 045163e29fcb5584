/*
 * Koin module supplying DownloadLibraryUseCase, built anew for each injection around the
 * container's LibraryRepository.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.DownloadLibraryUseCase
import co.obdedex.repository.repo.library.LibraryRepository
import org.koin.dsl.module

val downloadLibraryUseCaseModule = module {
    factory { DownloadLibraryUseCase(get<LibraryRepository>()) }
}
