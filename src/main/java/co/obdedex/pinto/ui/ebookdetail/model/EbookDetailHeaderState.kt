/*
 * Header state: either still loading or loaded with display data.
 */
package co.obdedex.pinto.ui.ebookdetail.model

sealed class EbookDetailHeaderState {
    object Loading : EbookDetailHeaderState()
    data class Success(val data: UiEbookDetailHeader) : EbookDetailHeaderState()
}
