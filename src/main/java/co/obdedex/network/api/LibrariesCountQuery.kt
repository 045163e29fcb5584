/*
 * Describes a GraphQL query with no variables that asks for a library count's total and remaining
 * values. Apollo takes the text from document() or the identifier from id(). The response adapter
 * parses the reply into Data, which wraps a LibrariesCount holding both integers. rootField() ties
 * the selections to the schema's Query type.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.LibrariesCountQuery_ResponseAdapter
import co.obdedex.network.api.selections.LibrariesCountQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class LibrariesCountQuery : Query<LibrariesCountQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The operation declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = LibrariesCountQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
    .selections(LibrariesCountQuerySelections.__root)
    .build()

  /**
   * The class has no fields, so any two instances are equal and share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val librariesCount: LibrariesCount
  ) : Query.Data

  data class LibrariesCount(
    val total: Int,
    val remaining: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "66ce9a45436611c68f58bbf0810ae461a8168784bf1f00a926e7cf235acc2142"

    const val OPERATION_NAME: String = "LibrariesCount"

    val OPERATION_DOCUMENT: String
      get() = "query LibrariesCount { librariesCount { total remaining } }"
  }
}
