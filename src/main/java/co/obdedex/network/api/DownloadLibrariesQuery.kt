/*
 * Declares one GraphQL query that fetches a page of library entries, each with its reading
 * progress and full book details, plus library totals, in a single request. The query's two
 * filters are its only state. Apollo writes them as JSON through serializeVariables, sends the
 * query text or its id, and parses the response through adapter() into the nested Data classes.
 * The nested classes mirror the selection set, so nullability in Kotlin follows nullability in the
 * schema.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.DownloadLibrariesQuery_ResponseAdapter
import co.obdedex.network.api.adapter.DownloadLibrariesQuery_VariablesAdapter
import co.obdedex.network.api.selections.DownloadLibrariesQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.DownloadLibrariesFilter
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.api.type.RemainingLibrariesCountFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import java.util.Date

/**
 * filter shapes the downloadLibraries page, and filter2 is passed only to
 * librariesCount.remaining. Because this is a data class, two queries are equal only when both
 * filters are equal.
 */
data class DownloadLibrariesQuery(
  val filter: DownloadLibrariesFilter,
  val filter2: RemainingLibrariesCountFilter,
) : Query<DownloadLibrariesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes filter and filter2, and any IOException from the writer
    // propagates to the caller.
    DownloadLibrariesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-by-field Data adapter so that it reads the response's "data" JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = DownloadLibrariesQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the expected response under the schema's root Query type as compiled fields, using
   * the selection tree declared for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
    .selections(DownloadLibrariesQuerySelections.__root)
    .build()

  data class Data(
    val downloadLibraries: DownloadLibraries,
    val librariesCount: LibrariesCount,
  ) : Query.Data

  data class DownloadLibraries(
    val pageInfo: PageInfo,
    val edges: List<Edge>,
  )

  /**
   * All four cursor fields are nullable, so paging code cannot assume an endCursor or a
   * hasNextPage value is present.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * Holds one library entry per edge. The EPUB position is split into a non-null spine index and a
   * progress fraction, while PDF progress is a page number; only some of the update timestamps may
   * be null.
   */
  data class Node(
    val updatedAt: Date,
    val createdAt: Date,
    val syncedAt: Date,
    val _id: String,
    val finished: Boolean,
    val readAt: Date?,
    val purchasedAt: Date,
    val activatedAt: Date,
    val epubProgressUpdatedAt: Date?,
    val epubSpineIndex: Int,
    val epubSpineProgress: Double,
    val pdfPageProgress: Int,
    val pdfPageProgressUpdatedAt: Date?,
    val currentReadFileTypeUpdatedAt: Date?,
    val finishedUpdatedAt: Date?,
    val currentReadFileType: EbookFileType?,
    val archiveUpdatedAt: Date?,
    val isArchived: Boolean,
    val isExample: Boolean,
    val isDeleted: Boolean,
    val ebook: Ebook,
  )

  /**
   * Google pricing is carried both as the current tier and as the original tier with a discount
   * ratio. freeType and googleFreeType are separate values of the same enum.
   */
  data class Ebook(
    val _id: String,
    val title: String?,
    val coverImageUrl: String?,
    val purchased: Boolean,
    val fileUpdatedAt: Date?,
    val readingType: ReadingType,
    val publishedAt: Date?,
    val status: EbookStatus,
    val reviewed: Boolean,
    val category: Category?,
    val ebookFiles: List<EbookFile>,
    val productSet: ProductSet?,
    val productSetVol: Int?,
    val productSetOrder: Int?,
    val user: User,
    val authorNames: List<String>,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    val discount: Discount?,
    val addedToLibrary: Boolean,
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType,
  )

  data class Category(
    val _id: String,
    val name: String,
  )

  data class EbookFile(
    val type: EbookFileType,
    val sampleFileUrl: String,
    val mainFileUrl: String?,
    val pagesCount: Int,
    val chaptersCount: Int?,
    val samplePagesCount: Int,
    val sampleChaptersCount: Int?,
  )

  data class ProductSet(
    val _id: String,
    val title: String?,
    val hasItemVol: Boolean,
  )

  data class User(
    val _id: String,
    val displayName: String?,
    val username: String?,
    val isMembership: Boolean,
  )

  /**
   * This class has the same shape as GoogleOriginalPriceTier but is a distinct type, because each
   * one maps a different response field.
   */
  data class GooglePriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  data class GoogleOriginalPriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  /**
   * endedAt is always present even when hasEndedAt is false, and ratio and thb may each be null.
   */
  data class Discount(
    val hasEndedAt: Boolean,
    val endedAt: Date,
    val ratio: Double?,
    val startedAt: Date,
    val thb: Double?,
  )

  /**
   * total takes no argument, while remaining is evaluated with filter2.
   */
  data class LibrariesCount(
    val total: Int,
    val remaining: Int,
  )

  companion object {
    // id() returns this value as the operation's identifier.
    const val OPERATION_ID: String = "0c8968631203ccd7ce969f70bb437fee2a40200f8fa786063e34bb9e4d35876b"

    const val OPERATION_NAME: String = "DownloadLibraries"

    // ${'$'} writes a literal dollar sign so that Kotlin does not treat $filter as a string
    // template. The field order here matches the constructor order of the nested classes.
    val OPERATION_DOCUMENT: String =
      "query DownloadLibraries(${'$'}filter: DownloadLibrariesFilter!, ${'$'}filter2: RemainingLibrariesCountFilter!) { downloadLibraries(filter: ${'$'}filter) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } edges { node { updatedAt createdAt syncedAt _id finished readAt purchasedAt activatedAt epubProgressUpdatedAt epubSpineIndex epubSpineProgress pdfPageProgress pdfPageProgressUpdatedAt currentReadFileTypeUpdatedAt finishedUpdatedAt currentReadFileType archiveUpdatedAt isArchived isExample isDeleted ebook { _id title coverImageUrl purchased fileUpdatedAt readingType publishedAt status reviewed category { _id name } ebookFiles { type sampleFileUrl mainFileUrl pagesCount chaptersCount samplePagesCount sampleChaptersCount } productSet { _id title hasItemVol } productSetVol productSetOrder user { _id displayName username isMembership } authorNames googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } discount { hasEndedAt endedAt ratio startedAt thb } addedToLibrary freeType googleFreeType } } } } librariesCount { total remaining(filter: ${'$'}filter2) } }"
  }
}
