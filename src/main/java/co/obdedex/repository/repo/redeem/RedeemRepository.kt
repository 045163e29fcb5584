/*
 * Declares the redeem operations: redeeming gift or gold-coin voucher codes, and reading the
 * caller's voucher redemptions, their items and refill transactions page by page with cursors.
 */
package co.obdedex.repository.repo.redeem

import co.obdedex.network.api.MyGiftVoucherRedemptionItemsQuery
import co.obdedex.network.api.MyGiftVoucherRedemptionsQuery
import co.obdedex.network.api.RedeemGiftVoucherMutation
import co.obdedex.network.model.redeem.MyRefillTransactionsModel
import co.obdedex.network.model.redeem.submodel.RefillTransactionModel

interface RedeemRepository {
	suspend fun redeemGiftVoucher(code: String): RedeemGiftVoucherMutation.Data
	suspend fun redeemGoldCoinVoucher(code: String): RefillTransactionModel
	suspend fun myGiftVoucherRedemptions(afterCursor: String?, limit: Int): MyGiftVoucherRedemptionsQuery.Data
	/**
	 * cursor defaults to null, so callers can make a first request without one.
	 */
	suspend fun allMyGiftVoucherRedemptionItems(giftVoucherRedemptionId: String, cursor: String? = null): MyGiftVoucherRedemptionItemsQuery.Data
	suspend fun myRefillTransactions(afterCursor: String?, limit: Int): MyRefillTransactionsModel
}
