package co.obdedex.pinto.usecase.bundle

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.repository.repo.bundle.BundleRepository

/**
 * UseCase for getting a Bundle.
 *
 * @property bundleRepository the repository.
 */
class GetBundleUseCase(
    private val bundleRepository: BundleRepository
) : UseCase<String, BundleModel>() {

    /**
     * The string is passed straight to the repository as the bundle to look up; no check is made
     * for empty input.
     */
    override suspend fun execute(parameters: String) =
        bundleRepository.getBundleDetail(parameters)
}
