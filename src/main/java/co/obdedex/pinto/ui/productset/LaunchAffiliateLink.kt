/*
 * Builds an affiliate web link and opens it with an ACTION_VIEW intent in whatever app handles the
 * URI. The link carries the user's encrypted access token, a hide-header-and-footer flag and the
 * user id.
 */
package co.obdedex.pinto.ui.productset

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.lifecycleScope

import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.utils.OokbeeMigrationUtils

import core.R

import kotlinx.coroutines.launch

fun launchAffiliateLink(activity: ProductSetComposableActivity) {
    activity.lifecycleScope.launch {
        // encodedQuery replaces the cleared query with the encrypted token as-is, without escaping
        // it again. The two later parameters are escaped by appendQueryParameter and joined with
        // '&', giving eToken=…&<hide key>=true&<user id key>=….
        val affiliateLinkUrl = Uri.parse("https://bookstore.example/affiliate").buildUpon()
            .clearQuery()
            .encodedQuery(
                "eToken=${
                    OokbeeMigrationUtils.encryptToken(
                        AccessToken.getAccessToken(),
                        OokbeeMigrationUtils.getEncryptionKey()
                    )
                }"
            )
            .appendQueryParameter(
                activity.getString(R.string.web_query_parameter_hide_header_footer),
                "true"
            )
            .appendQueryParameter(
                activity.getString(R.string.web_query_parameter_userid),
                activity.viewModel.userModel.value?.id
            ).build()

        // Runs inside lifecycleScope, so it is cancelled if the activity's lifecycle is destroyed
        // before the block starts.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = affiliateLinkUrl
        activity.startActivity(intent)

    }
}
