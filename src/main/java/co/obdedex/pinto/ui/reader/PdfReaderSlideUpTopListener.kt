/*
 * Animation listener that sets any given view to GONE when its slide-up ends. It does nothing on
 * start or repeat.
 */
package co.obdedex.pinto.ui.reader

import android.view.View
import android.view.animation.Animation

class PdfReaderSlideUpTopListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
