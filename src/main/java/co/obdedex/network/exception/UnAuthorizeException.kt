/*
 * BaseException with fixed message "require login", thrown when login is required.
 */
package co.obdedex.network.exception

import co.obdedex.core.base.BaseException

class UnAuthorizeException: BaseException("require login")
