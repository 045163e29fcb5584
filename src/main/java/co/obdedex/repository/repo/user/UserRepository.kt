/*
 * Declares the user data contract as suspend functions, so every call must run from a coroutine.
 * The calls cover fetching users, editing profile fields, tearing down the session and token, a
 * local user table, following, account removal, Facebook linking and regulation acceptance. Some
 * results come wrapped in CallbackResult, while others return the bare model, a Boolean or
 * nothing, so callers must handle these shapes differently.
 */
package co.obdedex.repository.repo.user

import android.content.Context

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.api.GetAccountRemovalQuery
import co.obdedex.network.api.GetEbooksQuery
import co.obdedex.network.api.type.UpdateUserInput
import co.obdedex.network.model.term.RegulationItem
import co.obdedex.network.model.term.RegulationModel
import co.obdedex.network.model.term.UpdateRegulationModel
import co.obdedex.network.model.user.UserModel

interface UserRepository {
    suspend fun getCurrentUser(): CallbackResult<UserModel>
    /**
     * Returns a bare UserModel rather than the CallbackResult wrapper that getCurrentUser uses.
     */
    suspend fun getCurrentUser2(): UserModel

    /**
     * The profile setters all take the same UpdateUserInput type and return nothing, so no outcome
     * comes back through the return value.
     */
    suspend fun updateProfileImage(input: UpdateUserInput)

    suspend fun updateUsername(input: UpdateUserInput)

    suspend fun updateDisplayName(input: UpdateUserInput)

    suspend fun updateCoverImage(input : UpdateUserInput)
    suspend fun updateEmail(input : UpdateUserInput)
    suspend fun resendEmailVerify()
    suspend fun updatePassword(input : UpdateUserInput)

    suspend fun logout(token: String)
    /**
     * Only clearData needs an Android Context; logout and clearAccessToken do not.
     */
    suspend fun clearData(context: Context)
    suspend fun clearAccessToken()

    suspend fun getMyUserId(): String
    suspend fun getUserByUserId(userId: String): UserModel
    suspend fun getUserByUserName(userName: String): UserModel
    suspend fun getUserEbooks(userId: String): CallbackResult<GetEbooksQuery.Data>

    suspend fun createDb()
    /**
     * Both arguments are nullable, so an implementation must accept a missing profile or a missing
     * id.
     */
    suspend fun updateUserTable(userProfile: String?, userId: String?)
    suspend fun clearTable()
    suspend fun followByUserId(userId: String)
    suspend fun unfollowByUserId(userId: String)

    suspend fun updateDisplayAnnouncementMigrationToPinto()

    suspend fun getAccountRemoval(): GetAccountRemovalQuery.Data
    /**
     * Reports the outcome as a plain Boolean, while the Facebook calls wrap their Boolean in
     * CallbackResult.
     */
    suspend fun deleteAccount(password : String): Boolean
    suspend fun connectFacebook(token : String) : CallbackResult<Boolean>
    suspend fun disConnectFacebook(): CallbackResult<Boolean>

    suspend fun acceptRegulation(regulationId : String)
    /**
     * Batch form of acceptRegulation that takes several ids in one call.
     */
    suspend fun acceptRegulationList(regulationIds : List<String>)
    suspend fun getRegulationTermAndPrivacy(): RegulationModel
    suspend fun getRegulationUpdate(): UpdateRegulationModel
    /**
     * Each returns the single regulation item, whereas getRegulationTermAndPrivacy returns both
     * documents in a RegulationModel.
     */
    suspend fun getRegulationTermAndCon() : RegulationItem
    suspend fun getRegulationPrivacy() : RegulationItem
}
