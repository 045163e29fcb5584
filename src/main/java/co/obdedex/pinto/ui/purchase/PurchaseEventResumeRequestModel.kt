/*
 * Mutable record pairing nullable user details with required signed data, signature and price
 * strings.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.network.model.user.UserModel

data class PurchaseEventResumeRequestModel(
    var receiptUsername: String?,
    var userModel: UserModel?,
    var signedData: String,
    var signature: String,
    var price: String,
)
