package co.obdedex.core.extension

open class BaseException: RuntimeException {
    constructor()
    constructor(cause: String): super(cause)
}
