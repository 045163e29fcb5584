/*
 * Opens a URL in an in-app web view dialog, but only for a logged-in user. The work runs in the
 * supplied coroutine scope. With no access token, a login dialog is shown with
 * ObserveEventLoginListener, which reloads the product-set data on success. Otherwise the URL
 * gains the user id and access token as query parameters and is shown in a
 * WebViewHaveTitleDialogFragment.
 */
package co.obdedex.pinto.ui.productset

import android.content.ActivityNotFoundException
import android.net.Uri
import android.widget.Toast

import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.WebViewDialogFragment
import co.obdedex.pinto.view.WebViewHaveTitleDialogFragment

import core.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserveEventWebViewLambda(
    private val coroutineScope : CoroutineScope,
    private val activity: ProductSetComposableActivity
) : (String) -> Unit{
    override fun invoke(urlWebView: String) {
        try {
            coroutineScope.launch {
                val webViewUrl = Uri.parse(urlWebView)
                if (!AccessToken.checkAccessToken()) {
                    // The requested URL is not reopened after logging in through this dialog; the
                    // callback must be invoked again.
                    DialogUtils.loginDialog(activity.supportFragmentManager, ObserveEventLoginListener(activity))
                } else {

                    // Parameters go after any the URL already has: a URL ending in ?a=1 becomes
                    // ?a=1&<user id key>=…&<token key>=….
                    var embedUrl = webViewUrl
                        .buildUpon()
                        .appendQueryParameter(
                            activity.getString(R.string.web_query_parameter_userid),
                            activity.viewModel.userModel.value?.id
                        )
                        .appendQueryParameter(
                            activity.getString(R.string.web_query_parameter_accesstoken),
                            AccessToken.getAccessToken()
                        )
                        .build()
                    val urlString = embedUrl.toString()

                    // The dialog has an empty title and is tagged with WebViewDialogFragment's
                    // canonical class name, so lookups by that tag find this instance.
                    val dialog = WebViewHaveTitleDialogFragment.newInstance("", urlString)
                    dialog.show(
                        activity.supportFragmentManager,
                        WebViewDialogFragment::class.java.canonicalName
                    )
                }
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }
}
