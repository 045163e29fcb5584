/*
 * Decides whether to prompt for an in-app review, using the last prompt time and a yearly prompt
 * count kept in Cache. Callers should call setInAppReviewShowed after showing the prompt so that
 * both values are updated.
 */
package co.obdedex.pinto.manager

import co.obdedex.core.cache.Cache
import java.time.Duration
import java.time.Instant
import java.time.ZoneId

object InAppReviewManager {
	private const val DAYS_IN_MONTH = 30

	fun shouldShowInAppReview(): Boolean {
		val timeToCompare = Instant.ofEpochMilli(Cache.lastShowedInAppReviewTime())
		val currentTime = Instant.ofEpochMilli(System.currentTimeMillis())

		// If the stored time falls in an earlier calendar year, the count in Cache is reset to
		// zero, so a check can change stored state and up to three prompts are allowed again.
		var inAppReviewShowedCount = if (isSameYear(currentTime, timeToCompare)) {
			Cache.inAppReviewShowedCount
		}
		else {
			Cache.resetInAppReviewShowedCount()
			0
		}

		//Max showed 3 times at year
		if (inAppReviewShowedCount >= 3) {
			return false
		}

		// Requires strictly more than 30 whole days since the last prompt: 31 days passes, but 30
		// days and 23 hours gives toDays() of 30 and fails.
		return Duration.between(timeToCompare, currentTime).toDays() > DAYS_IN_MONTH
	}

	fun setInAppReviewShowed() {
		Cache.setLastShowedInAppReviewTime(System.currentTimeMillis())
		Cache.addInAppReviewShowedCount()
	}

	private fun isSameYear(currentTime: Instant, timeToCompare: Instant): Boolean {
		// Years are compared in the device's default time zone.
		return currentTime.atZone(ZoneId.systemDefault()).year == timeToCompare.atZone(ZoneId.systemDefault()).year
	}
}
