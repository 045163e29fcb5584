package co.obdedex.pinto.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object WebBrowserUtils {

    /**
     * Opens the url in a browser: the default one when useDefault, else the user picks from a
     * chooser.
     */
    fun openWebBrowser(context: Context, url: String, useDefault: Boolean = true) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // startActivity throws ActivityNotFoundException when no app handles the url. The chooser
        // asks the user even when a default browser is set.
        context.startActivity(if (useDefault) intent else Intent.createChooser(intent, null))
    }
}
