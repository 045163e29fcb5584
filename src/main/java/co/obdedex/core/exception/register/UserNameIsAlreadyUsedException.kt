/*
 * RuntimeException with no message, unlike the user package's BaseException-based
 * UserNameAlreadyUsedException.
 */
package co.obdedex.core.exception.register

class UserNameIsAlreadyUsedException : RuntimeException()
