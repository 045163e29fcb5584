package co.obdedex.pinto.ui.base.compose.card

// Banner bundle card empty action
internal val BannerBundleCardEmptyAction = {}
