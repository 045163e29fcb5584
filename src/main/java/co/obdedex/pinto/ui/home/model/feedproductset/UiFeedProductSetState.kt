/*
 * Product set loading states as a sealed hierarchy, so a when expression over them can be
 * exhaustive.
 */
package co.obdedex.pinto.ui.home.model.feedproductset

sealed class UiFeedProductSetState {
    data class Success(val data: List<UiFeedProductSetItem>) : UiFeedProductSetState()
    object Loading : UiFeedProductSetState()
    /**
     * Empty is separate from Success with an empty list, so callers may need to handle both.
     */
    object Empty : UiFeedProductSetState()
}
