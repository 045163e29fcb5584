/*
 * Describes the GraphQL query for the current user's state on one subscription title, for an
 * Apollo client to send and decode. The variables adapter writes subscriptionTitleId. The response
 * becomes Data.mySubscriptionTitle, which holds status dates and credit together with the title's
 * own id, description, status and name.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.MySubscriptionTitleQuery_ResponseAdapter
import co.obdedex.network.api.adapter.MySubscriptionTitleQuery_VariablesAdapter
import co.obdedex.network.api.selections.MySubscriptionTitleQuerySelections
import co.obdedex.network.api.type.SubscriptionTitleStatus

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * As a data class, equality follows subscriptionTitleId.
 */
data class MySubscriptionTitleQuery(
  val subscriptionTitleId: String,
) : Query<MySubscriptionTitleQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MySubscriptionTitleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MySubscriptionTitleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  ).selections(MySubscriptionTitleQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val mySubscriptionTitle: MySubscriptionTitle,
  ) : Query.Data

  data class MySubscriptionTitle(
    val bannedAt: Date?,
    val credit: Int?,
    val endedAt: Date?,
    val isActive: Boolean,
    val startedAt: Date?,
    val subscriptionTitle: SubscriptionTitle,
  )

  data class SubscriptionTitle(
    val _id: String,
    val description: String?,
    val status: SubscriptionTitleStatus,
    val title: String,
  )

  companion object {
    const val OPERATION_ID: String = "61b03e9dbb621d1f7eeb1a072f3d2d60288aaf22a5d0152e88f024f8247f5efb"

    const val OPERATION_NAME: String = "MySubscriptionTitle"

    /**
     * ${'$'} yields a literal dollar sign, so the text declares $subscriptionTitleId: ID!.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MySubscriptionTitle(${'$'}subscriptionTitleId: ID!) { mySubscriptionTitle(subscriptionTitleId: ${'$'}subscriptionTitleId) { bannedAt credit endedAt isActive startedAt subscriptionTitle { _id description status title } } }"
  }
}
