/*
 * Routes a tapped feed link, judged by its URI, to a migration dialog, a login-gated in-app web
 * view, or an outside app via ACTION_VIEW. The migration check runs first, so a matching path wins
 * even when the link also asks for login. Login-gated links open in the titled web view for a user
 * holding a token, and otherwise show the login dialog.
 */
package co.obdedex.pinto.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.ui.home.model.UiFeedItemLink
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.view.WebViewDialogFragment
import co.obdedex.pinto.view.WebViewHaveTitleDialogFragment

import core.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LinkClickHandler(
    private val scope: CoroutineScope,
    private val fragment: MainHomeComposableFragment
) : (UiFeedItemLink) -> Unit {
    override fun invoke(link: UiFeedItemLink) {
        scope.launch {
            val uri = Uri.parse(link.url)
            // Any value containing "true", such as "?requiredLogin=true", sends the link down the
            // login branch, while a missing or empty value skips it.
            val requiredLogin: String? = uri.getQueryParameter("requiredLogin")
            // The regex accepts either a hyphen or an underscore between the two words and may
            // match anywhere in the path; a null path counts as no match.
            val isOokbeeMigration = uri.path?.contains("ookbee[-_]migration".toRegex()) == true
            if (isOokbeeMigration) {
                DialogUtils.showDialogOokbeeMigration(
                    fragment.requireActivity(),
                    OokbeeMigrationDialogListener(fragment, uri)
                )
            } else if (!requiredLogin.isNullOrEmpty() && requiredLogin.contains("true")) {
                if (AccessToken.checkAccessToken()) {
                    // The three parameter names come from string resources; the values are the
                    // literal "true", the current user's id from the view model and the stored
                    // access token, appended after the link's own parameters.
                    val url = uri.buildUpon()
                        .appendQueryParameter(
                            fragment.getString(R.string.web_query_parameter_hide_header_footer),
                            "true"
                        )
                        .appendQueryParameter(
                            fragment.getString(R.string.web_query_parameter_userid),
                            fragment.mViewModel.userModel.value?.id
                        )
                        .appendQueryParameter(
                            fragment.getString(R.string.web_query_parameter_accesstoken),
                            AccessToken.getAccessToken()
                        ).build()
                    val title = fragment.getString(R.string.membership_label)
                    // The dialog is tagged with WebViewDialogFragment's canonical name, not the
                    // name of the titled class being shown.
                    WebViewHaveTitleDialogFragment.newInstance(title, url.toString())
                        .show(
                            fragment.childFragmentManager,
                            WebViewDialogFragment::class.java.canonicalName
                        )
                } else {
                    DialogUtils.loginDialog(
                        fragment.childFragmentManager,
                        object : LoginDialogFragment.LoginDialogListener {
                            override fun loading() {

                            }

                            override fun dismissLoading() {

                            }

                            // Calls this listener's own empty dismiss, then opens the link's URL
                            // as given, without the token parameters, in an outside app.
                            override fun loginSuccess() {
                                dismiss()
                                try {
                                    fragment.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(link.url)
                                        )
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    // No installed app can open this link; the tap is ignored.
                                }
                            }

                            // Login errors go with the activity to ActionError.checkError, the
                            // same handling LoginStatusListener uses.
                            override fun loginFail(message: String) {
                                ActionError.checkError(message, fragment.requireActivity())
                            }

                            override fun onRegisterSuccess(email: String) {
                            }

                            override fun dismiss() {
                            }
                        }
                    )
                }
            } else {
                // Links that are neither migration nor login-gated go straight to whatever app
                // handles ACTION_VIEW for the URL.
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)))
                } catch (e: ActivityNotFoundException) {
                    // No installed app can open this link; the tap is ignored.
                }
            }
        }
    }
}
