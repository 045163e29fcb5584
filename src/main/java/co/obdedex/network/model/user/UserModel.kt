/*
 * Holds one user's profile, account flags, counts, wallet, membership and seller state as a
 * mutable data class that Gson can fill from JSON. Fields with @SerializedName take that JSON key,
 * so id reads from "_id"; the rest use their own names under Gson's default naming.
 */
package co.obdedex.network.model.user

import co.obdedex.network.api.CurrentUserQuery
import co.obdedex.network.api.type.SellerPartnerState
import co.obdedex.network.api.type.UserRelation
import co.obdedex.network.api.type.UserType
import co.obdedex.network.model.ebook.EbookConnection
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson uses.
 * Keys missing from the JSON keep these defaults, but an explicit JSON null still overwrites a
 * nullable field such as username, despite its empty-string default.
 */
data class UserModel(
    @SerializedName("_id")
    var id: String? = null,
    var canChangeUsername: Boolean = false,
    var connectedFacebook: Boolean = false,
    var hasPassword: Boolean = false,
    @SerializedName("hasUpdatedRegulation")
    var hasUpdatedRegulation: Boolean? = null,
    @SerializedName("displayAnnouncementMigrationToPinto")
    var displayAnnouncementMigrationToPinto: Boolean? = null,
    @SerializedName("deletedAt")
    var deletedAt: Date? = null,
    var enableNCContent: Boolean = false,
    @SerializedName("username")
    var username: String? = "",
    var displayName: String? = "",
    var coverImage: String? = "",
    var email: String? = "",
    var description: String? = "",
    var profileImage: String? = "",
    val isOwner: Boolean? = null,
    val isMembership: Boolean? = null,
    var ebookList: EbookConnection = EbookConnection(),
    var type: UserType? = null,
    var publicEbooksCount: Int? = null,
    var publicEbooksCountForDisplay: String = "",
    var followersCount: Int = 0,
    var followingsCount: Int = 0,
    var relation: UserRelation = UserRelation.None,
    var mustVerifyEmail: Boolean = false,
    var registeredTaxpayerBankAccount: Boolean = false,
    @SerializedName("wallet")
    var wallet: CurrentUserQuery.Wallet? = null,
    var ebookReviewsGoldCoin: Double? = null,
    @SerializedName("myMembership")
    var myMembershipModel: MyMembershipModel? = null,
    @SerializedName("sellerPartnerState")
    var sellerPartnerState: SellerPartnerState? = null,
    var earningsRatio: Boolean? = null
)
