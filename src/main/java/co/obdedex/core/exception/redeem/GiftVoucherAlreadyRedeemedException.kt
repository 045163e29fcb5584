/*
 * Type-only RuntimeException; its constructor takes no arguments and sets no message.
 */
package co.obdedex.core.exception.redeem

class GiftVoucherAlreadyRedeemedException : RuntimeException()
