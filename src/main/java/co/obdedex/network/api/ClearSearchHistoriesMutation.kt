/*
 * Describes a GraphQL mutation with no variables that clears search histories on the server and
 * returns a success flag. The runtime sends the document text and id and writes no variables. It
 * decodes the reply through adapter() into Data, using the rootField() selections.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.ClearSearchHistoriesMutation_ResponseAdapter
import co.obdedex.network.api.selections.ClearSearchHistoriesMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ClearSearchHistoriesMutation : Mutation<ClearSearchHistoriesMutation.Data> {
  data class Data(
    val clearSearchHistories: ClearSearchHistories
  ) : Mutation.Data

  data class ClearSearchHistories(
    val success: Boolean
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  ).selections(ClearSearchHistoriesMutationSelections.__root).build()

  override fun adapter(): Adapter<Data> = ClearSearchHistoriesMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = Unit

  /**
   * With no fields to compare, any two instances count as equal; objects of other types fall
   * through to the identity comparison in Any.equals and so compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is ClearSearchHistoriesMutation) {
      return true
    }
    return super.equals(other)
  }

  /**
   * Every instance returns the same class-based hash, which keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "785d94938f627e8ff78cb8e3d457e756ecbcbfed769a4a9369f4b0979fb98675"

    val OPERATION_DOCUMENT: String
      get() = "mutation clearSearchHistories { clearSearchHistories { success } }"

    const val OPERATION_NAME: String = "clearSearchHistories"
  }
}
