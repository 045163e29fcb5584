/*
 * Empty RuntimeException subclass whose class alone identifies the failure case.
 */
package co.obdedex.core.exception.redeem

class GiftVoucherCurrentlyUnavailableException : RuntimeException()
