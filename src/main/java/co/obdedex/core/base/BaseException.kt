/*
 * Unchecked exception base, built either without a message or with message text.
 */
package co.obdedex.core.base

open class BaseException: RuntimeException {
    constructor()
    constructor(cause: String): super(cause)
}
