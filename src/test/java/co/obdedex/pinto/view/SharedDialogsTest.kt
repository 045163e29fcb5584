/*
 * Tests that show each shared dialog on one themed AppCompatActivity, find the labels that are
 * actually visible with drawn(), and tap them with real touch events through tap(). The listener
 * callbacks append to events, and each test then compares that log with the expected calls in
 * order. The Compose modal is driven instead through the semantics nodes of its own dialog window.
 * idle() runs after every show and every action so that queued main-looper work finishes before
 * the checks.
 */
package co.obdedex.pinto.view

import android.app.Application
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookPriceType
import co.obdedex.network.api.type.EbookSearchField
import co.obdedex.network.api.type.EbookType
import co.obdedex.network.api.type.EbookWritingType
import co.obdedex.network.api.type.SearchEbooksSortBy
import co.obdedex.network.api.type.SortType
import co.obdedex.network.model.search.SearchEbookFilter
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.base.compose.modal.ModalTwoButtonWithEditText
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.bottomdialog.search.SearchResultFilterByTypeBottomDialog
import co.obdedex.pinto.view.bottomdialog.search.SearchResultFilterRatingBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The shared dialogs that the screens open: their words are drawn and a tap on a drawn label reaches the code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedDialogsTest {
    /**
     * The theme is set before setup() runs onCreate, so the activity, and the dialogs shown on it,
     * resolve AppTheme's attributes.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
    /**
     * JUnit builds a new test instance for each test, so this log starts empty in each one.
     */
    private val events = mutableListOf<String>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Walks depth-first in child order, so the result follows layout order. A hidden or fully
     * clipped group prunes its whole subtree, and a non-TextView leaf adds nothing.
     */
    private fun drawn(root: View): List<TextView> = when {
        !root.isShown || !root.getGlobalVisibleRect(Rect()) -> emptyList()
        root is TextView -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { drawn(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the screen where [text] is drawn, as a finger does. */
    private fun tap(root: View, text: String) {
        // first throws when no visible label has exactly this text, so a hidden or clipped label
        // fails the test; if there are duplicates, the first in tree order is tapped.
        val label = drawn(root).first { it.text.toString() == text }
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        // The centre is taken in window coordinates, matching the root the events are sent to; a
        // label at (40, 600) that is 200 by 48 is tapped at (140, 624).
        val (x, y) = at[0] + label.width / 2f to at[1] + label.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Sending the event through the root lets hit-testing pick the receiver, unlike
            // performClick, so a view drawn over the label would take the tap instead.
            label.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        idle()
    }

    @Test
    fun twoButtonDialogShowsItsWordsAndBothButtonsAct() {
        val listener = object : DialogUtils.Companion.DialogTwoButtonListener {
            override fun onButtonLeftClick(dialog: AppCompatDialog) { events += "left" }
            override fun onButtonRightClick(dialog: AppCompatDialog) { events += "right"; dialog.dismiss() }
        }
        DialogUtils.showDialogTwoButtonWithoutImage(activity, "Delete review", "Do you want to delete this review?", "Cancel", "Delete", listener)
        idle()
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        // drawn() keeps tree order, so this checks the title, the message, then both buttons as
        // laid out.
        assertEquals(listOf("Delete review", "Do you want to delete this review?", "Cancel", "Delete"), drawn(root).map { it.text.toString() })
        // The left listener does not dismiss, so the dialog stays up for the second tap on the
        // same root.
        tap(root, "Cancel")
        tap(root, "Delete")
        assertEquals(listOf("left", "right"), events)
    }

    @Test
    fun searchFilterSheetSendsTheTappedSortOrder() {
        val listener = object : SearchResultFilterRatingBottomDialog.OnFilterByListener {
            override fun onConfirmClick(
                searchEbooksSortBy: SearchEbooksSortBy?, sortType: SortType?, ebookWritingType: List<EbookWritingType>?,
                anyPriceTypes: List<EbookPriceType>?, anyTypes: List<EbookType>?, gteRating: Double?, ebookFileTypes: List<EbookFileType>?
            ) { events += "$searchEbooksSortBy $sortType" }
        }
        val sheet = SearchResultFilterRatingBottomDialog.newInstance(
            null, null, null, null, null, null, null, listener, isFromExplore = false, isHideCartoonLayout = false
        )
        sheet.show(activity.supportFragmentManager, "filter")
        idle()
        val root = sheet.requireView()
        tap(root, activity.getString(R.string.order_by_price_acs_label))
        // Only the sort label is tapped as a touch; Confirm is pressed directly through the
        // binding.
        sheet.binding.btnConfirm.performClick()
        // The listener records "$searchEbooksSortBy $sortType", so the tapped label must yield
        // PriceThb with Asc.
        assertEquals(listOf("PriceThb Asc"), events)
    }

    @Test
    fun searchTypeSheetWithNoFilterYetSendsTheTappedField() {
        val listener = object : SearchResultFilterByTypeBottomDialog.OnFilterByTypeListener {
            override fun onFilterByStatusSelected(filter: SearchEbookFilter?, nameSelected: String) { events += "${filter?.field_} $nameSelected" }
        }
        val sheet = SearchResultFilterByTypeBottomDialog.newInstance(null, listener)
        sheet.show(activity.supportFragmentManager, "type")
        idle()
        val author = activity.getString(R.string.author_label)
        tap(sheet.requireView(), author)
        sheet.binding.btnConfirm.performClick()
        // A null filter would record "null" here, so matching the field also proves that the sheet
        // built a filter.
        assertEquals(listOf("${EbookSearchField.AuthorOrTranslator} $author"), events)
    }

    /**
     * Pre-order flattening: each node comes before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** The Compose nodes of the latest dialog, which a Compose dialog draws in its own window. */
    private fun dialogNodes(): List<SemanticsNode> =
        ScreenTestSupport.views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ViewRootForTest>().single()
            .semanticsOwner.unmergedRootSemanticsNode.all()

    @Test
    fun passwordModalConfirmSendsTheTypedPassword() {
        // The modal shows itself in a dialog window, so its nodes are read from the latest dialog
        // rather than the activity.
        activity.setContent {
            ModalTwoButtonWithEditText("Confirm request", "Enter your password", "Cancel", "Confirm",
                onButtonLeftClick = { events += "cancel" }, onButtonRightClick = { events += "confirm $it" })
        }
        idle()
        // The first node that accepts SetText is the text field; calling its action types without
        // a keyboard, and the idle() after it lets the typed text recompose before Confirm is
        // read.
        dialogNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("reader123"))
        idle()
        // "in" on the Text list needs an exact entry, so the title "Confirm request" does not
        // match. last picks the final clickable match in pre-order, which is past any outer
        // container that also holds the label.
        dialogNodes().last { n ->
            SemanticsActions.OnClick in n.config && n.all().any { "Confirm" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }.config[SemanticsActions.OnClick].action!!()
        idle()
        // The right callback receives the typed text; no "cancel" entry shows the left button was
        // never triggered.
        assertEquals(listOf("confirm reader123"), events)
    }

    @Test
    fun webPageDialogShowsItsTitleAndPage() {
        WebViewHaveTitleDialogFragment.newInstance("Membership", "about:blank").show(activity.supportFragmentManager, "web")
        idle()
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(drawn(root).any { it.text.toString() == "Membership" })
        // The page is checked by the URL the WebView was given; about:blank needs no network.
        assertEquals("about:blank", root.findViewById<WebView>(R.id.web_view).url)
    }
}
