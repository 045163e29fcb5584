/*
 * Describes one GraphQL query that fetches both the terms of service and the privacy policy in a
 * single request, for an Apollo client to send and decode. It takes no variables. Each document
 * comes back with its id, title, content and whether the user has accepted it.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.RegulationTOCAndPrivacyQuery_ResponseAdapter
import co.obdedex.network.api.selections.RegulationTOCAndPrivacyQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class RegulationTOCAndPrivacyQuery : Query<RegulationTOCAndPrivacyQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = RegulationTOCAndPrivacyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  ).selections(RegulationTOCAndPrivacyQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * With no variables, all instances compare equal, and hashCode hashes only the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * The aliases regulationTOC and regulationPrivacy let one request select regulation twice with
   * different type arguments. Without them, the two selections would clash under one response key.
   */
  data class Data(
    val regulationTOC: RegulationTOC,
    val regulationPrivacy: RegulationPrivacy,
  ) : Query.Data

  data class RegulationTOC(
    val _id: String,
    val title: String,
    val content: Any,
    val accepted: Boolean,
  )

  data class RegulationPrivacy(
    val _id: String,
    val title: String,
    val content: Any,
    val accepted: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "704ca206a401c02f271493d7b2c443cc8a56c6d7cd43cbe9bb72de4463507fb0"

    const val OPERATION_NAME: String = "RegulationTOCAndPrivacy"

    val OPERATION_DOCUMENT: String
      get() = "query RegulationTOCAndPrivacy { regulationTOC: regulation(type: TermsOfService) { _id title content accepted } regulationPrivacy: regulation(type: PrivacyPolicy) { _id title content accepted } }"
  }
}
