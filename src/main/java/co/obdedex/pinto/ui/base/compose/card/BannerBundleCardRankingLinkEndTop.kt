package co.obdedex.pinto.ui.base.compose.card

import androidx.constraintlayout.compose.ConstrainScope

// Banner bundle card ranking link end-top
internal val BannerBundleCardRankingLinkEndTop = fun ConstrainScope.() {
    // Pins the element to the parent's top-end corner.
    end.linkTo(parent.end)
    top.linkTo(parent.top)
}
