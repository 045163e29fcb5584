package co.obdedex.pinto.ui.base.compose.card

// Banner bundle card ranking empty action
internal val BannerBundleCardRankingEmptyAction = {}
