package io.brivador.collapsingtoolbar

import androidx.compose.runtime.compositionLocalOf

val LocalCollapsingToolBarLayoutConfiguration =
    compositionLocalOf {
        // This default applies where no provider supplies a configuration.
        CollapsingToolBarLayoutConfiguration()
    }

/**
 * Settings of a CollapsingToolBarLayout read through LocalCollapsingToolBarLayoutConfiguration.
 */
class CollapsingToolBarLayoutConfiguration
