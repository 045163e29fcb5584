package co.obdedex.pinto.usecase.bundle

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.bundle.BundlesModel
import co.obdedex.repository.repo.bundle.BundleRepository

/**
 * UseCase for getting a List of Bundle.
 *
 * @property bundleRepository the repository.
 */
class GetBundlesUseCase(
    private val bundleRepository: BundleRepository
) : UseCase<GetBundlesUsecaseModel, BundlesModel>() {

    /**
     * All three fields may be null and are passed on as they are; afterCursor is the page cursor.
     */
    override suspend fun execute(parameters: GetBundlesUsecaseModel) =
        bundleRepository.getBundles(parameters.afterCursor, parameters.userId, parameters.isOwner)
}
