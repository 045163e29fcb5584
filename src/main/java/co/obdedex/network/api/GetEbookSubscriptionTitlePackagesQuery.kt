/*
 * Describes the GraphQL query that lists the packages of one subscription title, for an Apollo
 * client to send and decode. The instance carries id and filter, and the variables adapter writes
 * both. The response becomes Data: a list of packages, each with its subscription title's _id, an
 * optional GooglePriceTier and its package type. document(), adapter() and rootField() give the
 * text, the parser and the cache selection tree.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetEbookSubscriptionTitlePackagesQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetEbookSubscriptionTitlePackagesQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetEbookSubscriptionTitlePackagesQuerySelections
import co.obdedex.network.api.type.SubscriptionPackageByIdFilter
import co.obdedex.network.api.type.SubscriptionTitlePackageType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The property id becomes $id, which the query text passes as the subscriptionTitleId argument. As
 * a data class, equality follows both id and filter.
 */
data class GetEbookSubscriptionTitlePackagesQuery(
  val id: String,
  val filter: SubscriptionPackageByIdFilter,
) : Query<GetEbookSubscriptionTitlePackagesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetEbookSubscriptionTitlePackagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetEbookSubscriptionTitlePackagesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  ).selections(GetEbookSubscriptionTitlePackagesQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val ebookSubscriptionTitlePackages: List<EbookSubscriptionTitlePackage>,
  ) : Query.Data

  data class EbookSubscriptionTitlePackage(
    val _id: String,
    val subscriptionTitleId: String,
    val subscriptionTitle: SubscriptionTitle,
    val googleProductId: String?,
    val googlePriceTier: GooglePriceTier?,
    val isEnabled: Boolean,
    val packageType: SubscriptionTitlePackageType,
    val period: String?,
    val priceThb: Double?,
  )

  data class SubscriptionTitle(
    val _id: String,
  )

  data class GooglePriceTier(
    val _id: String,
    val thb: Double,
  )

  companion object {
    const val OPERATION_ID: String = "e16e3244025ef006ab1ec4b8a0676fb4fef5ab220a349af15697abe24b62dd65"

    const val OPERATION_NAME: String = "GetEbookSubscriptionTitlePackages"

    /**
     * Both variables are marked required with !, and filter is sent as a
     * SubscriptionPackageByIdFilter input object.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetEbookSubscriptionTitlePackages(${'$'}id: ID!, ${'$'}filter: SubscriptionPackageByIdFilter!) { ebookSubscriptionTitlePackages(subscriptionTitleId: ${'$'}id, filter: ${'$'}filter) { _id subscriptionTitleId subscriptionTitle { _id } googleProductId googlePriceTier { _id thb } isEnabled packageType period priceThb } }"
  }
}
