/*
 * Checks whether an activity class is the base activity of any running task.
 */
package co.obdedex.core.utils

import android.app.ActivityManager
import android.content.Context

object ClassUtils {
    fun isActivityRunning(context: Context, activityClass: Class<*>): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = activityManager.getRunningTasks(Int.MAX_VALUE)
        for (task in tasks) {
            // Compares canonical names case-insensitively with each task's base activity only, so
            // an activity above the base in a task is not matched.
            if (activityClass.canonicalName.equals(task.baseActivity!!.className, ignoreCase = true))
                return true
        }
        return false
    }
}
