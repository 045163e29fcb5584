package co.obdedex.core.exception.register

import co.obdedex.core.extension.BaseException

class EmailVerificationNotFound : BaseException()
