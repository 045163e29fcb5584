/*
 * Adds no fields or message to BaseException; only its type differs.
 */
package co.obdedex.core.exception.purchase

import co.obdedex.core.base.BaseException

class CannotPurchasedException : BaseException()
