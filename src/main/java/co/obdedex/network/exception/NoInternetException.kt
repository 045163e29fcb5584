/*
 * BaseException with fixed message "no internet", thrown when connectivity checks fail.
 */
package co.obdedex.network.exception

import co.obdedex.core.base.BaseException

class NoInternetException: BaseException("no internet")
