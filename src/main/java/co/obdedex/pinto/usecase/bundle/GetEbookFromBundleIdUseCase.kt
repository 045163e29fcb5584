package co.obdedex.pinto.usecase.bundle

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.bundle.BundleEbookModel
import co.obdedex.repository.repo.bundle.BundleRepository

/**
 * UseCase for getting the ebooks of a Bundle.
 *
 * @property bundleRepository the repository.
 */
class GetEbookFromBundleIdUseCase(
    private val bundleRepository: BundleRepository
) : UseCase<String, BundleEbookModel>() {

    /**
     * The string is passed straight to the repository as the bundle to read from, with no check
     * here.
     */
    override suspend fun execute(parameters: String) =
        bundleRepository.getEbookListFromBundle(parameters)
}
