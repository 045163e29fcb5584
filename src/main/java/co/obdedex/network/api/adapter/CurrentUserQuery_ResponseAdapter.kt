/*
 * Converts the JSON of a current-user response to and from the typed CurrentUserQuery models. Data
 * reads the top-level object and hands the currentUser field to CurrentUser. CurrentUser hands its
 * wallet and myMembership fields to Wallet and MyMembership, and its enum fields to the UserType
 * and SellerPartnerState adapters. Each fromJson collects values into local nullable variables
 * while selectName matches keys against that adapter's RESPONSE_NAMES. It then builds the model,
 * and !! throws NullPointerException when a required field never arrived. Each toJson writes the
 * same keys back in RESPONSE_NAMES order.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CurrentUserQuery
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.SellerPartnerState
import co.obdedex.network.api.type.UserType
import co.obdedex.network.api.type.adapter.SellerPartnerState_ResponseAdapter
import co.obdedex.network.api.type.adapter.UserType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import java.util.Date

object CurrentUserQuery_ResponseAdapter {

  /**
   * Reads and writes the fields inside the response's top-level object but never opens or closes
   * that object itself, so the caller must already be positioned inside it.
   */
  object Data : Adapter<CurrentUserQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserQuery.Data {
      var _currentUser: CurrentUserQuery.CurrentUser? = null
      // The loop ends on the first selectName result that is not one of the listed indexes; a key
      // seen twice overwrites the earlier value, so the last one read wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the currentUser JSON object is entered before its
          // fields are read and left afterwards; unlike wallet further down, this field is not
          // wrapped in nullable().
          0 -> _currentUser = CurrentUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // currentUser is required: if the key never appeared the variable is still null and !!
      // throws NullPointerException instead of building Data.
      return CurrentUserQuery.Data(
        currentUser = _currentUser!!
      )
    }

    /**
     * Writes only the field name and value, matching fromJson in leaving the enclosing object's
     * begin and end to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserQuery.Data) {
      writer.name("currentUser")
      CurrentUser.obj().toJson(writer, customScalarAdapters, value.currentUser)
    }

    /**
     * The position of each key here is the number selectName returns, so it must stay in step with
     * the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("currentUser")
  }

  object Wallet : Adapter<CurrentUserQuery.Wallet> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentUserQuery.Wallet {
      var _ebookReviewsGoldCoin: Double? = null
      var _currentEarningsThb: Double? = null
      var _goldCoin: Double? = null
      var _totalEarningsThb: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each branch index is the key's position in RESPONSE_NAMES; for example, a goldCoin key
          // makes selectName return 2 and lands in the _goldCoin branch.
          0 -> _ebookReviewsGoldCoin = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currentEarningsThb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _goldCoin = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _totalEarningsThb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four amounts are required: a wallet object missing, say, totalEarningsThb leaves
      // _totalEarningsThb null, and !! throws NullPointerException, failing the whole response
      // parse.
      return CurrentUserQuery.Wallet(
        ebookReviewsGoldCoin = _ebookReviewsGoldCoin!!,
        currentEarningsThb = _currentEarningsThb!!,
        goldCoin = _goldCoin!!,
        totalEarningsThb = _totalEarningsThb!!
      )
    }

    /**
     * Writes the four keys in the same order as RESPONSE_NAMES, each through the non-nullable
     * DoubleAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentUserQuery.Wallet
    ) {
      writer.name("ebookReviewsGoldCoin")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.ebookReviewsGoldCoin)
      writer.name("currentEarningsThb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.currentEarningsThb)
      writer.name("goldCoin")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.goldCoin)
      writer.name("totalEarningsThb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.totalEarningsThb)
    }

    val RESPONSE_NAMES: List<String> = listOf("ebookReviewsGoldCoin", "currentEarningsThb",
        "goldCoin", "totalEarningsThb")
  }

  /**
   * Only isActive is required here; the three dates may be absent or JSON null and then stay null
   * in the model.
   */
  object MyMembership : Adapter<CurrentUserQuery.MyMembership> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentUserQuery.MyMembership {
      var _bannedAt: Date? = null
      var _isActive: Boolean? = null
      var _nextPackageRenewedAt: Date? = null
      var _packageEndedAt: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DateTime has no built-in adapter, so the Date converter is looked up in
          // customScalarAdapters by DateTime.type on every call, and nullable() turns a JSON null
          // into a Kotlin null instead of handing it to that converter.
          0 -> _bannedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nextPackageRenewedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _packageEndedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // isActive is the one field passed through !!, so a membership without it fails while
      // missing dates simply stay null.
      return CurrentUserQuery.MyMembership(
        bannedAt = _bannedAt,
        isActive = _isActive!!,
        nextPackageRenewedAt = _nextPackageRenewedAt,
        packageEndedAt = _packageEndedAt
      )
    }

    /**
     * Uses the same customScalarAdapters lookup as fromJson, so dates are written in whatever form
     * the registered DateTime adapter produces, and null dates are written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CurrentUserQuery.MyMembership
    ) {
      writer.name("bannedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.bannedAt)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("nextPackageRenewedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.nextPackageRenewedAt)
      writer.name("packageEndedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.packageEndedAt)
    }

    val RESPONSE_NAMES: List<String> = listOf("bannedAt", "isActive", "nextPackageRenewedAt",
        "packageEndedAt")
  }

  /**
   * Parses the user object with nineteen keys; four of them (_id, type, isMembership,
   * sellerPartnerState) are required and the rest accept null.
   */
  object CurrentUser : Adapter<CurrentUserQuery.CurrentUser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentUserQuery.CurrentUser {
      var _id: String? = null
      var _username: String? = null
      var _displayName: String? = null
      var _canChangeUsername: Boolean? = null
      var _connectedFacebook: Boolean? = null
      var _coverImage: String? = null
      var _email: String? = null
      var _description: String? = null
      var _profileImage: String? = null
      var _hasPassword: Boolean? = null
      var _enableNCContent: Boolean? = null
      var _type: UserType? = null
      var _registeredTaxpayerBankAccount: Boolean? = null
      var _displayAnnouncementMigrationToPinto: Boolean? = null
      var _hasUpdatedRegulation: Boolean? = null
      var _wallet: CurrentUserQuery.Wallet? = null
      var _isMembership: Boolean? = null
      var _myMembership: CurrentUserQuery.MyMembership? = null
      var _sellerPartnerState: SellerPartnerState? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Among the string keys, only _id is read with the non-nullable StringAdapter; the other
          // strings go through NullableStringAdapter, so a JSON null there stays null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _canChangeUsername = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _connectedFacebook = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _hasPassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _enableNCContent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // type and sellerPartnerState are enums read by their own adapters, are not wrapped in
          // nullable(), and are both required when the model is built.
          11 -> _type = UserType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          12 -> _registeredTaxpayerBankAccount = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _displayAnnouncementMigrationToPinto = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          14 -> _hasUpdatedRegulation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // wallet and myMembership are nested objects: obj() enters and leaves each object around
          // the Wallet or MyMembership field reads, and nullable() accepts a JSON null and leaves
          // the field null.
          15 -> _wallet = Wallet.obj().nullable().fromJson(reader, customScalarAdapters)
          // isMembership uses the non-null BooleanAdapter, unlike the other boolean flags, and is
          // required below; it is read independently of whether myMembership is present.
          16 -> _isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> _myMembership = MyMembership.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> _sellerPartnerState = SellerPartnerState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing _id, type, isMembership or sellerPartnerState leaves its variable null, and !!
      // throws NullPointerException; every other field may stay null.
      return CurrentUserQuery.CurrentUser(
        _id = _id!!,
        username = _username,
        displayName = _displayName,
        canChangeUsername = _canChangeUsername,
        connectedFacebook = _connectedFacebook,
        coverImage = _coverImage,
        email = _email,
        description = _description,
        profileImage = _profileImage,
        hasPassword = _hasPassword,
        enableNCContent = _enableNCContent,
        type = _type!!,
        registeredTaxpayerBankAccount = _registeredTaxpayerBankAccount,
        displayAnnouncementMigrationToPinto = _displayAnnouncementMigrationToPinto,
        hasUpdatedRegulation = _hasUpdatedRegulation,
        wallet = _wallet,
        isMembership = _isMembership!!,
        myMembership = _myMembership,
        sellerPartnerState = _sellerPartnerState!!
      )
    }

    /**
     * Writes all nineteen keys in RESPONSE_NAMES order, including null ones, which the nullable
     * adapters emit as JSON null rather than omitting.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUserQuery.CurrentUser) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("canChangeUsername")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canChangeUsername)
      writer.name("connectedFacebook")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.connectedFacebook)
      writer.name("coverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
      writer.name("hasPassword")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPassword)
      writer.name("enableNCContent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableNCContent)
      writer.name("type")
      UserType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("registeredTaxpayerBankAccount")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.registeredTaxpayerBankAccount)
      writer.name("displayAnnouncementMigrationToPinto")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.displayAnnouncementMigrationToPinto)
      writer.name("hasUpdatedRegulation")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasUpdatedRegulation)
      writer.name("wallet")
      Wallet.obj().nullable().toJson(writer, customScalarAdapters, value.wallet)
      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
      writer.name("myMembership")
      MyMembership.obj().nullable().toJson(writer, customScalarAdapters, value.myMembership)
      writer.name("sellerPartnerState")
      SellerPartnerState_ResponseAdapter.toJson(writer, customScalarAdapters, value.sellerPartnerState)
    }

    /**
     * The list order defines the when branch numbers in fromJson: _id is 0 and sellerPartnerState
     * is 18, so inserting a key shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "username", "displayName",
        "canChangeUsername", "connectedFacebook", "coverImage", "email", "description", "profileImage",
        "hasPassword", "enableNCContent", "type", "registeredTaxpayerBankAccount",
        "displayAnnouncementMigrationToPinto", "hasUpdatedRegulation", "wallet", "isMembership",
        "myMembership", "sellerPartnerState")
  }
}
