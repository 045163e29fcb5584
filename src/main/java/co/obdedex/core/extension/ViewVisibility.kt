package co.obdedex.core.extension

import android.view.View

/*
 * The same visibility changes as View.goneView() and friends, in the form that takes the view as
 * an argument (many screens call them so); a null view is left alone.
 */

fun goneView(view: View?) {
    // These are top-level functions, so Java calls them as ViewVisibilityKt.goneView(view).
    view?.goneView()
}

fun invisibleView(view: View?) {
    view?.invisibleView()
}

fun visibleView(view: View?) {
    view?.visibleView()
}
