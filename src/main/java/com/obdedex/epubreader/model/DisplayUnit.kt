/*
 * Enum of three display units: PX, DP and CSS_PX.
 */
package com.obdedex.epubreader.model

/**
 * Silences warnings about constants that are never referenced.
 */
@Suppress("unused")
enum class DisplayUnit {
    PX, DP, CSS_PX
}
