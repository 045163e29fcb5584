/*
 * Sends the two without-payment purchase mutations through the mutable GraphQL client and returns
 * the unwrapped data.
 */
package co.obdedex.repository.repo.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.api.PurchaseProductWithoutPaymentMutation
import co.obdedex.network.api.PurchaseWithoutPaymentMutation
import co.obdedex.network.api.type.PurchaseEbookWithoutPaymentInput
import co.obdedex.network.api.type.PurchaseProductWithoutPaymentInput
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.toResult

class PurchaseRepositoryImpl(private val clientDataSource: GetClientDataSource) :
    PurchaseRepository {
    override suspend fun purchaseWithoutPay(input: PurchaseEbookWithoutPaymentInput): PurchaseWithoutPaymentMutation.Data? {
        // This call uses the client's default arguments and a plain execute, unlike the short link
        // call, which passes requireLogin = false and a NetworkFirst policy. The result goes
        // through successOrThrow, and the returned data may still be null.
        return clientDataSource.getMutableClient().mutation(PurchaseWithoutPaymentMutation(input)).execute().toResult().successOrThrow()
    }

    override suspend fun purchaseProductWithoutPay(input: PurchaseProductWithoutPaymentInput): PurchaseProductWithoutPaymentMutation.Data? {
        return clientDataSource.getMutableClient().mutation(PurchaseProductWithoutPaymentMutation(input)).execute().toResult().successOrThrow()
    }
}
