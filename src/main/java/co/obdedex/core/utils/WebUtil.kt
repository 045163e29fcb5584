package co.obdedex.core.utils

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

object WebUtil {

    /** Opens the address in a Custom Tab (the browser, where no Custom Tab service is there). */
    fun launchChromeCustomTabs(context: Context, uri: Uri) {
        // No toolbar colour or other options are set, so the tab uses its defaults.
        CustomTabsIntent.Builder().build().launchUrl(context, uri)
    }
}
