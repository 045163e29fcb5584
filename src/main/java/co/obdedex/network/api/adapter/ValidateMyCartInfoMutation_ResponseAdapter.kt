/*
 * Converts the JSON response of the cart validation mutation to and from
 * ValidateMyCartInfoMutation models across three nesting levels. Data holds validateMyCartInfo,
 * which holds an isValid flag and a detail object made of title, description and a string list
 * errorList. Each outer adapter passes the nested object to the inner one through obj(), which
 * adds the braces. Every field at every level is required, so any missing field makes fromJson
 * throw.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.ValidateMyCartInfoMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValidateMyCartInfoMutation_ResponseAdapter {
  object Data : Adapter<ValidateMyCartInfoMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
          "validateMyCartInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateMyCartInfoMutation.Data {
      var validateMyCartInfo: ValidateMyCartInfoMutation.ValidateMyCartInfo? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> validateMyCartInfo = ValidateMyCartInfo.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
      }
       return ValidateMyCartInfoMutation.Data(
          validateMyCartInfo!!
       )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidateMyCartInfoMutation.Data) {
      writer.name("validateMyCartInfo")
      ValidateMyCartInfo.obj().toJson(writer, customScalarAdapters, value.validateMyCartInfo)
    }
  }

  object Detail : Adapter<ValidateMyCartInfoMutation.Detail> {
    /**
     * Positions here match the when branches in fromJson: title is 0, description is 1 and
     * errorList is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "title",
          "description",
          "errorList"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateMyCartInfoMutation.Detail {
      var title: String? = null
      var description: String? = null
      var errorList: List<String>? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
            // list() wraps StringAdapter to read a JSON array of strings, and each element goes
            // through the non-null StringAdapter, so a null element fails.
            2 -> errorList = StringAdapter.list().fromJson(reader, customScalarAdapters)
            else -> break
          }
      }
       // All three fields are required, and an absent one throws NullPointerException here. An
       // empty errorList array is accepted and gives an empty list.
       return ValidateMyCartInfoMutation.Detail(
          title = title!!,
          description = description!!,
          errorList = errorList!!
       )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidateMyCartInfoMutation.Detail) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("errorList")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.errorList)
    }
  }

  object ValidateMyCartInfo : Adapter<ValidateMyCartInfoMutation.ValidateMyCartInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
          "detail",
          "isValid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateMyCartInfoMutation.ValidateMyCartInfo {
      var detail: ValidateMyCartInfoMutation.Detail? = null
      var isValid: Boolean? = null
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // detail is read as a nested object via obj(), which consumes its opening and closing
            // braces around Detail.fromJson.
            0 -> detail = Detail.obj().fromJson(reader, customScalarAdapters)
            1 -> isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
      }
       // Both fields are required, so a response that has isValid but no detail, or detail but no
       // isValid, throws here.
       return ValidateMyCartInfoMutation.ValidateMyCartInfo(
          detail = detail!!,
          isValid = isValid!!
       )
    }

    /**
     * Writes detail before isValid, the same order as RESPONSE_NAMES, and Detail.obj() opens and
     * closes the nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidateMyCartInfoMutation.ValidateMyCartInfo) {
      writer.name("detail")
      Detail.obj().toJson(writer, customScalarAdapters, value.detail)
      writer.name("isValid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }
}
