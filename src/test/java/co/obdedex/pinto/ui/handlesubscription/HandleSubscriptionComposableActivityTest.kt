package co.obdedex.pinto.ui.handlesubscription

import co.obdedex.core.extension.changeFormatToThaiFormatHaveTime
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.open
import co.obdedex.pinto.ui.handlesubscription.detail.HandleSubscriptionDetailComposableActivity
import co.obdedex.pinto.ui.transactionhistory.TransactionHistoryComposableActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.ZonedDateTime
import java.util.Date

/**
 * The writer's subscriptions, opened from account settings: the seed's active pass (paid three days before, for a month
 * of three credits, one claimed) is on the subscribed tab only with its end date and credit left, its detail lists the
 * claimed volume, and the app bar's "History" link opens transaction history on its subscriptions page with the
 * payment. The reader's pass, paid on 1 March 2024, ended a month later: it is listed on the unsubscribed tab.
 */
@RunWith(RobolectricTestRunner::class)
class HandleSubscriptionComposableActivityTest : AccountTestSupport() {

    @Test
    fun theWritersPassItsClaimsAndPayment() {
        signIn("writer", "writer123")
        val activity = open(HandleSubscriptionComposableActivity::class.java)
        // The pass was paid three days ago and runs one month, so it ends at now minus three days
        // plus one month. Only the date part before the comma is compared, because the time of day
        // is not fixed. In the Thai format "1 เม.ย. 2024, 07:00น." the date part is "1 เม.ย.
        // 2024".
        val ends = Date.from(ZonedDateTime.now().minusDays(3).plusMonths(1).toInstant()).changeFormatToThaiFormatHaveTime().substringBefore(",")
        // "2" is the credit left: three credits, one claimed. The end date may be part of a longer
        // text, so it is matched as a prefix.
        assertTrue(waitUntil { texts(activity).containsAll(listOf("Moonlit Harbor Pass", "2")) && texts(activity).any { it.startsWith(ends) } })
        // The pass is active, so the unsubscribed tab must show the empty label and not the pass.
        click(activity, activity.getString(core.R.string.handle_subscription_tab_unsubscribed_label))
        val empty = activity.getString(core.R.string.handle_subscription_empty_label)
        assertTrue(waitUntil { empty in texts(activity) && "Moonlit Harbor Pass" !in texts(activity) })
        // Back on the subscribed tab so the detail button of the pass can be found.
        click(activity, activity.getString(core.R.string.handle_subscription_tab_subscribed_label))

        click(activity, activity.getString(R.string.detail_label))
        // The detail screen is opened from the intent the subscriptions screen started, not built
        // directly.
        val detail = open(HandleSubscriptionDetailComposableActivity::class.java, shadowOf(activity).nextStartedActivity)
        assertTrue(waitUntil { "Moonlit Harbor Vol. 2" in texts(detail) })

        // The history link is in the subscriptions screen's app bar, so it is clicked there and
        // not on the detail screen.
        click(activity, activity.getString(R.string.handle_subscription_go_to_transaction_history))
        val history = open(TransactionHistoryComposableActivity::class.java, shadowOf(activity).nextStartedActivity)
        assertTrue(waitUntil { texts(history).containsAll(listOf("Moonlit Harbor Pass", "99.00 บาท", activity.getString(core.R.string.status_successful_title))) })
    }

    @Test
    fun theReadersEndedPassIsUnsubscribed() {
        signIn()
        val activity = open(HandleSubscriptionComposableActivity::class.java)
        assertTrue(waitUntil { activity.getString(core.R.string.handle_subscription_empty_label) in texts(activity) })
        click(activity, activity.getString(core.R.string.handle_subscription_tab_unsubscribed_label))
        // The reader's pass ended one month after its 1 March 2024 payment, shown in the app's
        // Thai date format.
        assertTrue(waitUntil { texts(activity).containsAll(listOf("Moonlit Harbor Pass", "1 เม.ย. 2024, 07:00น.")) })
    }
}
