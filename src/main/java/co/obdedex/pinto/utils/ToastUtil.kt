/*
 * Extension functions on View that show a Snackbar dressed in a custom inflated layout: success
 * and failure banners near the top, and informational banners in the centre. Each public function
 * first calls getLayout to inflate and style the toast_alert view for a ToastType. It then passes
 * that view to setUpToast or setUpCenterToast, which make the Snackbar from the receiver view,
 * clear its own background, size and place it, insert the custom view and fill in the message. Any
 * exception during setup is caught and reported through a short platform Toast instead.
 */
package co.obdedex.pinto.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout

import co.obdedex.core.extension.goneView
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.core.utils.ToastType
import co.obdedex.pinto.R
import co.obdedex.pinto.R as CoreR

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.SnackbarLayout

/**
 * Shows a top-centred banner with the SUCCESS styling; length takes Snackbar duration constants
 * and defaults to LENGTH_LONG.
 */
fun View.toastSuccess(context: Context, message: CharSequence, length: Int = Snackbar.LENGTH_LONG) {
    setUpToast(this, context, message, length, getLayout(context, ToastType.SUCCESS))
}

fun View.toastFail(context: Context, message: CharSequence, length: Int = Snackbar.LENGTH_LONG) {
    setUpToast(this, context, message, length, getLayout(context, ToastType.FAIL))
}

/**
 * Shows a centred banner with the screen-rotation styling.
 */
fun View.toastFYI(context: Context, message: CharSequence, length: Int = Snackbar.LENGTH_LONG) {
    setUpCenterToast(
        this,
        context,
        message,
        length,
        getLayout(context, ToastType.SCREEN_ROTATION_FYI)
    )
}

fun View.toastLockScreenFYI(
    context: Context,
    message: CharSequence,
    length: Int = Snackbar.LENGTH_LONG
) {
    setUpCenterToast(this, context, message, length, getLayout(context, ToastType.LOCK_SCREEN_FYI))
}

fun View.toastUnlockScreenFYI(
    context: Context,
    message: CharSequence,
    length: Int = Snackbar.LENGTH_LONG
) {
    setUpCenterToast(
        this,
        context,
        message,
        length,
        getLayout(context, ToastType.UNLOCK_SCREEN_FYI)
    )
}

/**
 * Inflates toast_alert with no parent, so the returned view has no layout params until the setup
 * functions add it to the Snackbar layout. The when picks a background drawable and a start icon
 * for each type. The three FYI types also pass the end icon to goneView, while SUCCESS, FAIL and
 * WARNING keep it.
 */
private fun getLayout(context: Context, type: ToastType): View {
    // Zero is only a starting value; each branch of the when below overwrites both variables.
    var background = 0
    var iconImageRes = 0

    val view = LayoutInflater.from(context).inflate(R.layout.toast_alert, null)
    val toastContainer = view.findViewById<LinearLayout>(R.id.toastContainer)
    val icon_start = view.findViewById<ImageView>(R.id.imv_start)
    val icon_end = view.findViewById<ImageView>(R.id.imv_end)

    when (type) {
        ToastType.SUCCESS -> {
            background = CoreR.drawable.bg_blue_primary_radius4
            iconImageRes = CoreR.drawable.ic_icon_check_circle
        }
        ToastType.FAIL -> {
            background = CoreR.drawable.bg_red_06_lightest_border_red_04_lightest_corner_6dp
            iconImageRes = CoreR.drawable.ic_icon_exclamation_circle
        }
        ToastType.WARNING -> {
            background = CoreR.drawable.bg_blue_primary_radius4
            iconImageRes = CoreR.drawable.ic_icon_check_circle
        }
        ToastType.SCREEN_ROTATION_FYI -> {
            background = CoreR.drawable.bg_black05_radius20
            iconImageRes = CoreR.drawable.icon_screen_rotation
            (icon_end.run { goneView(icon_end) })
        }
        ToastType.LOCK_SCREEN_FYI -> {
            background = CoreR.drawable.bg_black05_radius20
            iconImageRes = CoreR.drawable.icon_lock_closed_black
            (icon_end.run { goneView(icon_end) })
        }
        ToastType.UNLOCK_SCREEN_FYI -> {
            background = CoreR.drawable.bg_black05_radius20
            iconImageRes = CoreR.drawable.unlock
            (icon_end.run { goneView(icon_end) })
        }
    }

    val layoutParams = toastContainer.layoutParams
    view.setBackgroundResource(background)
    view.setPadding(
        ScreenUtil.dpToPx(16f), 0,
        ScreenUtil.dpToPx(16f), 0
    )
    icon_start.setImageResource(iconImageRes)
    return view
}


private fun setUpToast(
    view: View,
    context: Context,
    message: CharSequence,
    length: Int,
    toastView: View
) {
    // A RuntimeException from the params check, a failed cast, or a null from a missing view id
    // all end in the catch below.
    try {
        val snackbar = Snackbar.make(view, message, length)
        val snackbarView = snackbar.view
        // Made transparent so that only the background drawable set on the custom view in
        // getLayout is visible.
        snackbarView.setBackgroundColor(Color.TRANSPARENT)
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)

        //set width
        val layout = snackbarView as SnackbarLayout
        val layoutParams = layout.layoutParams
        // Width becomes WRAP_CONTENT so the banner shrinks to its content, and gravity pins it
        // top-centre. Three param types are handled because the Snackbar's params depend on the
        // parent that Snackbar.make found from the given view.
        if (layoutParams is FrameLayout.LayoutParams) {
            with(layoutParams) {
                width = FrameLayout.LayoutParams.WRAP_CONTENT
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
        } else if (layoutParams is LinearLayout.LayoutParams) {
            with(layoutParams) {
                width = LinearLayout.LayoutParams.WRAP_CONTENT
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
        } else if (layoutParams is CoordinatorLayout.LayoutParams) {
            with(layoutParams) {
                width = CoordinatorLayout.LayoutParams.WRAP_CONTENT
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
        } else {
            throw RuntimeException("this view isn't match with layout params")
        }
        // The view must be added before the lookups below: tv_toast and imv_end belong to the
        // inflated toast_alert view and are only found through the Snackbar view tree once it is
        // attached.
        layout.addView(toastView)

        //set margin
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 130, 0, 0)
        layout.layoutParams = params

        val tvMessage = snackbarView.findViewById<TextView>(R.id.tv_toast)
        tvMessage.text = message

        val iconEnd = snackbarView.findViewById<ImageButton>(R.id.imv_end)
        // The end icon acts as a close button that dismisses this Snackbar before its duration
        // ends.
        iconEnd.setOnClickListener { snackbar.dismiss() }

        snackbar.show()

    } catch (e: Exception) {
        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Follows the same steps as setUpToast, but gravity is CENTER and all margins are zero, so the
 * banner sits in the middle of its parent.
 */
private fun setUpCenterToast(
    view: View,
    context: Context,
    message: CharSequence,
    length: Int,
    toastView: View
) {
    try {
        val snackbar = Snackbar.make(view, message, length)
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(Color.TRANSPARENT)
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)

        //set width
        val layout = snackbarView as SnackbarLayout
        val layoutParams = layout.layoutParams
        if (layoutParams is FrameLayout.LayoutParams) {
            with(layoutParams) {
                width = FrameLayout.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        } else if (layoutParams is LinearLayout.LayoutParams) {
            with(layoutParams) {
                width = LinearLayout.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        } else if (layoutParams is CoordinatorLayout.LayoutParams) {
            with(layoutParams) {
                width = CoordinatorLayout.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        } else {
            throw RuntimeException("this view isn't match with layout params")
        }
        layout.addView(toastView)

        //set margin
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, 0)
        layout.layoutParams = params

        val tvMessage = snackbarView.findViewById<TextView>(R.id.tv_toast)
        tvMessage.text = message

        val iconEnd = snackbarView.findViewById<ImageButton>(R.id.imv_end)
        iconEnd.setOnClickListener { snackbar.dismiss() }

        snackbar.show()

    } catch (e: Exception) {
        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
    }
}
