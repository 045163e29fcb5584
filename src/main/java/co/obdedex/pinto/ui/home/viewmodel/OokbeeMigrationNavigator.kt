/*
 * Builds a migration web address that carries an encrypted access token and the user's id, then
 * emits it through the view model's navigation flow. The token is encrypted first, and the user id
 * is then fetched on the IO dispatcher. The destination keeps the path of the given address but
 * loses its original query.
 */
package co.obdedex.pinto.ui.home.viewmodel

import android.content.Context
import android.net.Uri

import co.obdedex.core.base.successOrThrow
import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.utils.OokbeeMigrationUtils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OokbeeMigrationNavigator(
    private val uri: Uri,
    private val context: Context,
    private val model: MainHomeComposableFragmentViewModel,
) {
    suspend operator fun invoke() {
        val eToken = OokbeeMigrationUtils.encryptToken(
            token = AccessToken.getAccessToken(),
            key = OokbeeMigrationUtils.encryptionKey,
        )
        val userId = withContext(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            // A null id becomes an empty string, so the userid parameter is still appended.
            successOrThrow(model.getMyUserIdUseCase(Unit)) ?: ""
        }

        val destinationUri = uri.buildUpon()
            .clearQuery()
            .encodedQuery("eToken=$eToken")
            .appendQueryParameter(context.getString(core.R.string.web_query_parameter_userid), userId)
            .build()
        model.navigateToOokbeeMigration.emit(destinationUri.toString())
    }
}
