/*
 * Runs one countdown tick that waits 500 ms. If the timer is still positive, it refreshes the
 * shared start date and stores the remaining milliseconds until dateEnd. It then always publishes
 * the formatted difference between the two dates.
 */
package co.obdedex.pinto.ui.base.compose.card

import androidx.compose.runtime.MutableState
import co.obdedex.core.extension.formatDifferentDatePromotion
import co.obdedex.core.utils.DateTimeJava8
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun ebookDateCountdown(
    startDate: Ref.ObjectRef<Date>,
    dateEnd: Date?,
    timer: MutableState<Long>,
    diffDate: MutableState<String>
) {
    if (timerMillis(timer) <= 0L) {
        delay(500)
    } else {
        delay(500)
        startDate.element = DateTimeJava8.getCurrentTimeZoneLondonDateType()
        // startDate是時區改為倫敦的日期
        setTimerMillis(timer, (dateEnd ?: startDate.element).time - startDate.element.time)
    }
    // When dateEnd is null, both arguments are startDate.element, so the difference is formatted
    // between two equal dates.
    setDiffDate(diffDate, formatDifferentDatePromotion(startDate.element, dateEnd ?: startDate.element))
}
