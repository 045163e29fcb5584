/*
 * Parses and writes the JSON response of UpdateUserMutation. Data reads "updateUser" through the
 * UpdateUser adapter wrapped in obj() and nullable(), so the whole user may be null. UpdateUser
 * reads eighteen fields: "type" goes to UserType_ResponseAdapter, the two dates go to the DateTime
 * adapter held in customScalarAdapters, and "wallet" goes to the nested Wallet adapter. Each
 * adapter fills local nullable variables in a selectName loop, then builds the result, asserting
 * the required fields with !!. toJson emits the keys in RESPONSE_NAMES order, including keys whose
 * value is null.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UpdateUserMutation
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.UserType
import co.obdedex.network.api.type.adapter.UserType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableType")
object UpdateUserMutation_ResponseAdapter {
  object Data : Adapter<UpdateUserMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "updateUser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.Data {
      // Stays null both when the key is absent and when its value is JSON null. There is no !! on
      // it, so both cases produce Data(updateUser = null).
      var _updateUser: UpdateUserMutation.UpdateUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for a JSON null before delegating, so obj() and UpdateUser.fromJson
          // run only on an actual object.
          0 -> _updateUser = UpdateUser.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserMutation.Data(
        updateUser = _updateUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        UpdateUserMutation.Data) {
      writer.name("updateUser")
      // A null updateUser is written as a JSON null under the key, not left out.
      UpdateUser.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateUser)
    }
  }

  object UpdateUser : Adapter<UpdateUserMutation.UpdateUser> {
    /**
     * Positions in this list are the numbers the when branches in fromJson match on. A new field
     * must be inserted at the same index in both places. Reordering entries without renumbering
     * the branches would assign values to the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "canChangeUsername",
        "connectedFacebook",
        "coverImage",
        "createdAt",
        "description",
        "displayName",
        "email",
        "enableNCContent",
        "hasPassword",
        "isOwner",
        "profileImage",
        "publicEbooksCount",
        "type",
        "updatedAt",
        "username",
        "wallet",
        "mustVerifyEmail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.UpdateUser {
      // Every field starts as null so that an absent key can be detected after the loop; the
      // required ones are checked with !! when the object is built.
      var _id: String? = null
      var canChangeUsername: Boolean? = null
      var connectedFacebook: Boolean? = null
      var coverImage: String? = null
      var createdAt: Date? = null
      var description: String? = null
      var displayName: String? = null
      var email: String? = null
      var enableNCContent: Boolean? = null
      var hasPassword: Boolean? = null
      var isOwner: Boolean? = null
      var profileImage: String? = null
      var publicEbooksCount: Int? = null
      var type: UserType? = null
      var updatedAt: Date? = null
      var username: String? = null
      var wallet: UpdateUserMutation.Wallet? = null
      var mustVerifyEmail: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required fields use StringAdapter, BooleanAdapter or IntAdapter and optional ones the
          // Nullable variants, matching which constructor arguments below carry !!.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> canChangeUsername = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> connectedFacebook = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Date comes from the adapter the caller registered for DateTime in
          // customScalarAdapters. The same lookup is repeated for updatedAt and in toJson, so
          // reading and writing share one conversion.
          4 -> createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> displayName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> enableNCContent = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> hasPassword = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> profileImage = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          12 -> publicEbooksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Mapping the JSON value to UserType is delegated to UserType_ResponseAdapter.
          13 -> type = UserType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          14 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          15 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The wallet may be null. A present wallet is read by Wallet below, which requires both
          // of its amounts.
          16 -> wallet = Wallet.obj().nullable().fromJson(reader,
              customScalarAdapters)
          17 -> mustVerifyEmail = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Six fields are required: _id, createdAt, isOwner, publicEbooksCount, type and updatedAt.
      // If any of them is missing, !! throws NullPointerException and the whole parse fails. A
      // user lacking only "isOwner" fails, while one lacking all twelve optional keys builds with
      // them set to null.
      return UpdateUserMutation.UpdateUser(
        _id = _id!!,
        canChangeUsername = canChangeUsername,
        connectedFacebook = connectedFacebook,
        coverImage = coverImage,
        createdAt = createdAt!!,
        description = description,
        displayName = displayName,
        email = email,
        enableNCContent = enableNCContent,
        hasPassword = hasPassword,
        isOwner = isOwner!!,
        profileImage = profileImage,
        publicEbooksCount = publicEbooksCount!!,
        type = type!!,
        updatedAt = updatedAt!!,
        username = username,
        wallet = wallet,
        mustVerifyEmail = mustVerifyEmail
      )
    }

    /**
     * Writes only names and values; the enclosing object braces come from the obj() wrapper used
     * in Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        UpdateUserMutation.UpdateUser) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("canChangeUsername")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.canChangeUsername)

      writer.name("connectedFacebook")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.connectedFacebook)

      writer.name("coverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)

      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.createdAt)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("enableNCContent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.enableNCContent)

      writer.name("hasPassword")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPassword)

      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)

      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)

      writer.name("publicEbooksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.publicEbooksCount)

      writer.name("type")
      UserType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)

      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)

      // A null wallet becomes JSON null; a non-null one is written by Wallet.toJson inside its own
      // object.
      writer.name("wallet")
      Wallet.obj().nullable().toJson(writer, customScalarAdapters, value.wallet)

      writer.name("mustVerifyEmail")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.mustVerifyEmail)
    }
  }

  object Wallet : Adapter<UpdateUserMutation.Wallet> {
    val RESPONSE_NAMES: List<String> = listOf(
        "goldCoin",
        "pintoCurrentEarningsThb"
    )

    /**
     * For {"goldCoin": 10, "pintoCurrentEarningsThb": 2.5} the loop sets both doubles and returns
     * Wallet(10.0, 2.5). If either key is missing, !! throws, which also fails the enclosing
     * UpdateUser parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserMutation.Wallet {
      var _goldCoin: Double? = null
      var _pintoCurrentEarningsThb: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _goldCoin = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pintoCurrentEarningsThb = DoubleAdapter.fromJson(reader,
              customScalarAdapters)
          else -> 
          break
        }
      }
      return UpdateUserMutation.Wallet(
        goldCoin = _goldCoin!!,
        pintoCurrentEarningsThb = _pintoCurrentEarningsThb!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        UpdateUserMutation.Wallet) {
      writer.name("goldCoin")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.goldCoin)

      writer.name("pintoCurrentEarningsThb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.pintoCurrentEarningsThb)
    }
  }
}
