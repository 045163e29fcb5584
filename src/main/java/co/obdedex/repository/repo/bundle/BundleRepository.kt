package co.obdedex.repository.repo.bundle

import co.obdedex.network.model.bundle.BundleEbookModel
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.network.model.bundle.BundlesModel
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.network.model.ebook.EbookModel

/**
 *
 * Data source interface for bundle
 *
 */
interface BundleRepository {
	/**
	 * This function will return bundle detail information
	 *
	 * @param bundleId is a bundle id string
	 * @return BundleModel
	 */
	suspend fun getBundleDetail(
		bundleId: String,
	): BundleModel

	/**
	 * This function will return the validate cart response model
	 *
	 * @param bundleId string
	 * @return ValidateMyCartInfoModel
	 */
	suspend fun validateMyCartInfo(
		bundleId: String,
	): ValidateMyCartInfoModel

	/**
	 * This function will return the ebook list of a bundle
	 *
	 * @param bundleId is a bundle id string
	 * @return BundleEbookModel
	 */
	suspend fun getEbookListFromBundle(
		bundleId: String,
	): BundleEbookModel

	/**
	 * This function will return the total ebook count of a bundle
	 * and at most 12 of its ebooks
	 *
	 * @param bundleId is a bundle id string
	 * @return Pair<Int, List<EbookModel>>
	 */
	suspend fun getEbookListFromBundleLimit12Item(
		bundleId: String,
	): Pair<Int, List<EbookModel>>

	/**
	 * This will return bundle objects
	 *
	 * @return BundlesModel
	 */
	suspend fun getBundles(
		afterCursor: String?,
		userId: String?,
		isOwner: Boolean?,
	): BundlesModel
}
