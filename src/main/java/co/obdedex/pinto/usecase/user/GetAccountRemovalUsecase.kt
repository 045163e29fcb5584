/*
 * Loads the account removal state from the user repository and builds an AccountRemovalModel from
 * it. Each AccountRemovalState maps to one DeleteAccountType, and when amount data exists each
 * amount is formatted with addComma and given a Thai baht suffix.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.addComma
import co.obdedex.network.api.type.AccountRemovalState
import co.obdedex.pinto.ui.deleteaccount.model.AccountRemovalModel
import co.obdedex.pinto.ui.deleteaccount.model.DeleteAccountType
import co.obdedex.repository.repo.user.UserRepository

class GetAccountRemovalUsecase(private val userRepository: UserRepository) :
    UseCase<Unit, AccountRemovalModel>() {
    override suspend fun execute(parameters: Unit): AccountRemovalModel {
        val gqlData = userRepository.getAccountRemoval()
        return AccountRemovalModel().apply {
            // gqlData!! throws NullPointerException when the repository returns null, so no model
            // is produced.
            deleteAccountType = when (gqlData!!.accountRemoval.state) {
                AccountRemovalState.CanDeleteWithNoBalance,
                -> DeleteAccountType.NO_BALANCE_AND_NO_KYC
                AccountRemovalState.CanDeleteWithBalanceAlreadyKYC,
                -> DeleteAccountType.HAVE_BALANCE_ALREADY_KYC
                AccountRemovalState.CanDeleteWithBalanceNoKYC,
                -> DeleteAccountType.HAVE_BALANCE_AND_NO_KYC
                AccountRemovalState.CannotDelete,
                -> DeleteAccountType.ON_KYC_PROCESS
                AccountRemovalState.UNKNOWN__,
                -> DeleteAccountType.UNKNOW
            }

            gqlData.let {
                // When data is null, the amount fields keep the model's own defaults.
                it.accountRemoval.data?.let {
                    data.earningsThb = "${it.earningsThb.addComma()} บาท"
                    // A null transferFee is formatted as 0.0.
                    data.fee = "${(it.transferFee ?: 0.0).addComma()} บาท"
                    data.wht = "${it.wht.addComma()} บาท"
                    data.netThb = "${it.netThb.addComma()} บาท"
                }
            }
        }
    }
}
