/*
 * Unchecked exception without message or fields, identified purely by its class.
 */
package co.obdedex.core.exception.redeem

class GiftVoucherAlreadyExceededTheRedemptionException : RuntimeException()
