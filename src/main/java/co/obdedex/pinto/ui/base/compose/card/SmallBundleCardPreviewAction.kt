package co.obdedex.pinto.ui.base.compose.card

// Small bundle card preview action
internal val SmallBundleCardPreviewAction = {}
