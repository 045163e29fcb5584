/*
 * Adapter that passes the wished flag unchanged to the supplied onClickWishButton callback.
 */
package co.obdedex.pinto.ui.base.compose.card

class EbookCardListWishToggle(
    private val onClickWishButton : (Boolean) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(wished : Boolean) {
        onClickWishButton(wished)
    }
}
