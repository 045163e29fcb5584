/*
 * Describes the GraphQL query that fetches only the privacy-policy regulation, for an Apollo
 * client to send and decode into Data.regulation. It takes no variables, so serializeVariables
 * writes nothing.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.RegulationTermPrivacyQuery_ResponseAdapter
import co.obdedex.network.api.selections.RegulationTermPrivacyQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class RegulationTermPrivacyQuery : Query<RegulationTermPrivacyQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = RegulationTermPrivacyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  ).selections(RegulationTermPrivacyQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * With no variables, all instances compare equal, and hashCode hashes only the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val regulation: Regulation,
  ) : Query.Data

  data class Regulation(
    val _id: String,
    val title: String,
    val content: Any,
    val accepted: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "a838e2ecc532f712e555e4b8caaaaa946450bbe3efc72306892a2526879fb68f"

    const val OPERATION_NAME: String = "RegulationTermPrivacy"

    /**
     * Selects the same fields as regulationPrivacy in RegulationTOCAndPrivacyQuery. It uses no
     * alias, so the result arrives under regulation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RegulationTermPrivacy { regulation(type: PrivacyPolicy) { _id title content accepted } }"
  }
}
