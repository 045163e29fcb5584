/*
 * Optional strings for a static feed entry: images, description, placeholder color and title.
 */
package co.obdedex.pinto.ui.home.model

data class UiFeedStatic(
    var bannerImage: String? = null,
    var coverImage: String? = null,
    var description: String? = null,
    var placeholderBackgroundColor: String? = null,
    var title: String? = null
)
