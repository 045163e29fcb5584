/*
 * Mutable slug and title for one feed tab; both may be null.
 */
package co.obdedex.pinto.ui.home.model

data class FeedTabOptionModel(
    var slug: String? = "",
    var title: String? = ""
)
