package co.obdedex.pinto.usecase.bundle

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.repository.repo.bundle.BundleRepository

/**
 * UseCase for getting up to 12 ebooks of a Bundle, with their count.
 *
 * @property bundleRepository the repository.
 */
class GetEbookFromBundleIdLimit12ItemUseCase(
    private val bundleRepository: BundleRepository
) : UseCase<String, Pair<Int, List<EbookModel>>>() {

    /**
     * The Int in the pair is the count; the list is whatever the repository returns.
     */
    override suspend fun execute(parameters: String) =
        bundleRepository.getEbookListFromBundleLimit12Item(parameters)
}
