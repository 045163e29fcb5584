package co.obdedex.pinto.ui.suggestion

/**
 * A null second value counts as 0.0, so 5.0 and null give 5.0.
 */
private object CurrentCoinToEarned : (Double?, Double?) -> Double {
    // No current coins means nothing is earned, whatever the second value is
    override operator fun invoke(p1: Double?, p2: Double?): Double =
        p1?.let { it + (p2 ?: 0.0) } ?: 0.0
}
