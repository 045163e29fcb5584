/*
 * Animation listener that sets the bottom bar to GONE when its slide-down ends, so the bar also
 * stops taking layout space. Start and repeat events are ignored.
 */
package co.obdedex.pinto.ui.reader

import android.view.View
import android.view.animation.Animation

import co.obdedex.pinto.view.BottomBarApp

class PdfReaderSlideDownListener(private val view: BottomBarApp) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
