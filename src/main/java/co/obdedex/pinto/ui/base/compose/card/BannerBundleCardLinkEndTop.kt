package co.obdedex.pinto.ui.base.compose.card

import androidx.constraintlayout.compose.ConstrainScope

// Banner bundle card link end-top
internal val BannerBundleCardLinkEndTop = fun ConstrainScope.() {
    // Pins the element to the parent's top-end corner.
    end.linkTo(parent.end)
    top.linkTo(parent.top)
}
