/*
 * Holds a refund request's signature and signed data with its refunded amount.
 */
package co.obdedex.pinto.usecase.purchase

data class RefundReceiptResponse(
    val signature: String,
    val signedData: String,
    val amount: Double,
)
