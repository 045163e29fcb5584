package co.obdedex.pinto.ui.base.compose.card

// Bundle square card preview action
internal val BundleSquareCardPreviewAction = {}
