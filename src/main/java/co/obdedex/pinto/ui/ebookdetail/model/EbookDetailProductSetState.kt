/*
 * Product set state: absent, still loading, or loaded with display data.
 */
package co.obdedex.pinto.ui.ebookdetail.model

sealed class EbookDetailProductSetState {
    object None : EbookDetailProductSetState()
    object Loading : EbookDetailProductSetState()
    data class Success(val data: UiEbookDetailProductSet) : EbookDetailProductSetState()
}
