/*
 * Carries no message; handlers can only identify this failure by its type.
 */
package co.obdedex.core.exception.redeem

class GiftVoucherAlreadyExpiredException : RuntimeException()
