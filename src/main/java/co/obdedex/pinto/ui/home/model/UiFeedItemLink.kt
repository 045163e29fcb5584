/*
 * Plain holder for a link entry whose six strings default to null, while isMemberShip defaults to
 * false rather than null.
 */
package co.obdedex.pinto.ui.home.model

data class UiFeedItemLink(
    var bannerImage: String? = null,
    var coverImage: String? = null,
    var description: String? = null,
    var placeholderBackgroundColor: String? = null,
    var url: String? = null,
    var title: String? = null,
    var isMemberShip: Boolean = false
)
