/*
 * Routes a dynamic link by its hyphen-separated "activity" query parameter. The first segment
 * picks the action, and later key=value segments carry the account or book id. The link ends in
 * library navigation, a switch-account dialog event, or a book-detail navigation value.
 */
package co.obdedex.pinto.ui.main

import android.net.Uri
import co.obdedex.database.database.AccessToken
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.handleFirebaseDynamicLink(dynamicLink: Uri?) {
    if (dynamicLink == null) return

    // E.g. "library-userId=42" gives action "library" and accountId "42"; "ebookdetail-id=7" gives
    // bookId "7".
    val activity = dynamicLink.getQueryParameter("activity")?.split("-")
    val action = activity?.firstOrNull()
    val accountId = activity?.firstOrNull { it.contains("userId") }?.substringAfter("=")

    when (action) {
        "library" -> {
            if (!AccessToken.checkAccessToken()) {
                onNavigateToLibrary()
                return
            }
            val currentUserId = withContext(coroutineProvider.io()) { currentUserId() }
            if (currentUserId != null && currentUserId == accountId) {
                onNavigateToLibrary()
                return
            }

            showDialogSwitchAccountEvent.value = Unit
        }
        "ebookdetail" -> {
            val bookId = activity
                ?.firstOrNull { it.contains("id=") }
                ?.substringAfterLast("id=")

            bookId?.let { navigateToBookDetail.value = it }
        }
        else -> Unit
    }
}
