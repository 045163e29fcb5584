/*
 * Drives the billing singleton through four store queries with a listener that records every
 * callback, then drains the main looper and checks which callbacks fired, and in what order. Koin
 * is stopped after each test.
 */
package co.obdedex.pinto.manager.billing

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * With no Play Store on the device, buying an ebook or a subscription ends with onItemUnavailable
 * and nothing reaches the purchase callbacks that confirm a purchase with the server.
 */
@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun noStoreMeansUnpaid() {
        val calls = mutableListOf<String>()
        // A dynamic proxy implements every listener method at once and records each call's method
        // name, so any callback shows up in calls, expected or not.
        val listener = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(BillingManager.BillingUpdatesListener::class.java)
        ) { _, method, _ -> calls += method.name; null } as BillingManager.BillingUpdatesListener
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val billing = BillingManager.getInstance(ApplicationProvider.getApplicationContext())
        billing.setUpdateListener(listener)

        billing.queryPurchasesAndCheckItemAlreadyOwn(activity, "t1", "e1", "Moonlit Harbor", "u1", "reader", "e1_th", "inapp")
        billing.querySubscriptionProducts(activity, "s1", "u1", "p1", "membership", "monthly")
        billing.queryPurchases()
        billing.querySubsPurchases(force = true)
        // Runs whatever the queries posted to the main looper, so their callbacks happen before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly two entries: the ebook and subscription attempts each report unavailable once,
        // and the two purchase queries add nothing.
        assertEquals(listOf("onItemUnavailable", "onItemUnavailable"), calls)
    }
}
