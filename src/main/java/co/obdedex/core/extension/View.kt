/*
 * View helpers for margins, visibility, debounced clicks and showing the soft keyboard. The
 * keyboard helper either acts at once or waits for the window to gain focus, so it can be called
 * before the window is ready.
 */
package co.obdedex.core.extension

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/**
 * Null arguments keep the current margin; the cast throws if the layout params aren't
 * MarginLayoutParams.
 */
fun View.setMargin(
    leftMargin: Int? = null,
    topMargin: Int? = null,
    rightMargin: Int? = null,
    bottomMargin: Int? = null
) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        leftMargin ?: params.leftMargin,
        topMargin ?: params.topMargin,
        rightMargin ?: params.rightMargin,
        bottomMargin ?: params.bottomMargin
    )
    // Assigning the params back makes the view request a new layout so the new margins take
    // effect.
    layoutParams = params
}

fun View.goneView() {
    visibility = View.GONE
}

fun View.invisibleView() {
    visibility = View.INVISIBLE
}

fun View.visibleView() {
    visibility = View.VISIBLE
}

fun View.isVisibleView(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Only VISIBLE and GONE swap; INVISIBLE stays as it is.
 */
fun View.toggleView() {
    this.visibility = when (this.visibility) {
        View.VISIBLE -> View.GONE
        View.GONE -> View.VISIBLE
        else -> this.visibility
    }
}

/**
 * The 300 ms default interval and the click lambda are handed to DebounceOnClickListener, which
 * replaces any earlier click listener.
 */
fun View.setDebounceOnClickListener(
    intervalMillis: Long = 300,
    doClick: (view: View?) -> Unit
) {
    setOnClickListener(DebounceOnClickListener(intervalMillis, doClick))
}

/**
 * Requests focus, then shows the keyboard now if the window already has focus, or else the first
 * time the window gains focus.
 */
fun View.focusAndShowKeyboard() {
    fun View.showTheKeyboardNow() {
        // Only a view that actually took focus gets the keyboard; post runs the request on the UI
        // thread after the current pass.
        if (isFocused) {
            post {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    this,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }
        }
    }

    requestFocus()
    if (hasWindowFocus()) {
        // No need to wait for the window to get focus.
        showTheKeyboardNow()
    } else {
        // We need to wait until the window gets focus.
        viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    showTheKeyboardNow()
                    // It’s very important to remove this listener once we are done.
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}
