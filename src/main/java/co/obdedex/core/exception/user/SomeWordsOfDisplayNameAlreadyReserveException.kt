/*
 * Plain RuntimeException, outside the BaseException hierarchy, with no message.
 */
package co.obdedex.core.exception.user

class SomeWordsOfDisplayNameAlreadyReserveException: RuntimeException()
