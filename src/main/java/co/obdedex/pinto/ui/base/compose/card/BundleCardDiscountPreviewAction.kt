package co.obdedex.pinto.ui.base.compose.card

// Bundle card discount preview action
internal val BundleCardDiscountPreviewAction = {}
