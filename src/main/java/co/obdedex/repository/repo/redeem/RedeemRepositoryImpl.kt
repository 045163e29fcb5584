/*
 * Implements the redeem operations over GraphQL by building generated mutation or query objects
 * and running them on clients from GetClientDataSource. Mutations use the mutable client, and list
 * reads use the query client with a network-first fetch policy. Each response is turned into a
 * Result, and the voucher mutations first map known server error codes in a failure message to
 * typed redeem exceptions. Gold-coin and refill results are re-read from JSON into network model
 * classes instead of being returned as generated data.
 */
package co.obdedex.repository.repo.redeem

import co.obdedex.core.base.Result
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.exception.redeem.GiftVoucherAlreadyExceededTheRedemptionException
import co.obdedex.core.exception.redeem.GiftVoucherAlreadyExpiredException
import co.obdedex.core.exception.redeem.GiftVoucherAlreadyRedeemedException
import co.obdedex.core.exception.redeem.GiftVoucherCurrentlyUnavailableException
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.api.MyGiftVoucherRedemptionItemsQuery
import co.obdedex.network.api.MyGiftVoucherRedemptionsQuery
import co.obdedex.network.api.MyRefillTransactionsQuery
import co.obdedex.network.api.RedeemGiftVoucherMutation
import co.obdedex.network.api.RedeemGoldCoinVoucherMutation
import co.obdedex.network.api.type.MyGiftVoucherRedemptionItemsFilter
import co.obdedex.network.api.type.MyGiftVoucherRedemptionsFilter
import co.obdedex.network.api.type.MyRefillTransactionsFilter
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.build
import co.obdedex.network.graphql.toResult
import co.obdedex.network.model.redeem.MyRefillTransactionsModel
import co.obdedex.network.model.redeem.submodel.RefillTransactionModel

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.emitCacheMisses

class RedeemRepositoryImpl constructor(private val getClientDataSource: GetClientDataSource) : RedeemRepository {

	override suspend fun redeemGiftVoucher(code: String): RedeemGiftVoucherMutation.Data {
		val mutation = RedeemGiftVoucherMutation(code)
		val apollo = getClientDataSource.getMutableClient(true)
		val mutationCall = apollo.mutation(mutation)
		val data = mutationCall.execute().toResult()
		// The failure message is matched by substring in the order below, so the first code found
		// decides the exception. For example, a message containing gift_voucher_already_redeemed
		// throws GiftVoucherAlreadyRedeemedException. A failure that matches none of the codes
		// falls through to successOrThrow.
		if (data is Result.Failure) {
			if (data.exception.message?.contains("gift_voucher_already_redeemed") == true) throw GiftVoucherAlreadyRedeemedException()
			if (data.exception.message?.contains("gift_voucher_currently_unavailable") == true) throw GiftVoucherCurrentlyUnavailableException()
			// An unknown voucher is reported the same way as an unavailable one.
			if (data.exception.message?.contains("gift_voucher_not_found") == true) throw GiftVoucherCurrentlyUnavailableException()
			if (data.exception.message?.contains("gift_voucher_already_expired") == true) throw GiftVoucherAlreadyExpiredException()
			if (data.exception.message?.contains("gift_voucher_already_exceeded_the_redemption") == true) throw GiftVoucherAlreadyExceededTheRedemptionException()
		}
		return data.successOrThrow()
	}

	override suspend fun redeemGoldCoinVoucher(code: String): RefillTransactionModel {
		val mutation = RedeemGoldCoinVoucherMutation(code)
		val apollo = getClientDataSource.getMutableClient(true)
		val mutationCall = apollo.mutation(mutation)
		val data = mutationCall.execute().toResult()
		// Gold-coin error codes map onto the same gift-voucher exception types, so callers can
		// handle both voucher kinds alike.
		if (data is Result.Failure) {
			if (data.exception.message?.contains("gold_coin_voucher_already_redeemed") == true) throw GiftVoucherAlreadyRedeemedException()
			if (data.exception.message?.contains("gold_coin_voucher_currently_unavailable") == true) throw GiftVoucherCurrentlyUnavailableException()
			if (data.exception.message?.contains("gold_coin_voucher_not_found") == true) throw GiftVoucherCurrentlyUnavailableException()
			if (data.exception.message?.contains("gold_coin_voucher_already_expired") == true) throw GiftVoucherAlreadyExpiredException()
			if (data.exception.message?.contains("gold_coin_voucher_already_exceeded_the_redemption") == true) throw GiftVoucherAlreadyExceededTheRedemptionException()
		}
		// The generated redeemGoldCoinVoucher field is serialized to JSON and parsed into
		// RefillTransactionModel, which turns the generated type into the network model.
		return data.successOrThrow()?.redeemGoldCoinVoucher
			.toJson().toClass(RefillTransactionModel::class.java)
	}

	override suspend fun myGiftVoucherRedemptions(afterCursor: String?, limit: Int): MyGiftVoucherRedemptionsQuery.Data {
		// limit is non-null, so it is always sent, while afterCursor is left out of the filter
		// when it is null.
		val query = MyGiftVoucherRedemptionsQuery(MyGiftVoucherRedemptionsFilter(
			afterCursor = Optional.presentIfNotNull(afterCursor),
			limit = Optional.presentIfNotNull(limit)
		))
		return getClientDataSource.getQueryClient(true, true)
			.query(query)
			.emitCacheMisses(true)
			.build(FetchPolicy.NetworkFirst).toResult().successOrThrow()
	}

	override suspend fun allMyGiftVoucherRedemptionItems(giftVoucherRedemptionId: String, cursor: String?): MyGiftVoucherRedemptionItemsQuery.Data {
		// The filter carries only afterCursor, so no page size is sent with this query.
		val query = MyGiftVoucherRedemptionItemsQuery(Optional.presentIfNotNull(MyGiftVoucherRedemptionItemsFilter(
			afterCursor = Optional.presentIfNotNull(cursor)
		)), giftVoucherRedemptionId)
		return getClientDataSource.getQueryClient(true, true)
			.query(query)
			.emitCacheMisses(true)
			.build(FetchPolicy.NetworkFirst).toResult().successOrThrow()
	}

	override suspend fun myRefillTransactions(afterCursor: String?, limit: Int): MyRefillTransactionsModel {
		val query = MyRefillTransactionsQuery(Optional.presentIfNotNull(MyRefillTransactionsFilter(
			afterCursor = Optional.presentIfNotNull(afterCursor),
			limit = Optional.presentIfNotNull(limit)
		)))

		// Unlike the other two list queries, this one does not set emitCacheMisses. The
		// myRefillTransactions field is then converted to MyRefillTransactionsModel through JSON.
		return getClientDataSource.getQueryClient(true, true)
			.query(query)
			.build(FetchPolicy.NetworkFirst).toResult().successOrThrow()
			?.myRefillTransactions
			.toJson().toClass(MyRefillTransactionsModel::class.java)
	}

}
