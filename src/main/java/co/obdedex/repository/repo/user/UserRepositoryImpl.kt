/*
 * Wraps the user-related GraphQL operations and the local user data behind UserRepository. Four
 * methods (getCurrentUser, connectFacebook, disConnectFacebook, getUserEbooks) build a new Apollo
 * client on each call from AccessToken.getAccessToken() and return a CallbackResult. The other
 * network methods get their clients from clientDataSource, run build, and let successOrThrow
 * report failures, sometimes after turning known server error texts into typed exceptions.
 * Responses become app models by serializing the generated data to JSON and parsing it into the
 * model class. The remaining methods reset local state: files, caches, database tables, the stored
 * user row and the stored access token.
 */
package co.obdedex.repository.repo.user

import android.app.Application
import android.content.Context
import android.util.Log

import co.obdedex.core.Contextor
import co.obdedex.core.amplitude.user.AmplitudeTagUserEvent
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.base.Result
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.cache.Cache
import co.obdedex.core.exception.register.EmailIsAlreadyUsedException
import co.obdedex.core.exception.register.EmailVerificationNotFound
import co.obdedex.core.exception.user.InvalidPasswordException
import co.obdedex.core.exception.user.SomeWordsOfDisplayNameAlreadyReserveException
import co.obdedex.core.exception.user.SomeWordsOfUserNameAlreadyReserveException
import co.obdedex.core.exception.user.UserNameAlreadyUsedException
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.core.utils.ApplicationDataUtils
import co.obdedex.database.MyDatabase
import co.obdedex.database.database.AccessToken
import co.obdedex.database.database.table.AccessTokenTable
import co.obdedex.database.database.table.UserTable
import co.obdedex.network.api.AcceptRegulationMutation
import co.obdedex.network.api.AcceptRegulationsMutation
import co.obdedex.network.api.ConnectFacebookMutation
import co.obdedex.network.api.CurrentUserQuery
import co.obdedex.network.api.DisconnectFacebookMutation
import co.obdedex.network.api.FollowMutation
import co.obdedex.network.api.GetAccountRemovalQuery
import co.obdedex.network.api.GetEbooksQuery
import co.obdedex.network.api.LogoutMutation
import co.obdedex.network.api.RegulationTOCAndPrivacyQuery
import co.obdedex.network.api.RegulationTermAndConQuery
import co.obdedex.network.api.RegulationTermPrivacyQuery
import co.obdedex.network.api.RegulationUpdatesQuery
import co.obdedex.network.api.RemoveUserMutation
import co.obdedex.network.api.ResendEmailVerificationMutation
import co.obdedex.network.api.UnfollowMutation
import co.obdedex.network.api.UpdateUserMutation
import co.obdedex.network.api.UserByUserIdQuery
import co.obdedex.network.api.UserByUsernameQuery
import co.obdedex.network.api.type.EbooksFilter
import co.obdedex.network.api.type.UpdateUserInput
import co.obdedex.network.exception.handleMessageFromException
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.MyApolloMutationClient
import co.obdedex.network.graphql.MyApolloQueryClient
import co.obdedex.network.graphql.build
import co.obdedex.network.model.term.RegulationItem
import co.obdedex.network.model.term.RegulationModel
import co.obdedex.network.model.term.UpdateRegulationModel
import co.obdedex.network.model.user.UserModel

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

/**
 * The injected context is used only for the per-call query clients; clearData receives its own
 * Context argument instead.
 */
class UserRepositoryImpl(
    private val clientDataSource: GetClientDataSource,
    private val application: Application,
    private val context: Context
) : UserRepository {

    /**
     * Fetches the signed-in user with NetworkFirst and sorts the response into four cases. No
     * errors with data gives Success; no errors and no data gives a fixed error message; errors
     * with data still gives Success and drops the errors; errors without data gives the first
     * error's message. Any thrown exception becomes an Error instead of propagating.
     */
    override suspend fun getCurrentUser(): CallbackResult<UserModel> {
        return try {
            val query = CurrentUserQuery()
            val result = MyApolloQueryClient(AccessToken.getAccessToken(), context).getMyApolloClient()
                .query(query)
                .fetchPolicy(FetchPolicy.NetworkFirst)
                .execute()
            if (result.errors.isNullOrEmpty()) {
                if (result.data != null) {
                    // Converts the generated currentUser object to JSON and parses it into
                    // UserModel, so UserModel's field names must match the query's JSON shape.
                    CallbackResult.Success(result.data!!.currentUser.toJson().toClass(UserModel::class.java))
                } else CallbackResult.Error(
                    "เกิดข้อผิดพลาดในการเชื่อมต่อ" + "กรุณาลองใหม่อีกครั้ง"
                )
            } else if (result.data != null) {
                // Partial data is accepted here even though the server returned errors, and those
                // errors are not reported to the caller.
                CallbackResult.Success(result.data!!.currentUser.toJson().toClass(UserModel::class.java))
            } else CallbackResult.Error(result.errors!![0].message)
        } catch (ex: Exception) {
            // toString carries the exception class name as well as its message, unlike
            // getUserEbooks, which formats the error with handleMessageFromException.
            CallbackResult.Error(ex.toString())
        }
    }

    /**
     * Both also checks run before successOrThrow, so a failure whose message contains one of these
     * codes throws the matching typed exception, and any other failure falls through to
     * successOrThrow. The checks use substring matching, and the reserved-words check runs first.
     */
    override suspend fun updateUsername(input: UpdateUserInput) {
        UpdateUserMutation(input = input)
            .build(clientDataSource.getMutableClient(requireLogin = false))
            .also {
                if (it is Result.Failure && it.exception.message?.contains("some_words_of_username_already_reserved") == true) throw SomeWordsOfUserNameAlreadyReserveException()
            }
            .also {
                if (it is Result.Failure && it.exception.message?.contains("username_already_used") == true) throw UserNameAlreadyUsedException()
            }
            .successOrThrow()
    }

    /**
     * Only an "invalid_password" failure becomes InvalidPasswordException; every other outcome is
     * left to successOrThrow.
     */
    override suspend fun updatePassword(input: UpdateUserInput) {
        UpdateUserMutation(input = input)
            .build(clientDataSource.getMutableClient(requireLogin = false))
            .also {
                if (it is Result.Failure && it.exception.message?.contains("invalid_password") == true) throw InvalidPasswordException()
            }
            .successOrThrow()
    }

    /**
     * The order of the checks matters: a message that contained both codes would raise
     * EmailIsAlreadyUsedException, because that check runs first.
     */
    override suspend fun updateEmail(input: UpdateUserInput) {
        UpdateUserMutation(input = input)
            .build(clientDataSource.getMutableClient(requireLogin = false))
            .also {
                if (it is Result.Failure && it.exception.message?.contains("email_already_used") == true) throw EmailIsAlreadyUsedException()
            }
            .also {
                if (it is Result.Failure && it.exception.message?.contains("invalid_password") == true) throw InvalidPasswordException()
            }
            .successOrThrow()
    }

    /**
     * Same pattern as updateUsername, but it maps only the display-name reserved-words code.
     */
    override suspend fun updateDisplayName(input: UpdateUserInput) {
        UpdateUserMutation(input = input)
            .build(clientDataSource.getMutableClient(requireLogin = false))
            .also {
                if (it is Result.Failure && it.exception.message?.contains("some_words_of_displayName_already_reserved") == true) throw SomeWordsOfDisplayNameAlreadyReserveException()
            }
            .successOrThrow()
    }

    /**
     * Uses a mutation client built from the stored access token. Success is reported as true
     * whenever data is present; the contents of that data are never inspected.
     */
    override suspend fun connectFacebook(token: String): CallbackResult<Boolean> {
        return try {
            val mutation = ConnectFacebookMutation(token = token)
            val result = MyApolloMutationClient(AccessToken.getAccessToken()).getMyApolloClient()
                .mutation(mutation)
                .execute()
            if (result.errors.isNullOrEmpty()) {
                if (result.data != null) {
                    CallbackResult.Success(true)
                } else CallbackResult.Error(
                    "เกิดข้อผิดพลาดในการเชื่อมต่อ" + "กรุณาลองใหม่อีกครั้ง"
                )
            } else if (result.data != null) {
                CallbackResult.Success(true)
            } else CallbackResult.Error(result.errors!![0].message)
        } catch (ex: Exception) {
            CallbackResult.Error(ex.toString())
        }
    }

    /**
     * Follows the same four-way result handling as connectFacebook, but sends no arguments.
     */
    override suspend fun disConnectFacebook(): CallbackResult<Boolean> {
        return try {
            val mutation = DisconnectFacebookMutation()
            val result = MyApolloMutationClient(AccessToken.getAccessToken()).getMyApolloClient()
                .mutation(mutation)
                .execute()
            if (result.errors.isNullOrEmpty()) {
                if (result.data != null) {
                    CallbackResult.Success(true)
                } else CallbackResult.Error(
                    "เกิดข้อผิดพลาดในการเชื่อมต่อ" + "กรุณาลองใหม่อีกครั้ง"
                )
            } else if (result.data != null) {
                CallbackResult.Success(true)
            } else CallbackResult.Error(result.errors!![0].message)
        } catch (ex: Exception) {
            CallbackResult.Error(ex.toString())
        }
    }

    /**
     * Returns the raw generated Data rather than a mapped model. The error handling matches
     * getCurrentUser except in the catch block.
     */
    override suspend fun getUserEbooks(userId: String): CallbackResult<GetEbooksQuery.Data> {

        return try {
            // userId is non-null, so presentIfNotNull always marks both the filter and its userId
            // as present in the request.
            val query =
                GetEbooksQuery(Optional.presentIfNotNull(EbooksFilter(userId = Optional.presentIfNotNull(userId))))
            val result = MyApolloQueryClient(AccessToken.getAccessToken(), context).getMyApolloClient()
                .query(query)
                .fetchPolicy(FetchPolicy.NetworkFirst)
                .execute()
            if (result.errors.isNullOrEmpty()) {
                if (result.data != null) {
                    CallbackResult.Success(result.data!!)
                } else CallbackResult.Error(
                    "เกิดข้อผิดพลาดในการเชื่อมต่อ" + "กรุณาลองใหม่อีกครั้ง"
                )
            } else if (result.data != null) {
                CallbackResult.Success(result.data!!)
            } else CallbackResult.Error(result.errors!![0].message)
        } catch (ex: Exception) {
            CallbackResult.Error(ex.handleMessageFromException())
        }
    }

    /**
     * Failures propagate from successOrThrow. The safe call passes a null data or user field on to
     * toJson rather than failing at this point.
     */
    override suspend fun getUserByUserName(userName: String): UserModel {
        return UserByUsernameQuery(username = userName)
            .build(
                clientDataSource.getQueryClient(requireLogin = false, requireInternet = true),
                FetchPolicy.NetworkFirst
            )
            .successOrThrow()?.userByUsername.toJson().toClass(UserModel::class.java)
    }

    /**
     * Mirrors getUserByUserName but looks the user up by id through the user field.
     */
    override suspend fun getUserByUserId(userId: String): UserModel {
        return UserByUserIdQuery(userId = userId)
            .build(
                clientDataSource.getQueryClient(requireLogin = false, requireInternet = true),
                FetchPolicy.NetworkFirst
            )
            .successOrThrow()?.user.toJson().toClass(UserModel::class.java)
    }

    /**
     * Runs the same CurrentUserQuery as getCurrentUser, but through the shared query client, and
     * it throws instead of wrapping errors in CallbackResult.
     */
    override suspend fun getCurrentUser2(): UserModel {
        return CurrentUserQuery()
            .build(
                clientDataSource.getQueryClient(requireLogin = false, requireInternet = true),
                FetchPolicy.NetworkFirst
            )
            .successOrThrow()?.currentUser.toJson().toClass(UserModel::class.java)
    }

    /**
     * Uses the mutable client with its default arguments. Two server codes are mapped to typed
     * exceptions before the generic successOrThrow check.
     */
    override suspend fun resendEmailVerify() {
        ResendEmailVerificationMutation()
            .build(clientDataSource.getMutableClient())
            .also {
                if (it is Result.Failure && it.exception.message?.contains("email_already_used") == true) throw EmailIsAlreadyUsedException()
            }
            .also {
                if (it is Result.Failure && it.exception.message?.contains("email_verification_not_found") == true) throw EmailVerificationNotFound()
            }
            .successOrThrow()
    }

    /**
     * Failures throw from successOrThrow; the response data is discarded.
     */
    override suspend fun followByUserId(userId: String) {
        FollowMutation(followedUserId = userId)
            .build(clientDataSource.getMutableClient())
            .successOrThrow()
    }

    /**
     * Same call shape as followByUserId, with the unfollow mutation.
     */
    override suspend fun unfollowByUserId(userId: String) {
        UnfollowMutation(followedUserId = userId)
            .build(clientDataSource.getMutableClient())
            .successOrThrow()
    }

    /**
     * Unlike the public lookups, this query asks for a logged-in client.
     */
    override suspend fun getAccountRemoval(): GetAccountRemovalQuery.Data {
        return GetAccountRemovalQuery()
            .build(
                clientDataSource.getQueryClient(requireLogin = true, requireInternet = true),
                FetchPolicy.NetworkFirst
            )
            .successOrThrow()
    }

    /**
     * Returns false when the data, removeUser or its success flag is null; request failures still
     * throw rather than returning false.
     */
    override suspend fun deleteAccount(password: String): Boolean {
        return RemoveUserMutation(password = password)
            .build(clientDataSource.getMutableClient())
            .successOrThrow()?.removeUser?.success ?: false
    }

    /**
     * updateCoverImage and updateProfileImage take identical paths; only the caller's input
     * decides which fields change.
     */
    override suspend fun updateCoverImage(input: UpdateUserInput) {
        UpdateUserMutation(input)
            .build(clientDataSource.getMutableClient(requireLogin = true))
            .successOrThrow()
    }

    override suspend fun updateProfileImage(input: UpdateUserInput) {
        UpdateUserMutation(input)
            .build(clientDataSource.getMutableClient(requireLogin = true))
            .successOrThrow()
    }

    override suspend fun updateDisplayAnnouncementMigrationToPinto() {
        // presentIfNotNull(false) sends an explicit false for this one field and leaves every
        // other input field absent, so no other user settings are changed.
        val input = UpdateUserInput(displayAnnouncementMigrationToPinto = Optional.presentIfNotNull(false))
        UpdateUserMutation(input)
            .build(clientDataSource.getMutableClient(requireLogin = true))
            .successOrThrow()
    }

    /**
     * acceptRegulation sends a single id, and acceptRegulationList sends the whole list in one
     * request.
     */
    override suspend fun acceptRegulation(regulationId: String) {
        AcceptRegulationMutation(regulationId = regulationId)
            .build(clientDataSource.getMutableClient(requireLogin = true))
            .successOrThrow()
    }

    override suspend fun acceptRegulationList(regulationIds: List<String>) {
        AcceptRegulationsMutation(regulationIds = regulationIds)
            .build(clientDataSource.getMutableClient(requireLogin = true))
            .successOrThrow()
    }

    /**
     * Converts the entire response data into RegulationModel rather than a single field, so the
     * model must match the query's top-level shape.
     */
    override suspend fun getRegulationTermAndPrivacy(): RegulationModel {
        return RegulationTOCAndPrivacyQuery()
            .build(
                clientDataSource.getQueryClient(requireLogin = false, requireInternet = true),
                FetchPolicy.NetworkFirst
            )
            .successOrThrow().toJson().toClass(RegulationModel::class.java)
    }

    /**
     * This method and getRegulationPrivacy both take the regulation field and parse it into
     * RegulationItem.
     */
    override suspend fun getRegulationTermAndCon(): RegulationItem {
        return RegulationTermAndConQuery()
            .build(
                clientDataSource.getQueryClient(requireLogin = false, requireInternet = true),
                FetchPolicy.NetworkFirst
            )
            .successOrThrow()?.regulation.toJson().toClass(RegulationItem::class.java)
    }

    override suspend fun getRegulationPrivacy(): RegulationItem {
        return RegulationTermPrivacyQuery()
            .build(
                clientDataSource.getQueryClient(requireLogin = false, requireInternet = true),
                FetchPolicy.NetworkFirst
            )
            .successOrThrow()?.regulation.toJson().toClass(RegulationItem::class.java)
    }

    /**
     * The only regulation query that requests a logged-in client; the whole response maps to
     * UpdateRegulationModel.
     */
    override suspend fun getRegulationUpdate(): UpdateRegulationModel {
        return RegulationUpdatesQuery()
            .build(
                clientDataSource.getQueryClient(requireLogin = true, requireInternet = true),
                FetchPolicy.NetworkFirst
            )
            .successOrThrow().toJson().toClass(UpdateRegulationModel::class.java)
    }

    override suspend fun createDb() {
        MyDatabase.initDb()
    }

    /**
     * Deletes app data and cache directories first, then clears the user property, the Apollo
     * cache and each Cache entry. The safe calls skip any directory that is null, for example when
     * external storage has no cache directory.
     */
    override suspend fun clearData(context: Context) {
        ApplicationDataUtils.clearApplicationData()
        ApplicationDataUtils.deleteCache()
        context.cacheDir?.deleteRecursively()
        context.externalCacheDir?.deleteRecursively()
        context.filesDir?.deleteRecursively()
        AmplitudeTagUserEvent.clearUserProperty()
        // A client built with an empty token is used here only to reach its cache, not to send a
        // request.
        MyApolloQueryClient("", context).clearCache()
        Cache.clearEndCursor()
        Cache.clearAccessToken()
        Cache.clearUserId()
        Cache.clearBooleanHaveSync()
        Cache.clearLibriesCount()
        Cache.clearEndCursorBookmark()
    }

    /**
     * Empties each table through its own query, resets the key index, clears all tables, and
     * finally deletes the database file by name.
     */
    override suspend fun clearTable() {
        MyDatabase.database.accessQuery().deleteAll2()
        MyDatabase.database.ebookQuery().deleteAll()
        MyDatabase.database.libraryQuery().deleteAll()
        MyDatabase.database.BookmarkQuery().deleteAll()
        MyDatabase.database.searchHistoryQuery().deleteAll()
        MyDatabase.database.databaseDao().clearPrimaryKeyIndex()
        MyDatabase.database.clearAllTables()
        // Throws a NullPointerException if Contextor.context has not been set, and this happens
        // after the tables have already been emptied.
        Contextor.context!!.deleteDatabase("pinto-db")
        Log.e("clearAllTables", "true")
    }

    /**
     * Null arguments are stored as empty strings. If the database has not been set up, the safe
     * calls skip the insert without error.
     */
    override suspend fun updateUserTable(userProfile: String?, userId: String?) {
        MyDatabase.database?.userQuery()?.insertUser(
            UserTable(
                userProfile = userProfile ?: "",
                userId = userId ?: ""
            )
        )
    }

    /**
     * Passes the given token as fcmToken; a failed logout throws from successOrThrow.
     */
    override suspend fun logout(token: String) {
       return LogoutMutation(fcmToken = token)
            .let {
                it.build(clientDataSource.getMutableClient())
                    .successOrThrow()
            }
    }

    override suspend fun getMyUserId(): String {
        // The database must be set up first, for example through createDb, or the non-null
        // assertion throws. The id comes from the first stored profile row and is empty when there
        // are no rows.
        return MyDatabase.database!!.userQuery().myUserProfile().firstOrNull()?.userId.orEmpty()
    }

    /**
     * Stores a row of empty strings rather than deleting rows, and does nothing when the database
     * is not set up.
     */
    override suspend fun clearAccessToken() {
        MyDatabase.database?.accessQuery()?.insertAccess2(
            AccessTokenTable(
                accessToken = "",
                deviceToken = "",
                facebookAccessToken = ""
            )
        )
    }
}
