/*
 * Singleton zero-argument callback whose invoke returns Unit without side effects.
 */
package co.obdedex.pinto.ui.base.compose.card

object EbookCardListEmptyAction4 : () -> Unit {
    override fun invoke(): Unit = Unit
}
