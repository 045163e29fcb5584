/*
 * Holds one injected banner, and every field is nullable and defaults to null.
 */
package co.obdedex.pinto.ui.shared.remote

data class BannerInjectionItem(
    val bannerURL: String? = null,
    val actionURL: String? = null,
    val slug: String? = null,
    val sectionLayoutId: String? = null,
    val sectionSequence: Int? = null,
)
