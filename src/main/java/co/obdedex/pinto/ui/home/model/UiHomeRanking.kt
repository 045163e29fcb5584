/*
 * Groups up to three optional feed items into the slots itemA, itemB and itemC.
 */
package co.obdedex.pinto.ui.home.model

data class UiHomeRanking(
    val itemA: UiHomeFeedItem? = null,
    val itemB: UiHomeFeedItem? = null,
    val itemC: UiHomeFeedItem? = null
)
