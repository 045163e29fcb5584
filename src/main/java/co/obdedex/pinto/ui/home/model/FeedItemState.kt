/*
 * Loading states for feed sections: idle, loading, or loaded with a possibly null list.
 */
package co.obdedex.pinto.ui.home.model

sealed class FeedItemState {
    object None : FeedItemState()
    object Loading : FeedItemState()
    data class Success(val data: List<UiHomeFeed>?) : FeedItemState()
}
