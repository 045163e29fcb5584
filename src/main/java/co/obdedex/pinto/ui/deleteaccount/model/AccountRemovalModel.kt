/*
 * Pairs a deletion case, defaulting to UNKNOW, with its amounts; both are reassignable.
 */
package co.obdedex.pinto.ui.deleteaccount.model

data class AccountRemovalModel(
  var deleteAccountType: DeleteAccountType = DeleteAccountType.UNKNOW,
  var data: AccountRemovalDataModel = AccountRemovalDataModel()
)
