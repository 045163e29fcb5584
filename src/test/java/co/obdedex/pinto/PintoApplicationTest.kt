/*
 * Under Robolectric, checks that the running PintoApplication has put itself into Contextor and
 * that a global Koin context exists. Koin is stopped after each test so the next application start
 * can start it again.
 */
package co.obdedex.pinto

import androidx.test.core.app.ApplicationProvider
import co.obdedex.core.Contextor
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PintoApplicationTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun startSetsContextAndStartsKoin() {
        val app = ApplicationProvider.getApplicationContext<PintoApplication>()
        assertSame(app, Contextor.getContext())
        assertNotNull(GlobalContext.getOrNull())
    }
}
