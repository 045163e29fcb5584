/*
 * Defines a GraphQL query with no variables that fetches the current user's profile flags, wallet
 * balances and membership dates. The Apollo runtime sends either the query text from document() or
 * the string from id(), then decodes the JSON reply through adapter() into Data. The Data,
 * CurrentUser, Wallet and MyMembership classes mirror the nested selection set in
 * OPERATION_DOCUMENT, and rootField() gives the same selections in compiled form.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.CurrentUserQuery_ResponseAdapter
import co.obdedex.network.api.selections.CurrentUserQuerySelections
import co.obdedex.network.api.type.SellerPartnerState
import co.obdedex.network.api.type.UserType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE")
class CurrentUserQuery() : Query<CurrentUserQuery.Data> {
  /**
   * With no variables, every instance describes the same request, so any two instances of this
   * class compare equal.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  /**
   * Hashes only the class, which keeps the hash consistent with equals, where all instances match.
   */
  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // no variables
  }

  /**
   * Reads the whole response object into Data, using the field-by-field decoding in the response
   * adapter.
   */
  override fun adapter(): Adapter<Data> = CurrentUserQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selections at a field named "data" of the schema's Query type.
   */
  override fun rootField() = CompiledField.Builder(
        name = "data",
        type = co.obdedex.network.api.type.Query.type
      )
      .selections(CurrentUserQuerySelections.__root)
      .build()

  data class Data(
    val currentUser: CurrentUser,
  ) : Query.Data

  /**
   * Only _id, type, isMembership and sellerPartnerState are non-null, so decoding expects the
   * server to always send them.
   */
  data class CurrentUser(
    val _id: String,
    val username: String?,
    val displayName: String?,
    val canChangeUsername: Boolean?,
    val connectedFacebook: Boolean?,
    val coverImage: String?,
    val email: String?,
    val description: String?,
    val profileImage: String?,
    val hasPassword: Boolean?,
    val enableNCContent: Boolean?,
    val type: UserType,
    val registeredTaxpayerBankAccount: Boolean?,
    val displayAnnouncementMigrationToPinto: Boolean?,
    val hasUpdatedRegulation: Boolean?,
    val wallet: Wallet?,
    val isMembership: Boolean,
    val myMembership: MyMembership?,
    val sellerPartnerState: SellerPartnerState,
  )

  data class Wallet(
    val ebookReviewsGoldCoin: Double,
    val currentEarningsThb: Double,
    val goldCoin: Double,
    val totalEarningsThb: Double,
  )

  data class MyMembership(
    val bannedAt: Date?,
    val isActive: Boolean,
    val nextPackageRenewedAt: Date?,
    val packageEndedAt: Date?,
  )

  companion object {
    const val OPERATION_ID: String =
        "2e8bb068ce1918df1019fb1698a2d02dc78556578ae72276c5601d0ee90a7a6c"

    /**
     * The selection set lists displayName twice, but the response still carries that field only
     * once.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CurrentUser { currentUser { _id username displayName canChangeUsername connectedFacebook coverImage email description displayName profileImage hasPassword enableNCContent type registeredTaxpayerBankAccount displayAnnouncementMigrationToPinto hasUpdatedRegulation wallet { ebookReviewsGoldCoin currentEarningsThb goldCoin totalEarningsThb } isMembership myMembership { bannedAt isActive nextPackageRenewedAt packageEndedAt } sellerPartnerState } }"

    /**
     * Returned by name().
     */
    const val OPERATION_NAME: String = "CurrentUser"
  }
}
