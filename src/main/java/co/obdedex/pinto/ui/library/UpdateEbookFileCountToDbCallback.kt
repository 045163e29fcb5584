package co.obdedex.pinto.ui.library

/**
 * No-op callback for ebook file count updates.
 */
internal object UpdateEbookFileCountToDbCallback : (Int?) -> Unit {
    /**
     * Ignores the count, including null.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") input: Int?) {}
}
