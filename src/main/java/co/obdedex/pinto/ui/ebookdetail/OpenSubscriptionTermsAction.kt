/*
 * When invoked as a no-argument function object, opens the subscription terms page in a web view
 * dialog.
 */
package co.obdedex.pinto.ui.ebookdetail

import android.net.Uri
import co.obdedex.pinto.view.WebViewDialogFragment

class OpenSubscriptionTermsAction(
    private val activity: EbookDetailComposableActivity
): () -> Unit {
    override fun invoke() {
        // The path and the query parameter name come from string resources, and appendEncodedPath
        // adds the path without escaping it again.
        val uri = Uri.parse("https://ebookstore.example/")
            .buildUpon()
            .appendEncodedPath(activity.getString(core.R.string.web_path_sale_subscription_tnc))
            .appendQueryParameter(
                activity.getString(core.R.string.web_query_parameter_hide_header_footer), "true"
            )
            .build()
        val url = uri.toString()
        WebViewDialogFragment.newInstance(url).show(activity.supportFragmentManager, WebViewDialogFragment::class.java.canonicalName)
    }
}
