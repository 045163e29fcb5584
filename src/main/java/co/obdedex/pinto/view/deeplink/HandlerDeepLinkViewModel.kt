/*
 * Sends one navigation event for a deep-link string, chosen by the URI's first path segment.
 * Before that, it fires the main-screen event when MainActivity is not running. The "eb" and "u"
 * links send their last segment as the ebook id or user name. A "my-review" link opens the review
 * screen only when its tab is "campaign-review". Any other link, including a link with no path,
 * falls back to the main screen.
 */
package co.obdedex.pinto.view.deeplink

import android.content.Context
import android.net.Uri
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.core.extension.getQueryParameterFromUrl
import co.obdedex.core.utils.ClassUtils
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.ui.main.MainActivity

class HandlerDeepLinkViewModel : BaseViewModel() {
    val navigateToMainActivityEvent = SingleLiveEvent<Unit>()
    val navigateToEbookDetailEvent = SingleLiveEvent<String>()
    val navigateToMyReviewEvent = SingleLiveEvent<Int>()
    val navigateToUserProfileEvent = SingleLiveEvent<String>()

    fun handleDeepLink(context: Context, path: String) {
        if (!ClassUtils.isActivityRunning(context, MainActivity::class.java)) {
            navigateToMainActivityEvent.value = Unit
        }
        val uri = Uri.parse(path)
        when (uri.pathSegments.firstOrNull() ?: "") {
            "eb" -> {
                navigateToEbookDetailEvent.value = uri.pathSegments?.lastOrNull() ?: ""
            }
            "u" -> {
                navigateToUserProfileEvent.value = uri.pathSegments?.lastOrNull() ?: ""
            }
            "my-review" -> {
                // The full string is passed here, not the parsed Uri. A missing tab and any other
                // tab value both lead to the main screen.
                val tab = getQueryParameterFromUrl("tab", path)
                tab?.let {
                    if (tab == "campaign-review") {
                        navigateToMyReviewEvent.value = 2
                    } else {
                        navigateToMainActivityEvent.value = Unit
                    }
                } ?: run { navigateToMainActivityEvent.value = Unit }
            }
            else -> {
                // If MainActivity was not running, this sets the main event a second time in the
                // same call.
                navigateToMainActivityEvent.value = Unit
            }
        }
    }
}
