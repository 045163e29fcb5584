package co.obdedex.pinto.usecase.bundle

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.repository.repo.bundle.BundleRepository

/**
 * UseCase for validating the cart info.
 *
 * @property bundleRepository the repository.
 */
class ValidateMyCartInfoUseCase(
    private val bundleRepository: BundleRepository
) : UseCase<String, ValidateMyCartInfoModel>() {

    /**
     * The string goes straight to the repository, which returns the validation result.
     */
    override suspend fun execute(parameters: String) =
        bundleRepository.validateMyCartInfo(parameters)
}
