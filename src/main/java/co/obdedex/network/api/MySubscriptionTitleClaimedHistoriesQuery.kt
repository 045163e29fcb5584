/*
 * Defines one GraphQL query that fetches a paged connection of claimed-history entries for a
 * single subscription title ID, optionally narrowed by a filter. The Apollo runtime sends the text
 * or ID from the companion constants, writes the two properties as variables through
 * serializeVariables, and parses the reply with adapter() into Data. Data nests pageInfo, edges
 * with cursors, and nodes holding claim details and ebook metadata.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.MySubscriptionTitleClaimedHistoriesQuery_ResponseAdapter
import co.obdedex.network.api.adapter.MySubscriptionTitleClaimedHistoriesQuery_VariablesAdapter
import co.obdedex.network.api.selections.MySubscriptionTitleClaimedHistoriesQuerySelections
import co.obdedex.network.api.type.MySubscriptionTitleClaimedHistoriesFilter
import co.obdedex.network.api.type.SubscriptionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * Only subscriptionTitleId is required; filter defaults to Optional.Absent, which is distinct from
 * an explicit null sent as Optional.Present(null).
 */
data class MySubscriptionTitleClaimedHistoriesQuery(
  val filter: Optional<MySubscriptionTitleClaimedHistoriesFilter> = Optional.Absent,
  val subscriptionTitleId: String,
) : Query<MySubscriptionTitleClaimedHistoriesQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this whole query to the generated variables adapter, which writes both properties as the
   * operation's variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MySubscriptionTitleClaimedHistoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  override fun adapter(): Adapter<Data> =
      MySubscriptionTitleClaimedHistoriesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = co.obdedex.network.api.type.Query.type)
      .selections(MySubscriptionTitleClaimedHistoriesQuerySelections.__root).build()

  data class Data(
    val mySubscriptionTitleClaimedHistories: MySubscriptionTitleClaimedHistories,
  ) : Query.Data

  data class MySubscriptionTitleClaimedHistories(
    val pageInfo: PageInfo,
    val edges: List<Edge>,
  )

  /**
   * Both fields are nullable, so a caller that pages must treat a null endCursor or hasNextPage as
   * unknown, not as the end.
   */
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?,
  )

  data class Edge(
    val cursor: String,
    val node: Node,
  )

  data class Node(
    val claimedAt: Date,
    val claimedType: SubscriptionType,
    val ebookId: String,
    val ebook: Ebook,
    val subscriptionTitleId: String,
  )

  data class Ebook(
    val title: String?,
    val coverImageUrl: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "955a5344150e43c7023aed9ba10dcc54163dad03537caf16b6554f5d266e787c"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not read $filter as a string template; the
     * selection set must match Data and its nested classes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query mySubscriptionTitleClaimedHistories(${'$'}filter: MySubscriptionTitleClaimedHistoriesFilter, ${'$'}subscriptionTitleId: ID!) { mySubscriptionTitleClaimedHistories(filter: ${'$'}filter, subscriptionTitleId: ${'$'}subscriptionTitleId) { pageInfo { endCursor hasNextPage } edges { cursor node { claimedAt claimedType ebookId ebook { title coverImageUrl } subscriptionTitleId } } } }"

    /**
     * Equals the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "mySubscriptionTitleClaimedHistories"
  }
}
