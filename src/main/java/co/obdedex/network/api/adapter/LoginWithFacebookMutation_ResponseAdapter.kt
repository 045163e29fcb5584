/*
 * Reads and writes the JSON result of the Facebook login mutation through three nested adapters.
 * Data takes the loginWithFacebook object and passes it to LoginWithFacebook, which reads an
 * accessToken string and a user object. The user object goes to the User adapter, which reads an
 * _id, an optional profileImage and an isMembership flag. Every level collects fields in whatever
 * order they arrive, then builds its model and throws if a required field never appeared. On
 * output each level writes its keys in list order and relies on obj() in the parent, or on the
 * caller for Data, to open and close the object.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.LoginWithFacebookMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Response adapters for the types of [LoginWithFacebookMutation].
 */
internal object LoginWithFacebookMutation_ResponseAdapter {
  /**
   * An adapter translating the Data type returned in a GraphQL response to
   * model objects of type [LoginWithFacebookMutation.Data] and vice versa.
   */
  object Data : Adapter<LoginWithFacebookMutation.Data> {
    /**
     * Index 0 in this list is the only branch fromJson handles; the loop stops as soon as
     * selectName returns anything else.
     */
    val RESPONSE_NAMES: List<String> = listOf("loginWithFacebook")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginWithFacebookMutation.Data {
      var loginWithFacebook: LoginWithFacebookMutation.LoginWithFacebook? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> loginWithFacebook =
              LoginWithFacebook.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoginWithFacebookMutation.Data(
        loginWithFacebook = loginWithFacebook!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoginWithFacebookMutation.Data
    ) {
      writer.name("loginWithFacebook")
      LoginWithFacebook.obj().toJson(writer, customScalarAdapters, value.loginWithFacebook)
    }
  }

  /**
   * An adapter translating the LoginWithFacebook type returned in a GraphQL response to
   * model objects of type [LoginWithFacebookMutation.LoginWithFacebook] and vice versa.
   */
  object LoginWithFacebook : Adapter<LoginWithFacebookMutation.LoginWithFacebook> {
    /**
     * The two positions here, accessToken as 0 and user as 1, match the branches in fromJson, so
     * the list order and the branch numbers must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("accessToken", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginWithFacebookMutation.LoginWithFacebook {
      var accessToken: String? = null
      var user: LoginWithFacebookMutation.User? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the User adapter so the nested user value is read as its own JSON object.
          1 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: missing either one leaves its local null and the !! throws, so
      // no LoginWithFacebook is built with only a token or only a user.
      return LoginWithFacebookMutation.LoginWithFacebook(
        accessToken = accessToken!!,
        user = user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoginWithFacebookMutation.LoginWithFacebook
    ) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * An adapter translating the User type returned in a GraphQL response to
   * model objects of type [LoginWithFacebookMutation.User] and vice versa.
   */
  object User : Adapter<LoginWithFacebookMutation.User> {
    /**
     * The branch numbers in fromJson follow this order: _id is 0, profileImage is 1 and
     * isMembership is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "profileImage", "isMembership")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginWithFacebookMutation.User {
      var _id: String? = null
      var profileImage: String? = null
      var isMembership: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // profileImage is the one optional field: NullableStringAdapter accepts JSON null, and
          // the value stays null if the key is absent, so the constructor below has no !! on it.
          1 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"isMembership":true,"_id":"u1"} gives branches 2 then 0, then the loop ends and
      // User(_id = "u1", profileImage = null, isMembership = true) is built; without isMembership
      // the !! throws.
      return LoginWithFacebookMutation.User(
        _id = _id!!,
        profileImage = profileImage,
        isMembership = isMembership!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LoginWithFacebookMutation.User
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("profileImage")
      // Written even when null, so the output always carries all three keys in list order.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)

      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }
}
