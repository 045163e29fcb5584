/*
 * Wraps the mutable list of tab options for a feed.
 */
package co.obdedex.pinto.ui.home.model

data class FeedTabOptionsModel(
    var feedTabOptions: MutableList<FeedTabOptionModel>
)
