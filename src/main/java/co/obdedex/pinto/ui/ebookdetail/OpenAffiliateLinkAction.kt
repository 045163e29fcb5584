/*
 * Opens the affiliate web page with an ACTION_VIEW intent. It first encrypts the stored access
 * token, then builds a URL that carries the token, a hide header and footer flag, and the user id.
 */
package co.obdedex.pinto.ui.ebookdetail

import android.content.Intent
import android.net.Uri
import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.utils.OokbeeMigrationUtils

class OpenAffiliateLinkAction(
    private val activity: EbookDetailComposableActivity
) {

    suspend operator fun invoke() {
        val eToken = OokbeeMigrationUtils.encryptToken(
            AccessToken.getAccessToken(),
            OokbeeMigrationUtils.encryptionKey
        )

        val url =
            Uri.parse("https://store.example/affiliate")
                .buildUpon().clearQuery().encodedQuery("eToken=${eToken}")
                .appendQueryParameter(
                    activity.getString(core.R.string.web_query_parameter_hide_header_footer),
                    "true"
                )
                .appendQueryParameter(
                    activity.getString(core.R.string.web_query_parameter_userid),
                    activity.viewModel.userModel.value?.id
                )
                .build()
        val i = Intent(Intent.ACTION_VIEW)
        i.data = url
        activity.startActivity(i)
    }
}
