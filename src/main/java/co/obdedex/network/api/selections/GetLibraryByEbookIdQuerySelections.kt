/*
 * Describes, as Apollo compiled selection trees, every field a GraphQL query asks for when it
 * fetches one library entry by an ebookId variable. Each private list holds one object's fields,
 * and a parent field attaches a child list through selections(...), so the tree is built
 * bottom-up: the category, file, discount, price-tier, product-set and user lists feed __ebook,
 * which feeds __libraryByEbookId, which hangs under the single root field in __root. Nullability
 * is set per field: notNull() marks a required value, and notNull().list().notNull() means a
 * required list whose items are also required. Kotlin initializes object properties in declaration
 * order, so each child list must be declared above any list that references it, or the parent
 * would capture null.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.AppPriceTier
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.Category
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.EbookDiscount
import co.obdedex.network.api.type.EbookFile
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.Library
import co.obdedex.network.api.type.ProductSet
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.api.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * All members are vals built once, when the object is first accessed; only __root is public, so
 * callers reach every other list through it.
 */
object GetLibraryByEbookIdQuerySelections {
  /**
   * Both fields are required, but __ebook declares category as a nullable Category, so a missing
   * category comes back as null as a whole rather than as a partly filled object.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Used by ebookFiles, typed notNull().list().notNull(): the list and each entry are non-null,
   * though the list may still be empty. Inside an entry, sampleFileUrl and the two page counts are
   * required, while mainFileUrl and sampleChaptersCount may be null.
   */
  private val __ebookFiles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = EbookFileType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sampleFileUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mainFileUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pagesCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "samplePagesCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sampleChaptersCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The discount object itself is nullable on the ebook, but once present, both dates, hasEndedAt
   * and both free types must be filled; ratio and thb are nullable floats, so either may be
   * absent.
   */
  private val __discount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasEndedAt",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ratio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "startedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "freeType",
      type = EbookFreeType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "googleFreeType",
      type = EbookFreeType.type.notNull()
    ).build()
  )

  /**
   * The tier's platform and both float amounts are required; only productId may be null.
   */
  private val __googlePriceTier: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = AppPriceTierPlatform.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usd",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Field for field the same as __googlePriceTier but a separate list, so editing one selection
   * leaves the other unchanged. Both parent fields are nullable AppPriceTier, so either tier can
   * be absent independently, and googleDiscountRatio is requested as its own nullable float beside
   * them.
   */
  private val __googleOriginalPriceTier: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = AppPriceTierPlatform.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usd",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Only _id and hasItemVol are required here; the ebook's productSetVol and productSetOrder are
   * requested on the ebook itself, not inside this selection.
   */
  private val __productSet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasItemVol",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The ebook's user field is declared User.type.notNull(), so this object is always expected, yet
   * only _id and isMembership inside it are required.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isMembership",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Mixes scalar fields, which take no selections, with seven object fields (category, ebookFiles,
   * discount, both price tiers, productSet, user) that each get their child list through
   * selections(...). authorNames is a required list of required strings and so needs no child
   * selection. freeType and googleFreeType are requested here as well as inside __discount, using
   * the same EbookFreeType enum.
   */
  private val __ebook: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coverImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "purchased",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fileUpdatedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "publishedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "reviewed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "readingType",
      type = ReadingType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = Category.type
    ).selections(__category)
    .build(),
    CompiledField.Builder(
      name = "ebookFiles",
      type = EbookFile.type.notNull().list().notNull()
    ).selections(__ebookFiles)
    .build(),
    CompiledField.Builder(
      name = "isFree",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "discount",
      type = EbookDiscount.type
    ).selections(__discount)
    .build(),
    CompiledField.Builder(
      name = "authorNames",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "googlePriceTier",
      type = AppPriceTier.type
    ).selections(__googlePriceTier)
    .build(),
    CompiledField.Builder(
      name = "googleDiscountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "googleOriginalPriceTier",
      type = AppPriceTier.type
    ).selections(__googleOriginalPriceTier)
    .build(),
    CompiledField.Builder(
      name = "addedToLibrary",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = EbookStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "freeType",
      type = EbookFreeType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "googleFreeType",
      type = EbookFreeType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "productSet",
      type = ProductSet.type
    ).selections(__productSet)
    .build(),
    CompiledField.Builder(
      name = "productSetVol",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "productSetOrder",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user)
    .build()
  )

  /**
   * Progress is held per format: epubSpineIndex with epubSpineProgress as a float within that
   * spine item, and pdfPageProgress as a page number, all three required, while each matching
   * *UpdatedAt timestamp is nullable. currentReadFileType reuses the EbookFileType enum and may be
   * null. updatedAt, createdAt, syncedAt, purchasedAt and activatedAt are required, whereas
   * readAt, finishedUpdatedAt and archiveUpdatedAt may be null. The required ebook field comes
   * last and carries the whole __ebook tree.
   */
  private val __libraryByEbookId: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "syncedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "progress",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "finished",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "readAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "purchasedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "activatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "epubProgressUpdatedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "epubSpineIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "epubSpineProgress",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pdfPageProgress",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pdfPageProgressUpdatedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "currentReadFileTypeUpdatedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "finishedUpdatedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "currentReadFileType",
      type = EbookFileType.type
    ).build(),
    CompiledField.Builder(
      name = "isExample",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isDeleted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "archiveUpdatedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isArchived",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ebook",
      type = Ebook.type.notNull()
    ).selections(__ebook)
    .build()
  )

  /**
   * The one top-level field, libraryByEbookId, returns a required Library. Its ebookId argument is
   * CompiledVariable("ebookId"), a reference to the operation variable of that name rather than a
   * literal, so a value must be supplied when the query runs and the name must match the declared
   * variable exactly.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "libraryByEbookId",
      type = Library.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "ebookId",
          value = CompiledVariable("ebookId")
        ).build()
      ))
    .selections(__libraryByEbookId)
    .build()
  )
}
