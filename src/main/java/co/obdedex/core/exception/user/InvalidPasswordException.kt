/*
 * BaseException subclass whose message is always one fixed Thai string.
 */
package co.obdedex.core.exception.user

import co.obdedex.core.base.BaseException

class InvalidPasswordException: BaseException("รหัสผ่านไม่ถูกต้อง")
