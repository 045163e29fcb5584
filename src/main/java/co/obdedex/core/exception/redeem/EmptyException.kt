/*
 * Message-less unchecked exception; callers can tell it apart only by its type.
 */
package co.obdedex.core.exception.redeem

class EmptyException : RuntimeException()
