package co.obdedex.pinto.extension

import android.app.Activity
import android.content.Intent
import co.obdedex.pinto.ui.main.MainActivity

/**
 * Goes back to the main screen: the running MainActivity comes to the front with every screen
 * above it closed, and this activity finishes.
 */
fun Activity.startMainActivityWithClearTop() {
    val intent = Intent(this, MainActivity::class.java)
    // SINGLE_TOP makes an existing MainActivity get onNewIntent instead of being recreated after
    // CLEAR_TOP.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    startActivity(intent)
    finish()
}

/**
 * Both functions would compile to the same static signature taking an Activity, so this one needs
 * its own JVM name.
 */
@JvmName("startMainActivityWithClearTopOf")
fun startMainActivityWithClearTop(activity: Activity) = activity.startMainActivityWithClearTop()
