/*
 * Fetches a page of the user's refill transactions by passing afterCursor and limit straight to
 * the repository. It returns the repository's MyRefillTransactionsModel unchanged, with no
 * conversion.
 */
package co.obdedex.pinto.usecase.redeem

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.redeem.MyRefillTransactionsModel
import co.obdedex.repository.repo.redeem.RedeemRepository

class GetMyRefillTransactionsUseCase(private val redeemRepository: RedeemRepository) : UseCase<GetMyRefillTransactionsUseCase.Params, MyRefillTransactionsModel>() {
  override suspend fun execute(parameters: Params): MyRefillTransactionsModel {
    return redeemRepository.myRefillTransactions(parameters.afterCursor, parameters.limit)
  }

  data class Params(val afterCursor: String?, val limit: Int)
}
