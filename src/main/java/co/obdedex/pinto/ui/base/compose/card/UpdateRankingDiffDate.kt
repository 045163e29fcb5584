/*
 * Ranking countdown step: after a 500 ms wait, and only while the ranking timer is positive, it
 * refreshes startDate from DateTimeJava8 and stores the milliseconds left until dateEnd; the
 * ranking-format gap text is then always written to diffDate.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.compose.runtime.MutableState
import co.obdedex.core.extension.formatDifferentDatePromotionRanking
import co.obdedex.core.utils.DateTimeJava8
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Update ranking diff date
internal suspend fun updateRankingDiffDate(
    startDate: Ref.ObjectRef<Date>,
    dateEnd: Date?,
    timer: MutableState<Long>,
    diffDate: MutableState<String>
) {
    // A non-positive timer leaves startDate and timer unchanged, so the text is rebuilt from the
    // old start.
    if (bannerBundleCardRankingTimer(timer) <= 0L) delay(500)
    else {
        delay(500)
        startDate.element = DateTimeJava8.currentTimeZoneLondonDateType
        // For example, an end of 10:05 checked at 10:00 stores 300000, and a null dateEnd stores
        // 0.
        setBannerBundleCardRankingTimer(
            timer = timer,
            value = (dateEnd ?: startDate.element!!).time - startDate.element!!.time
        )
    }

    setBannerBundleCardRankingDiffDate(
        diffDate = diffDate,
        value = formatDifferentDatePromotionRanking(
            startDate.element!!,
            dateEnd ?: startDate.element!!
        )
    )
}
