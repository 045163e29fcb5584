/*
 * Describes a GraphQL mutation that clears the wishlist on the server, optionally narrowed by a
 * filter, and reads back a success flag. The Apollo runtime takes document() and id() to build the
 * request. It calls serializeVariables to write the filter through the variables adapter. It then
 * parses the reply with adapter() into Data, guided by the selections that rootField() supplies.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.ClearMyWishlistMutation_ResponseAdapter
import co.obdedex.network.api.adapter.ClearMyWishlistMutation_VariablesAdapter
import co.obdedex.network.api.selections.ClearMyWishlistMutationSelections
import co.obdedex.network.api.type.ClearMyWishlistFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ClearMyWishlistMutation(
  val filter: Optional<ClearMyWishlistFilter?> = Optional.Absent
) : Mutation<ClearMyWishlistMutation.Data> {
  data class Data(
    val clearMyWishlist: ClearMyWishlist
  ) : Mutation.Data

  data class ClearMyWishlist(
    val success: Boolean
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  ).selections(ClearMyWishlistMutationSelections.__root).build()

  override fun adapter(): Adapter<Data> = ClearMyWishlistMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ClearMyWishlistMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  companion object {
    const val OPERATION_ID: String =
        "f1c4c3923650d8392a6d1408f5b75b6f179134b15c942390d6d0efd33fcd6eb7"

    val OPERATION_DOCUMENT: String
      get() = "mutation clearMyWishlist(${'$'}filter: ClearMyWishlistFilter) { clearMyWishlist(filter: ${'$'}filter) { success } }"

    const val OPERATION_NAME: String = "clearMyWishlist"
  }
}
