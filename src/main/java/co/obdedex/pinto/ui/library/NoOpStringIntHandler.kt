package co.obdedex.pinto.ui.library

/** Callback that ignores its arguments. */
internal object NoOpStringIntHandler : (String, Int) -> Unit {
    /**
     * Always returns Unit, so it suits callers that need a handler.
     */
    override fun invoke(p1: String, p2: Int) = Unit
}
