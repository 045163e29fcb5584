/*
 * Describes the feedTabOptions GraphQL query for the Apollo client. The optional isNonNc flag goes
 * through the variables adapter, and the document asks for each tab's slug and title. The response
 * adapter then turns the reply into Data.feedTabOptions, which Apollo hands back to the caller.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.FeedTabOptionsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.FeedTabOptionsQuery_VariablesAdapter
import co.obdedex.network.api.selections.FeedTabOptionsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * isNonNc defaults to Optional.Absent, which Apollo leaves out of the variables JSON.
 * Optional.Present(null) sends an explicit null instead, and Present(true) sends true. All three
 * are valid because the document declares $isNonNc as a nullable Boolean.
 */
data class FeedTabOptionsQuery(
  val isNonNc: Optional<Boolean?> = Optional.Absent
) : Query<FeedTabOptionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    FeedTabOptionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FeedTabOptionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      co.obdedex.network.api.type.Query.type)
      .selections(FeedTabOptionsQuerySelections.__root)
      .build()

  /**
   * The list itself is non-null, but each entry may be null. Consumers must skip null tab options
   * before reading slug or title.
   */
  data class Data(
    val feedTabOptions: List<FeedTabOption?>
  ) : Query.Data

  data class FeedTabOption(
    val slug: String,
    val title: String
  )

  companion object {
    const val OPERATION_ID: String = "2baa91a615e8df784719534a406941bb22d936cf820b595ab567908ee0e0cd4a"

    const val OPERATION_NAME: String = "feedTabOptions"

    val OPERATION_DOCUMENT: String
      get() =
        "query feedTabOptions(\$isNonNc: Boolean) { feedTabOptions(isNonNc: \$isNonNc) { slug title } }"
  }
}
