package co.obdedex.pinto.ui.base.compose.card

import androidx.compose.runtime.MutableState

// Reads and writes of the remembered countdown states that the cards' tick functions share: the
// milliseconds left and the formatted text shown.

internal fun timerMillis(timer: MutableState<Long>): Long = timer.value

/**
 * Writing value recomposes whatever read this state. That is how each tick updates the card's
 * countdown.
 */
internal fun setTimerMillis(timer: MutableState<Long>, value: Long) {
    timer.value = value
}

internal fun setDiffDate(diffDate: MutableState<String>, value: String) {
    diffDate.value = value
}

/**
 * The banner-bundle and ranking variants below do the same as timerMillis and its setters; each
 * card kind has its own set.
 */
internal fun bannerBundleCardTimer(timer: MutableState<Long>): Long = timer.value

internal fun setBannerBundleCardTimer(timer: MutableState<Long>, value: Long) {
    timer.value = value
}

internal fun setBannerBundleCardDiffDate(diffDate: MutableState<String>, value: String) {
    diffDate.value = value
}

internal fun bannerBundleCardRankingTimer(timer: MutableState<Long>): Long = timer.value

internal fun setBannerBundleCardRankingTimer(timer: MutableState<Long>, value: Long) {
    timer.value = value
}

internal fun setBannerBundleCardRankingDiffDate(diffDate: MutableState<String>, value: String) {
    diffDate.value = value
}
