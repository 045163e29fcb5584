/*
 * Fetches bundle data from the GraphQL API and turns each response into the app's network models.
 * Every method asks getClientDataSource for a client, runs one query or mutation with a
 * network-first fetch policy and unwraps the result with successOrThrow. It then takes a single
 * field of the response, serializes it to JSON and reads it back as the target model class. No
 * state is kept between calls, so the methods can be called in any order.
 */
package co.obdedex.repository.repo.bundle

import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.api.GetBundleItemsQuery
import co.obdedex.network.api.GetBundleQuery
import co.obdedex.network.api.GetBundlesQuery
import co.obdedex.network.api.ValidateMyCartInfoMutation
import co.obdedex.network.api.type.CartItemType
import co.obdedex.network.api.type.EbookBundleItemsFilter
import co.obdedex.network.api.type.EbookBundlesFilter
import co.obdedex.network.api.type.EbookBundlesSortBy
import co.obdedex.network.api.type.ValidateMyCartInfoInput
import co.obdedex.network.api.type.ValidateMyCartItemInput
import co.obdedex.network.graphql.build
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.toResultWithCustomAttributes
import co.obdedex.network.model.bundle.BundleEbookModel
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.network.model.bundle.BundlesModel
import co.obdedex.network.model.bundle.ValidateMyCartInfoModel
import co.obdedex.network.model.ebook.EbookModel
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy

/**
 *
 * Data source implementation for bundle api
 *
 */
class BundleRepositoryImpl(
	private val getClientDataSource: GetClientDataSource,
) : BundleRepository {
	/**
	 * Reads only the ebookBundle field of the response and converts it into BundleModel through
	 * JSON.
	 */
	override suspend fun getBundleDetail(
		bundleId: String,
	) = getClientDataSource.getQueryClient(false).query(
		query = GetBundleQuery(
			ebookBundleId = bundleId,
		),

	).build(
		fetchPolicy = FetchPolicy.NetworkFirst,
	).toResultWithCustomAttributes().successOrThrow()?.ebookBundle.let { ebookBundle ->
		ebookBundle.toJson().toClass(
			toClass = BundleModel::class.java,
		)
	}

	/**
	 * Validates a cart that holds just this bundle, sent as one item of type EbookBundle. Unlike
	 * the query methods here, it uses the mutation client with requireLogin set to true.
	 */
	override suspend fun validateMyCartInfo(
		bundleId: String,
	) = getClientDataSource.getMutableClient(requireLogin = true).mutation(
		mutation = ValidateMyCartInfoMutation(
			input = ValidateMyCartInfoInput(
				cartItems = listOf(
					ValidateMyCartItemInput(
						itemId = bundleId,
						itemType = CartItemType.EbookBundle,
					),
				),
			),
		),
	).build(
		fetchPolicy = FetchPolicy.NetworkFirst,
	).toResultWithCustomAttributes().successOrThrow()?.validateMyCartInfo.let { validateMyCartInfo ->
		validateMyCartInfo.toJson().toClass(
			ValidateMyCartInfoModel::class.java,
		)
	}

	/**
	 * Sends no filter, unlike getEbookListFromBundleLimit12Item, which caps the items at 12.
	 */
	override suspend fun getEbookListFromBundle(
		bundleId: String,
	) = getClientDataSource.getQueryClient(false).query(
		query = GetBundleItemsQuery(
			ebookBundleId = bundleId,
		),

	).build(
		fetchPolicy = FetchPolicy.NetworkFirst,
	).toResultWithCustomAttributes().successOrThrow()?.ebookBundleItems.let { ebookBundles ->
		ebookBundles.toJson().toClass(
			toClass = BundleEbookModel::class.java,
		)
	}

	/**
	 * Asks for at most 12 items and returns the bundle's total count together with the nodes of
	 * those items. Because of the ?. chain, a missing response, field or model yields 0 and an
	 * empty list. Edges whose node is null are dropped, so totalCount 30 with 12 edges, one of
	 * them with a null node, gives Pair(30, 11 ebooks).
	 */
	override suspend fun getEbookListFromBundleLimit12Item(
		bundleId: String,
	): Pair<Int, List<EbookModel>> = getClientDataSource.getQueryClient(false).query(
		query = GetBundleItemsQuery(
			ebookBundleId = bundleId,
			filter = Optional.presentIfNotNull(
				EbookBundleItemsFilter(
					limit = Optional.presentIfNotNull(
						12,
					),
				),
			),
		),

	).build(
		fetchPolicy = FetchPolicy.NetworkFirst,
	).toResultWithCustomAttributes().successOrThrow()?.ebookBundleItems?.let { ebookBundles ->
		ebookBundles.toJson()?.toClass(
			toClass = BundleEbookModel::class.java,
		)
	}.let { model ->
		Pair(
			first = model?.totalCount ?: 0,
			second = model?.edges?.mapNotNull { edge ->
				edge.node
			}?.toMutableList() ?: mutableListOf(),
		)
	}

	/**
	 * Loads one page of up to 20 bundles sorted by GoogleDiscountEnded, starting after
	 * afterCursor. A null afterCursor, userId or isOwner is sent as absent, so that filter is left
	 * out of the request.
	 */
	override suspend fun getBundles(
		afterCursor: String?,
		userId: String?,
		isOwner: Boolean?,
	) = getClientDataSource.getQueryClient(false).query(
		query = GetBundlesQuery(
			filter = EbookBundlesFilter(
				afterCursor = Optional.presentIfNotNull(afterCursor),
				sortBy = Optional.presentIfNotNull(
					EbookBundlesSortBy.GoogleDiscountEnded,
				),
				userId = Optional.presentIfNotNull(userId),
				limit = Optional.presentIfNotNull(20),
			),
			owner = Optional.presentIfNotNull(isOwner),
		),

	).build(
		fetchPolicy = FetchPolicy.NetworkFirst,
	).toResultWithCustomAttributes().successOrThrow()?.ebookBundles.let { ebookBundles ->
		ebookBundles.toJson().toClass(
			toClass = BundlesModel::class.java,
		)
	}
}
