/*
 * Receives Play Core update info, as MainActivity's appUpdateTypeEvent observer passes it to the
 * appUpdateInfo success listener, and starts the update flow on the activity's update manager. The
 * immediate flag picks the IMMEDIATE type when true and FLEXIBLE otherwise. Both branches use
 * MY_REQUEST_CODE, so either result comes back under one code.
 */
package co.obdedex.pinto.ui.main

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType

internal class AppUpdateFlowLauncher(
    private val immediate: Boolean,
    private val activity: MainActivity
) : Function1<AppUpdateInfo, Unit> {
    override fun invoke(request: AppUpdateInfo) {
        if (immediate) {
            activity.appUpdateManager.startUpdateFlowForResult(
                request,
                AppUpdateType.IMMEDIATE,
                activity,
                MY_REQUEST_CODE
            )
        } else {
            activity.appUpdateManager.startUpdateFlowForResult(
                request,
                AppUpdateType.FLEXIBLE,
                activity,
                MY_REQUEST_CODE
            )
        }
    }
}
