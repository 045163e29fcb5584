/*
 * BaseException with a fixed Thai message, the same text as
 * SomeWordsOfUserNameAlreadyReserveException.
 */
package co.obdedex.core.exception.user

import co.obdedex.core.base.BaseException

class UserNameAlreadyUsedException: BaseException("ไม่สามารถใช้คำนี้ได้")
