/*
 * Converts the JSON result of the password login mutation to and from its Kotlin models through
 * three nested adapters. Data reads the login object and hands it to Login, which reads an
 * accessToken string and a user object; User then reads _id, an optional profileImage and
 * isMembership. Each fromJson loops over selectName, storing fields in nullable locals in any
 * arrival order, then builds its model and throws if a required field is missing. Each toJson
 * writes its keys in list order and leaves the enclosing braces to obj() in the parent or, for
 * Data, to the caller.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.LoginWithPasswordMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Response adapters for the types of [LoginWithPasswordMutation].
 */
internal object LoginWithPasswordMutation_ResponseAdapter {
  /**
   * An adapter translating the Data type returned in a GraphQL response to
   * model objects of type [LoginWithPasswordMutation.Data] and vice versa.
   */
  object Data : Adapter<LoginWithPasswordMutation.Data> {
    /**
     * selectName returns 0 for login; any other result ends the read loop in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("login")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginWithPasswordMutation.Data {
      var login: LoginWithPasswordMutation.Login? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the Login adapter read the value as a JSON object of its own.
          0 -> login = Login.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without the login key leaves the local null, and the !! throws instead of
      // returning an empty Data.
      return LoginWithPasswordMutation.Data(
        login = login!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoginWithPasswordMutation.Data
    ) {
      writer.name("login")
      Login.obj().toJson(writer, customScalarAdapters, value.login)
    }
  }

  /**
   * An adapter translating the Login type returned in a GraphQL response to
   * model objects of type [LoginWithPasswordMutation.Login] and vice versa.
   */
  object Login : Adapter<LoginWithPasswordMutation.Login> {
    /**
     * accessToken maps to branch 0 and user to branch 1 in fromJson, so the two must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("accessToken", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginWithPasswordMutation.Login {
      var accessToken: String? = null
      var user: LoginWithPasswordMutation.User? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both the token and the user are required; if either key is missing the !! throws a
      // NullPointerException and parsing stops.
      return LoginWithPasswordMutation.Login(
        accessToken = accessToken!!,
        user = user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoginWithPasswordMutation.Login
    ) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * An adapter translating the User type returned in a GraphQL response to
   * model objects of type [LoginWithPasswordMutation.User] and vice versa.
   */
  object User : Adapter<LoginWithPasswordMutation.User> {
    /**
     * Positions 0, 1 and 2 here select the _id, profileImage and isMembership branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "profileImage", "isMembership")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginWithPasswordMutation.User {
      var _id: String? = null
      var profileImage: String? = null
      var isMembership: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the other fields, profileImage may be JSON null or absent and is passed to the
          // constructor without a !! check.
          1 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"_id":"p2","profileImage":null,"isMembership":false} yields branches 0, 1 and 2,
      // giving User(_id = "p2", profileImage = null, isMembership = false); dropping _id makes the
      // !! throw.
      return LoginWithPasswordMutation.User(
        _id = _id!!,
        profileImage = profileImage,
        isMembership = isMembership!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoginWithPasswordMutation.User
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, and profileImage is written even
      // when null, so each output object has all three keys.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)

      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }
}
