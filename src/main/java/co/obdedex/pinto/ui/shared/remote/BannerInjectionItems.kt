/*
 * Wraps a nullable, reassignable list of banner injection items.
 */
package co.obdedex.pinto.ui.shared.remote

data class BannerInjectionItems(
    var bannerInjectionItem: List<BannerInjectionItem>? = null
)
