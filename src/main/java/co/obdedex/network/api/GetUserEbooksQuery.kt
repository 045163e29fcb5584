/*
 * Describes one GraphQL query that fetches a page of ebooks, optionally narrowed by an
 * EbooksFilter, and gives the typed Kotlin shape of its reply. The query object reports its id,
 * text and name from the companion constants. It writes its filter variable through
 * GetUserEbooksQuery_VariablesAdapter and returns GetUserEbooksQuery_ResponseAdapter.Data to parse
 * the reply. Parsed data nests as Data, then Ebooks with a PageInfo and Edges, each wrapping a
 * Node whose optional productSet carries its own nested ebook page. The nested classes mirror the
 * selection set in OPERATION_DOCUMENT field for field, so a change to that text needs matching
 * changes here.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetUserEbooksQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetUserEbooksQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetUserEbooksQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.EbooksFilter
import co.obdedex.network.api.type.ProductSetStatus
import co.obdedex.network.api.type.ReadingType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * The data class bases equality and hashing on filter alone, since it is the only constructor
 * property. Optional keeps the default Absent apart from Present(null), so an omitted filter and
 * an explicit null filter are different values.
 */
data class GetUserEbooksQuery(
  val filter: Optional<EbooksFilter?> = Optional.Absent
) : Query<GetUserEbooksQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writes the variables object; filter is the only variable this query declares.
    GetUserEbooksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter as an object adapter, so the reply is read as a JSON object and
   * filled into Data.
   */
  override fun adapter(): Adapter<Data> = GetUserEbooksQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root field "data" on the schema's Query type, not the Apollo Query interface, and
   * attaches the selection tree from GetUserEbooksQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      co.obdedex.network.api.type.Query.type)
      .selections(GetUserEbooksQuerySelections.__root).build()

  /**
   * Here Query.Data is the Apollo marker interface from the class header.
   */
  data class Data(
    val ebooks: Ebooks
  ) : Query.Data

  /**
   * Edges keep response order, and pageInfo tells whether more follow. endCursor and hasNextPage
   * are both nullable, so callers must choose how to treat null.
   */
  data class Ebooks(
    val pageInfo: PageInfo,
    val edges: List<Edge>
  )

  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?
  )

  data class Edge(
    val node: Node
  )

  /**
   * Under Apollo parsing, non-null properties such as reviewsCount, rating, readingType and status
   * must arrive non-null. Nullable ones such as title, priceThb and publishedAt may be null.
   */
  data class Node(
    val _id: String,
    val title: String?,
    val authorNames: List<String>,
    val coverImageUrl: String?,
    val coverPriceThb: Double?,
    val description: String?,
    val reviewsCount: Int,
    @Deprecated(
      message = "Use field priceThb and originalPriceThb instead",
    )
    val discountPriceThb: Double?,
    val productSetVol: Int?,
    val priceThb: Double?,
    val readingType: ReadingType,
    val isWriter: Boolean,
    @Deprecated(
      message = "Use field freeType, googleFreeType and appleFreeType instead",
    )
    val isFree: Boolean,
    val isbn: String?,
    val librariesCount: Int,
    val pagesCount: Int?,
    val addedToLibrary: Boolean,
    val originalPriceThb: Double?,
    val rating: Double,
    val productSet: ProductSet?,
    val publishedAt: Date?,
    val purchased: Boolean,
    val status: EbookStatus,
    val category: Category?,
    val googlePriceTier: GooglePriceTier1?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier1?
  )

  /**
   * Its ebooks field uses separate Ebooks1, PageInfo1 and Edge1 types because the same field names
   * carry a wider selection here: cursors, hasPreviousPage and startCursor.
   */
  data class ProductSet(
    val _id: String,
    val title: String?,
    @Deprecated(
      message = "Use field coverImageUrl instead",
    )
    val coverImage: String?,
    val description: String?,
    @Deprecated(
      message = "Use query allProductSetItems instead",
    )
    val ebooks: Ebooks1,
    @Deprecated(
      message = "Use field itemsCount instead",
    )
    val ebooksCount: EbooksCount,
    val isOwner: Boolean,
    val status: ProductSetStatus,
    val user: User
  )

  data class Ebooks1(
    val pageInfo: PageInfo1,
    val edges: List<Edge1>
  )

  data class PageInfo1(
    val endCursor: String?,
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
    val startCursor: String?
  )

  data class Edge1(
    val cursor: String,
    val node: Node1
  )

  /**
   * onEbook is non-null, so the model requires the Ebook fragment fields on every node in this
   * page.
   */
  data class Node1(
    val __typename: String,
    val onEbook: OnEbook
  )

  data class OnEbook(
    val _id: String,
    @Deprecated(
      message = "Use field coverImageUrl instead",
    )
    val coverImage: String?,
    val title: String?,
    val description: String?,
    val productSetVol: Int?,
    val status: EbookStatus,
    val discount: Discount?,
    val priceThb: Double?,
    @Deprecated(
      message = "Use field priceThb and originalPriceThb instead",
    )
    val discountPriceThb: Double?,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    @Deprecated(
      message = "Use field freeType, googleFreeType and appleFreeType instead",
    )
    val isFree: Boolean
  )

  /**
   * endedAt is non-null alongside the separate hasEndedAt flag, so every Discount carries both
   * dates.
   */
  data class Discount(
    val hasEndedAt: Boolean,
    val endedAt: Date,
    val ratio: Double?,
    val startedAt: Date,
    val thb: Double?
  )

  /**
   * This class, GoogleOriginalPriceTier and the two "1" classes under Node have the same five
   * fields but are distinct types, so moving a value between them means copying fields.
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
   * public is written in backticks because it is a Kotlin modifier keyword; only draft may be
   * null.
   */
  data class EbooksCount(
    val draft: Int?,
    val `public`: Int,
    val total: Int
  )

  /**
   * Only _id and isMembership are non-null.
   */
  data class User(
    val _id: String,
    val displayName: String?,
    val profileImage: String?,
    val coverImage: String?,
    val username: String?,
    val isMembership: Boolean
  )

  /**
   * childrens is a non-null list, and both parent and parentId are selected.
   */
  data class Category(
    val _id: String,
    val name: String,
    val parent: Parent?,
    val parentId: String?,
    val childrens: List<Children>,
    val contentType: ContentType
  )

  data class Parent(
    val _id: String,
    val name: String,
    val parentId: String?
  )

  data class Children(
    val _id: String,
    val name: String,
    val parentId: String?
  )

  data class GooglePriceTier1(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double
  )

  data class GoogleOriginalPriceTier1(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double
  )

  companion object {
    /**
     * This is a fixed value returned by id(); it is not computed from OPERATION_DOCUMENT, so
     * editing the document leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "9326e688bb34cd237ff086db222906100ad7ade005eb4580a2a324bc4bb24f8a"

    /**
     * The "$" prefix and the ${'$'} inside the raw string each emit a literal dollar sign, since a
     * bare $ before a name in a Kotlin string would start a template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetUserEbooks($" + """filter: EbooksFilter) { ebooks(filter: ${'$'}filter) { pageInfo { endCursor hasNextPage } edges { node { _id title authorNames coverImageUrl authorNames coverPriceThb description reviewsCount discountPriceThb productSetVol priceThb readingType isWriter isFree isbn librariesCount pagesCount addedToLibrary originalPriceThb rating productSet { _id title coverImage description ebooks { pageInfo { endCursor hasNextPage hasPreviousPage startCursor } edges { cursor node { __typename ... on Ebook { _id coverImage title description productSetVol status discount { hasEndedAt endedAt ratio startedAt thb } priceThb discountPriceThb googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } isFree } } } } ebooksCount { draft public total } isOwner status title user { _id displayName profileImage coverImage username isMembership } } publishedAt purchased status category { _id name parent { _id name parentId } parentId childrens { _id name parentId } contentType } googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } } } } }"""

    /**
     * Returned by name(); it matches the operation name that follows "query" in
     * OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetUserEbooks"
  }
}
