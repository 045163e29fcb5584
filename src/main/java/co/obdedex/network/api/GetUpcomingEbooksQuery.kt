/*
 * Defines an Apollo GraphQL query that fetches a page of upcoming ebooks, optionally narrowed by a
 * filter variable. Apollo calls serializeVariables to write the filter into the request and uses
 * adapter() to parse the JSON reply into the nested Data tree. rootField supplies the same
 * selection set, starting from the schema's Query type. Each edge node carries a __typename plus
 * nullable fragment objects for the Ebook and UpcomingEbookProductSet shapes, so callers check
 * which one is set.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetUpcomingEbooksQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetUpcomingEbooksQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetUpcomingEbooksQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookRelation
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.UpcomingEbookProductSetRelation
import co.obdedex.network.api.type.UpcomingEbooksFilter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * With the default Optional.Absent the filter variable is left out of the request, whereas
 * Optional.Present(null) would send an explicit null.
 */
data class GetUpcomingEbooksQuery(
  val filter: Optional<UpcomingEbooksFilter> = Optional.Absent
) : Query<GetUpcomingEbooksQuery.Data> {
  /**
   * This hash identifies the operation when the server looks it up by id instead of by document
   * text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit
      = GetUpcomingEbooksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj(false) wraps the generated Data adapter as an object adapter that reads the JSON as it
   * streams instead of buffering it first.
   */
  override fun adapter(): Adapter<Data> = GetUpcomingEbooksQuery_ResponseAdapter.Data.obj(false)

  /**
   * The root field is named "data" and typed as the schema Query, so the generated __root
   * selections describe the whole response, for example for Apollo's normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
    .selections(GetUpcomingEbooksQuerySelections.__root)
    .build()

  data class Data(
    val upcomingEbooks: UpcomingEbooks
  ) : Query.Data

  data class UpcomingEbooks(
    val pageInfo: PageInfo,
    val edges: List<Edge>
  )

  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?
  )

  data class Edge(
    val node: Node
  )

  /**
   * Fields of the Ebook fragment populate onEbook and fields of the UpcomingEbookProductSet
   * fragment populate onUpcomingEbookProductSet.
   */
  data class Node(
    val __typename: String,
    val onEbook: OnEbook?,
    val onUpcomingEbookProductSet: OnUpcomingEbookProductSet?
  )

  data class OnEbook(
    val _id: String,
    val title: String?,
    val authorNames: List<String>,
    val coverImageUrl: String?,
    val originalPriceThb: Double?,
    val priceThb: Double?,
    val discountRatio: Double?,
    val relation: EbookRelation,
    val productSetVol: Int?,
    val category: Category?,
    val status: EbookStatus,
    val publishedAt: Date?,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType
  )

  data class Category(
    val name: String
  )

  /**
   * This has the same fields as GoogleOriginalPriceTier, but each selected field gets its own
   * generated class.
   */
  data class GooglePriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double
  )

  data class GoogleOriginalPriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double
  )

  /**
   * The productSet-prefixed fields are aliases in the document: for example, productSetPriceThb is
   * read from googlePriceThb and productSetTitle from title. The aliases keep these fields from
   * sharing response names with the Ebook fields in the same node selection.
   */
  data class OnUpcomingEbookProductSet(
    val _id: String,
    val authorNames: List<String>,
    val ebookIds: List<String>,
    val isOwner: Boolean,
    val itemsCount: Int,
    val productSetTitle: String,
    val productSetCoverImageUrl: String,
    val productSetPriceThb: Double?,
    val productSetRelation: UpcomingEbookProductSetRelation,
    val scheduledCalendars: List<Date>
  )

  companion object {
    const val OPERATION_ID: String =
        "ce05be01b9461ee574c8301af8de18e4f6a9e2a45611e7ce1b276e5c0fb3b4a6"

    // This text must stay in step with the selections and adapters, because the parser expects
    // exactly these fields and aliases. The escaped dollar signs keep Kotlin from interpolating
    // $filter.
    val OPERATION_DOCUMENT: String =
        "query GetUpcomingEbooks(\$filter: UpcomingEbooksFilter) { upcomingEbooks(filter: \$filter) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } edges { node { __typename ... on Ebook { _id title authorNames coverImageUrl originalPriceThb priceThb discountRatio relation productSetVol category { name } status publishedAt googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } freeType googleFreeType } ... on UpcomingEbookProductSet { _id authorNames ebookIds isOwner itemsCount productSetTitle: title productSetCoverImageUrl: coverImageUrl productSetPriceThb: googlePriceThb productSetRelation: relation scheduledCalendars } } } } }"

    const val OPERATION_NAME: String = "GetUpcomingEbooks"
  }
}
