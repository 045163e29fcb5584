package co.obdedex.pinto.ui.resumepurchase

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.obdedex.database.MyDatabase
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.open
import co.obdedex.pinto.ui.ScreenTestSupport.signIn
import co.obdedex.pinto.ui.ScreenTestSupport.validatedNetwork
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A Play purchase handed back without a store transaction id (what the billing manager reports for an unfinished
 * purchase) is checked against the server's refundable transactions; the seed reader has paid for nothing, so the
 * purchase screen offers no resume dialog and shows the remaining-credit notice instead.
 */
@RunWith(RobolectricTestRunner::class)
class ResumePurchaseTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() {
        ScreenTestSupport.closeAll()
        server.stop()
        MyDatabase.mDatabase?.close()
        MyDatabase.mDatabase = null
        stopKoin()
    }

    @Test
    fun nothingToResumeWithoutAPaidTransaction() {
        validatedNetwork()
        signIn()
        val activity = open(EbookDetailComposableActivity::class.java, Intent().putExtra("ebookId", "e2"))
        activity.onCallPurchaseWithoutTransactionId("OK", "{}", "receipt-signature", "reader", "u1", "80.00")
        fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
        val notice = { ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) } }
        assertTrue("dialogs: ${notice()}", waitUntil { notice().any { it.contains("80.00") } })
        assertNull(activity.supportFragmentManager.findFragmentByTag("receipt-signature"))
    }
}
