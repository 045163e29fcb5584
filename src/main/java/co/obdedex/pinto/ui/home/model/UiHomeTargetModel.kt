/*
 * Mutable holder for one home target, with each feed item variant an optional field that defaults
 * to null.
 */
package co.obdedex.pinto.ui.home.model

data class UiHomeTargetModel(
    var onFeed: UiFeedItemFeed? = null,
    var onLink: UiFeedItemLink? = null,
    var onUser: UiFeedItemUser? = null,
    var onExplore: UiFeedItemExplore? = null,
    var onSearchLink: UiFeedItemSearchLink? = null,
    var onExploreProductSet: UiFeedExploreProductSet? = null
)
