/*
 * Plain RuntimeException, not a BaseException, with no message or fields.
 */
package co.obdedex.core.exception.register

class EmailIsAlreadyUsedException : RuntimeException()
