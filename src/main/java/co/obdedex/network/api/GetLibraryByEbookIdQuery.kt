/*
 * Describes one GraphQL query that fetches a single library entry by ebook ID, with its reading
 * progress, purchase and archive state, and the nested ebook details. Apollo's runtime gets the
 * operation text, name and identifier from this class. It writes the ebookId variable through the
 * variables adapter and turns the JSON response into the nested data classes through the response
 * adapter. The data classes mirror the selection set in OPERATION_DOCUMENT field for field, one
 * class per selected object.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetLibraryByEbookIdQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetLibraryByEbookIdQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetLibraryByEbookIdQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.ReadingType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * ebookId is the only variable and fills the non-null $ebookId String! argument of the document.
 */
data class GetLibraryByEbookIdQuery(
  val ebookId: String,
) : Query<GetLibraryByEbookIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The whole query instance is passed to the variables adapter, so every constructor property is
   * what it reads when writing the variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetLibraryByEbookIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes the enclosing JSON object around the
   * fields.
   */
  override fun adapter(): Adapter<Data> = GetLibraryByEbookIdQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Query type, with the
   * selection tree under it, for code that walks the result by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
    .selections(GetLibraryByEbookIdQuerySelections.__root)
    .build()

  /**
   * libraryByEbookId is non-nullable here, so every parsed Data carries exactly one entry.
   */
  data class Data(
    val libraryByEbookId: LibraryByEbookId,
  ) : Query.Data

  /**
   * The Date fields are not a built-in GraphQL scalar, so parsing them depends on a Date adapter
   * being present in the CustomScalarAdapters passed to the response adapter.
   */
  data class LibraryByEbookId(
    val updatedAt: Date,
    val createdAt: Date,
    val syncedAt: Date,
    val _id: String,
    @Deprecated("Use field pdfProgess or epubProgress instead")
    val progress: Int,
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
    val isExample: Boolean,
    val isDeleted: Boolean,
    val archiveUpdatedAt: Date?,
    val isArchived: Boolean,
    val ebook: Ebook,
  )

  /**
   * ebookFiles and authorNames are non-null lists that may still be empty, while category,
   * discount and productSet can be absent.
   */
  data class Ebook(
    val _id: String,
    val title: String?,
    val coverImageUrl: String?,
    val purchased: Boolean,
    val fileUpdatedAt: Date?,
    val publishedAt: Date?,
    val reviewed: Boolean,
    val readingType: ReadingType,
    val category: Category?,
    val ebookFiles: List<EbookFile>,
    @Deprecated("Use field freeType, googleFreeType and appleFreeType instead")
    val isFree: Boolean,
    val discount: Discount?,
    val authorNames: List<String>,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    val addedToLibrary: Boolean,
    val status: EbookStatus,
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType,
    val productSet: ProductSet?,
    val productSetVol: Int?,
    val productSetOrder: Int?,
    val user: User,
  )

  /**
   * GooglePriceTier and GoogleOriginalPriceTier select the same five fields but remain separate
   * types because each selection gets its own class.
   */
  data class GooglePriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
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
    val samplePagesCount: Int,
    val sampleChaptersCount: Int?,
  )

  data class Discount(
    val hasEndedAt: Boolean,
    val endedAt: Date,
    val ratio: Double?,
    val startedAt: Date,
    val thb: Double?,
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType,
  )

  data class GoogleOriginalPriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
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

  companion object {
    // Returned by id() as a fixed string kept alongside the document text.
    const val OPERATION_ID: String =
        "637a9571804adb0e9949120de667e0003abc53bcc4a896b86ef4c3578a8a995a"

    // ${'$'} emits a literal dollar sign, since a bare $ would start a Kotlin string template, and
    // the getter builds the string on each access.
    val OPERATION_DOCUMENT: String
      get() = "query GetLibraryByEbookId(${'$'}ebookId: String!) { libraryByEbookId(ebookId: ${'$'}ebookId) { updatedAt createdAt syncedAt _id progress finished readAt purchasedAt activatedAt epubProgressUpdatedAt epubSpineIndex epubSpineProgress pdfPageProgress pdfPageProgressUpdatedAt currentReadFileTypeUpdatedAt finishedUpdatedAt currentReadFileType isExample isDeleted archiveUpdatedAt isArchived ebook { _id title coverImageUrl purchased fileUpdatedAt publishedAt reviewed readingType category { _id name } ebookFiles { type sampleFileUrl mainFileUrl pagesCount samplePagesCount sampleChaptersCount } isFree discount { hasEndedAt endedAt ratio startedAt thb freeType googleFreeType } authorNames googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } addedToLibrary status freeType googleFreeType productSet { _id title hasItemVol } productSetVol productSetOrder user { _id displayName username isMembership } } } }"

    // Matches the operation name written after the query keyword in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "GetLibraryByEbookId"
  }
}
