/*
 * One 500 ms countdown step: while the timer reads positive, it moves startDate to the current
 * date from DateTimeJava8 and stores the milliseconds left until dateEnd; the formatted gap is
 * then always written to diffDate.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.compose.runtime.MutableState
import co.obdedex.core.extension.formatDifferentDatePromotion
import co.obdedex.core.utils.DateTimeJava8
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

// Update diff date
internal suspend fun updateDiffDate(
    startDate: Ref.ObjectRef<Date>,
    dateEnd: Date?,
    timer: MutableState<Long>,
    diffDate: MutableState<String>
) {
    if (bannerBundleCardTimer(timer) <= 0L) delay(500)
    else {
        delay(500)
        startDate.element = DateTimeJava8.currentTimeZoneLondonDateType
        // A null dateEnd gives now minus now, which is 0; an end of 12:00:10 checked at 12:00:00
        // gives 10000.
        setBannerBundleCardTimer(
            timer = timer,
            value = (dateEnd ?: startDate.element!!).time - startDate.element!!.time
        )
    }

    // startDate must already hold a date when the timer is not positive, since the !! reads it.
    setBannerBundleCardDiffDate(
        diffDate = diffDate,
        value = formatDifferentDatePromotion(
            startDate.element!!,
            dateEnd ?: startDate.element!!
        )
    )
}
