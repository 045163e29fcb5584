/*
 * Describes what CurrentUserQuery selects, as a three-level tree. The root currentUser field has
 * no arguments and returns a non-null User. Under it, a long list of profile and settings fields
 * is selected, plus two nested objects: a wallet of four numeric balances and a membership record
 * of status dates. The two leaf lists are declared first, then the user list that references them,
 * then __root, because object properties initialize in source order.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.SellerPartnerState
import co.obdedex.network.api.type.User
import co.obdedex.network.api.type.UserMembership
import co.obdedex.network.api.type.UserType
import co.obdedex.network.api.type.Wallet
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object CurrentUserQuerySelections {
  /**
   * The four wallet fields are all non-null Floats. The wallet field itself is nullable, though,
   * so these four fields are read only when a wallet is present.
   */
  private val __wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ebookReviewsGoldCoin",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currentEarningsThb",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "goldCoin",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalEarningsThb",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Only isActive is required here. The three DateTime fields may be null, so a membership can
   * match this selection with no ban, renewal or end date set.
   */
  private val __myMembership: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bannedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isActive",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextPackageRenewedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "packageEndedAt",
      type = DateTime.type
    ).build()
  )

  /**
   * Most fields are nullable, so a user with missing profile data still matches. Only _id, type,
   * isMembership and sellerPartnerState are non-null. wallet and myMembership reuse the lists
   * above, which must therefore already be initialized when this list is built.
   */
  private val __currentUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "canChangeUsername",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "connectedFacebook",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "coverImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profileImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasPassword",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "enableNCContent",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = UserType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "registeredTaxpayerBankAccount",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "displayAnnouncementMigrationToPinto",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasUpdatedRegulation",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    ).selections(__wallet).build(),
    CompiledField.Builder(
      name = "isMembership",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "myMembership",
      type = UserMembership.type
    ).selections(__myMembership).build(),
    CompiledField.Builder(
      name = "sellerPartnerState",
      type = SellerPartnerState.type.notNull()
    ).build()
  )

  /**
   * The root needs no arguments() call, because this field takes no variables. Its shape comes
   * entirely from __currentUser.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentUser",
      type = User.type.notNull()
    ).selections(__currentUser).build()
  )
}
