/*
 * Converts the JSON response of the register mutation into RegisterMutation.Data and back, with
 * one nested adapter per object level. Data reads the "register" object through Register, and
 * Register reads "user" through User, so a response is parsed top-down in a single pass over the
 * reader. Each fromJson collects fields by name in any order and then builds the result, while
 * toJson writes the same fields back in a fixed order.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RegisterMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RegisterMutation_ResponseAdapter {
  object Data : Adapter<RegisterMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterMutation.Data {
      var register: RegisterMutation.Register? = null
      loop@ while (true) {
        // selectName returns the field's position in RESPONSE_NAMES, so index 0 means "register";
        // any other result ends the loop. A repeated key simply overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> register = Register.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If "register" never arrived, the variable is still null and !! throws
      // NullPointerException, so a response missing the field fails instead of yielding partial
      // data.
      return RegisterMutation.Data(
        register = register!!
      )
    }

    /**
     * Order matters, because the when branches above rely on these positions.
     */
    val RESPONSE_NAMES = listOf("register")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterMutation.Data) {
      writer.name("register")
      Register.obj().toJson(writer, customScalarAdapters, value.register)
    }
  }

  object Register : Adapter<RegisterMutation.Register> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterMutation.Register {
      var accessToken: String? = null
      var user: RegisterMutation.User? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps User so that the nested object's begin and end are read around User's own
          // field loop.
          1 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegisterMutation.Register(
        accessToken = accessToken!!,
        user = user!!
      )
    }

    val RESPONSE_NAMES = listOf("accessToken", "user")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterMutation.Register) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<RegisterMutation.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterMutation.User {
      var _id: String? = null
      var isMembership: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RegisterMutation.User(
        _id = _id!!,
        isMembership = isMembership!!
      )
    }

    val RESPONSE_NAMES = listOf("_id", "isMembership")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterMutation.User) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }
}
