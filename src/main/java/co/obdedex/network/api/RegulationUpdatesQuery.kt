/*
 * Defines a GraphQL query with no variables that fetches regulation updates through the Apollo
 * runtime. The runtime takes the document, name and id from the companion constants. It builds the
 * root field from the generated selections and parses the reply into Data with the response
 * adapter.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.RegulationUpdatesQuery_ResponseAdapter
import co.obdedex.network.api.selections.RegulationUpdatesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class RegulationUpdatesQuery() : Query<RegulationUpdatesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The query has no variables, so any two instances are equal and share one hash code. This keeps
   * equals consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = RegulationUpdatesQuery_ResponseAdapter.Data.obj()

  /**
   * Nothing is written here because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  ).selections(
    selections = RegulationUpdatesQuerySelections.__root
  ).build()

  data class Data(
    val regulationUpdates: List<RegulationUpdate>
  ) : Query.Data

  /**
   * content is typed Any, so callers must check its runtime type before using it.
   */
  data class RegulationUpdate(
    val _id: String,
    val title: String,
    val type: String,
    val content: Any,
  )

  companion object {
    const val OPERATION_ID: String =
        "662b5ee529cb064ff8906b98740d1b77b2b686d12fc37c8cfc80cb25fb1f76a8"

    val OPERATION_DOCUMENT: String
      get() = "query RegulationUpdates { regulationUpdates { _id title type content } }"

    const val OPERATION_NAME: String = "RegulationUpdates"
  }
}
