/*
 * Plain holder of five strings, each nullable and null by default, so any can be left out.
 */
package co.obdedex.pinto.ui.home.model

data class UiFeedItemFeed(
    var title: String? = null,
    var slug: String? = null,
    var bannerImage: String? = null,
    var coverImage: String? = null,
    var description: String? = null
)
