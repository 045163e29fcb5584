package co.obdedex.pinto.ui.base.compose.card

// Bundle card preview action
internal val BundleCardPreviewAction = {}
