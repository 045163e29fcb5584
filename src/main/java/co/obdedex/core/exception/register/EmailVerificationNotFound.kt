/*
 * Message-less BaseException subclass, so a catch on BaseException also catches it.
 */
package co.obdedex.core.exception.register

import co.obdedex.core.base.BaseException

class EmailVerificationNotFound : BaseException()
