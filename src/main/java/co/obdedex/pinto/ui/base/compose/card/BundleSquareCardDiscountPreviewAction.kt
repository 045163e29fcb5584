package co.obdedex.pinto.ui.base.compose.card

// Bundle square card discount preview action
internal val BundleSquareCardDiscountPreviewAction = {}
