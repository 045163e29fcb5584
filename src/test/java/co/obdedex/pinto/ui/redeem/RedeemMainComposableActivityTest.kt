/*
 * Drives the redeem screen under Robolectric as the account AccountTestSupport signs in, typing a
 * code into the Compose field and pressing the redeem label, then reading the outcome from the
 * RedeemComposableViewModel that Koin hands the activity. The first test feeds the success
 * dialog's content into the detail screen as extras. The second refuses a used voucher and then a
 * blank code on the same screen. The third starts from MainActivity's launcher intent, reaches the
 * redeem screen through the profile's redeem button, and returns the redeem screen's result to
 * MainActivity so its bottom bar changes tab. Each check polls with waitUntil because view model
 * and network updates land asynchronously.
 */
package co.obdedex.pinto.ui.redeem

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.core.extension.toJson
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.ui.profile.ProfileFragment
import co.obdedex.pinto.ui.redeem.detail.RedeemDetailComposableActivity
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Signed in as "reader", the redeem screen takes a gift voucher code; its detail lists the books it granted, and
 * "Go to library" after a code opened from the profile tab ends on the library tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class RedeemMainComposableActivityTest : AccountTestSupport() {

    @Test
    fun readerRedeemsGiftMoonlitAndGetsBothVolumes() {
        signIn()
        val activity = ScreenTestSupport.open(RedeemMainComposableActivity::class.java)
        // Koin's getViewModel with the activity as owner returns the instance the screen itself
        // observes, so its LiveData reflects what the screen shows.
        val viewModel = activity.getViewModel<RedeemComposableViewModel>()
        typeText(activity, "GIFT-MOONLIT")
        click(activity, activity.getString(core.R.string.redeem_label))
        // waitUntil returns whether the condition came true, so assertTrue fails the test when the
        // success flag never flips.
        assertTrue(waitUntil { viewModel.showDialogSuccess.value == true })
        val redeemed = viewModel.dialogSuccessContent.value!!
        // Pairing both fields makes one failure message show the code and the count together;
        // itemsCount is the string "2", one for each Moonlit volume.
        assertEquals("GIFT-MOONLIT" to "2", redeemed.redeemCode to redeemed.itemsCount)

        // The detail screen, opened with the extras the success dialog's detail link sends.
        val intent = Intent(activity, RedeemDetailComposableActivity::class.java)
            .putExtra("redeem_id", redeemed.redeemId).putExtra("uiRedeemHistoryItem", redeemed.toJson())
        // The detail screen is opened directly with those extras rather than by tapping the
        // dialog's link.
        val detail = ScreenTestSupport.open(RedeemDetailComposableActivity::class.java, intent)
        // containsAll ignores order and any other text on screen, so only the two granted titles
        // must be present.
        assertTrue(waitUntil { texts(detail).containsAll(listOf("Moonlit Harbor Vol. 1", "Moonlit Harbor Vol. 2")) })
    }

    @Test
    fun aUsedUpVoucherAndAnEmptyCodeAreRefused() {
        signIn()
        val activity = ScreenTestSupport.open(RedeemMainComposableActivity::class.java)
        val viewModel = activity.getViewModel<RedeemComposableViewModel>()
        typeText(activity, "GIFT-BREAD")
        click(activity, activity.getString(core.R.string.redeem_label))
        // A used-up voucher is reported through isRedeemError rather than the success flag.
        assertTrue(waitUntil { viewModel.isRedeemError.value == true })
        assertTrue(activity.getString(core.R.string.redeem_error_redeemed) in texts(activity))

        // Two spaces count as an empty code, so the screen checks the code after trimming it.
        typeText(activity, "  ")
        click(activity, activity.getString(core.R.string.redeem_label))
        assertTrue(waitUntil { activity.getString(core.R.string.redeem_error_code_empty) in texts(activity) })
        // "!= true" also passes while the flag is null, so this holds only if the success dialog
        // was never raised by either attempt.
        assertTrue(viewModel.showDialogSuccess.value != true)
    }

    @Test
    fun goToLibraryAfterACodeEndsOnTheLibraryTab() {
        signIn()
        ScreenTestSupport.signPackage()
        val main = ScreenTestSupport.open(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        val bar = main.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
        // Child 4 of the bottom bar is the tab whose fragment is cast to ProfileFragment below.
        bar.getChildAt(4).performClick()
        // Idling the main looper commits the tab's fragment transaction before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The profile fragment sits in holderFrame of the primary navigation fragment's child
        // manager; the cast throws if another fragment is there.
        val profile = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.holderFrame) as ProfileFragment
        assertTrue(waitUntil { profile.binding.btnRedeem.isShown })
        profile.binding.btnRedeem.performClick()
        // The intent MainActivity started for a result is reused to open the redeem screen, so
        // that screen gets the same extras and its result can be matched to this request.
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val redeem = ScreenTestSupport.open(RedeemMainComposableActivity::class.java, request)
        typeText(redeem, "GIFT-MOONLIT")
        click(redeem, redeem.getString(core.R.string.redeem_label))
        val goToLibrary = redeem.getString(core.R.string.go_to_library)
        // The modal is read through the latest dialog's window; the safe call yields null before
        // any dialog exists, which "== true" treats as not yet.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.let { goToLibrary in ScreenTestSupport.texts(it.window!!.decorView) } == true })
        // The success modal is a Compose dialog, in its own window.
        val modal = ScreenTestSupport.views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ViewRootForTest>().single()
        // Flattens a semantics tree depth-first with each node before its children.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // The unmerged tree keeps text on child nodes. Pre-order puts ancestors first, so last
        // picks the innermost clickable node whose subtree holds the label, not an enclosing one.
        modal.semanticsOwner.unmergedRootSemanticsNode.all().last { n ->
            SemanticsActions.OnClick in n.config && n.all().any { goToLibrary in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }.config[SemanticsActions.OnClick].action!!()

        // Choosing "Go to library" finishes the redeem screen with a result.
        assertTrue(waitUntil { redeem.isFinishing })
        // Robolectric does not deliver results between activities by itself, so the redeem
        // screen's code and intent are passed to MainActivity as the answer to the original
        // request.
        shadowOf(main).receiveResult(request, shadowOf(redeem).resultCode, shadowOf(redeem).resultIntent)
        // Item 2 of the bottom bar is the library tab.
        assertTrue(waitUntil { bar.currentItem == 2 })
    }
}
