/*
 * Handles a URL string by launching a coroutine in the given scope that either asks the user to
 * log in or opens the URL in a titled web view dialog. When AccessToken.checkAccessToken fails, a
 * login dialog is shown. Its success and registration callbacks call the view model's
 * initData(false, true), and a login failure message goes to ActionError.checkError. With a token,
 * the user id and access token are appended as query parameters before the dialog is shown. An
 * ActivityNotFoundException raised on either path becomes a long toast.
 */
package co.obdedex.pinto.ui.ebookdetail

import android.content.ActivityNotFoundException
import android.net.Uri
import android.widget.Toast

import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.WebViewDialogFragment
import co.obdedex.pinto.view.WebViewHaveTitleDialogFragment

import core.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EbookDetailObserveEventHandler(
    private val coroutineScope: CoroutineScope,
    private val activity: EbookDetailComposableActivity
) : Function1<String, Unit> {
    override fun invoke(url: String) {

        // The work runs inside launch, so invoke returns before any dialog appears.
        coroutineScope.launch {
            try {
                var uri = Uri.parse(url)
                if (!AccessToken.checkAccessToken()) {
                    // Not logged in: ask for login and reload the data afterwards.
                    DialogUtils.loginDialog(
                        activity.supportFragmentManager,
                        object : LoginDialogFragment.LoginDialogListener {
                            override fun loginSuccess() {
                                dismiss()
                                activity.viewModel.initData(false, true)
                            }

                            override fun loginFail(message: String) {
                                ActionError.checkError(message, activity)
                            }

                            override fun dismissLoading() {}

                            override fun loading() {}

                            override fun dismiss() {}

                            override fun onRegisterSuccess(email: String) {
                                activity.viewModel.initData(false, true)
                            }
                        })
                } else {
                    // Open the page with the user id and access token attached.
                    uri = uri.buildUpon()
                        .appendQueryParameter(
                            activity.getString(R.string.web_query_parameter_userid),
                            activity.viewModel.userModel.value?.id
                        )
                        .appendQueryParameter(
                            activity.getString(R.string.web_query_parameter_accesstoken),
                            AccessToken.getAccessToken()
                        )
                        .build()
                    // The parameter keys come from string resources. For example, a URL with no
                    // query gains one of the form ?<userid key>=<id>&<token key>=<token>. The id
                    // is read from userModel's current value at this moment.
                    val uriString = uri.toString()
                    // The dialog gets an empty title and is tagged with WebViewDialogFragment's
                    // canonical name, so a fragment lookup by that tag returns this dialog.
                    WebViewHaveTitleDialogFragment.newInstance(
                        "",
                        uriString
                    )
                        .show(
                            activity.supportFragmentManager,
                            WebViewDialogFragment::class.java.canonicalName
                        )
                }
            } catch (activityNotFoundException: ActivityNotFoundException) {
                // Only ActivityNotFoundException is caught here, and any other exception leaves
                // the coroutine unhandled by this block.
                Toast.makeText(
                    activity,
                    activityNotFoundException.message,
                    Toast.LENGTH_LONG
                ).show()
                activityNotFoundException.printStackTrace()
            }

        }
    }
}
