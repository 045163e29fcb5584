package co.obdedex.pinto.ui.base.compose.card

// Banner bundle card type
enum class BannerBundleCardType {
    RECTANGLE,
    SMALL_RECTANGLE,
    SQUARE,
    /**
     * UNKNOWN__ is the entry for values matching none of the known shapes.
     */
    UNKNOWN__
}
