/*
 * Describes, as Apollo compiled selections, the field tree of a query that fetches one page of
 * library entries together with library counts. The public __root list holds two top-level fields,
 * downloadLibraries and librariesCount. Each nested object field points at a private list declared
 * above it, so the tree runs from __root through __downloadLibraries, __edges, __node and __ebook
 * down to leaf lists such as __category. Kotlin initializes object properties top to bottom, so
 * every child list must be declared before the list that references it, or the parent would
 * capture null.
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
import co.obdedex.network.api.type.LibrariesCount
import co.obdedex.network.api.type.Library
import co.obdedex.network.api.type.LibraryConnection
import co.obdedex.network.api.type.LibraryEdge
import co.obdedex.network.api.type.PageInfo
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
 * The lists are built once when the object is first touched and then shared by every use of this
 * query's selections.
 */
object DownloadLibrariesQuerySelections {
  /**
   * These are Relay-style paging fields. None of the four is marked notNull, so any cursor or flag
   * may come back as null and readers must allow for that.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Both category fields are wrapped in notNull(), so a category that is present always carries an
   * id and a name, although the category field itself is nullable in __ebook.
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
   * This list is used for each element of ebookFiles. The sample URL and the page counts are
   * required, while mainFileUrl and both chapter counts are nullable, so a file entry can exist
   * with no main file URL.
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
      name = "chaptersCount",
      type = GraphQLInt.type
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
   * Only _id and hasItemVol are non-null here; title may be absent even when the product set
   * itself is returned.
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
   * This is the user nested under each ebook. Only _id and isMembership are required; both name
   * fields may be null.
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
   * The price amounts thb and usd are non-null floats, while productId is nullable.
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
   * This has the same five fields as __googlePriceTier but is a separate list, because each nested
   * field in the tree carries its own selection list. A change to one price shape does not reach
   * the other unless both lists are edited.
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
   * Both dates are required even when hasEndedAt is false, while ratio and thb are nullable. A
   * discount can therefore be described by either field or by neither.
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
    ).build()
  )

  /**
   * Object-typed fields attach their child list through selections(), and scalar fields have none.
   * ebookFiles and authorNames use notNull().list().notNull(), meaning neither the list nor any
   * element may be null, although the list may be empty. category, productSet, both price tiers
   * and discount are nullable objects; user is the only required object here.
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
      name = "readingType",
      type = ReadingType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "publishedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = EbookStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reviewed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = Category.type
    ).selections(__category).build(),
    CompiledField.Builder(
      name = "ebookFiles",
      type = EbookFile.type.notNull().list().notNull()
    ).selections(__ebookFiles).build(),
    CompiledField.Builder(
      name = "productSet",
      type = ProductSet.type
    ).selections(__productSet).build(),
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
    ).selections(__user).build(),
    CompiledField.Builder(
      name = "authorNames",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "googlePriceTier",
      type = AppPriceTier.type
    ).selections(__googlePriceTier).build(),
    CompiledField.Builder(
      name = "googleDiscountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "googleOriginalPriceTier",
      type = AppPriceTier.type
    ).selections(__googleOriginalPriceTier).build(),
    CompiledField.Builder(
      name = "discount",
      type = EbookDiscount.type
    ).selections(__discount).build(),
    CompiledField.Builder(
      name = "addedToLibrary",
      type = GraphQLBoolean.type.notNull()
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
   * This describes one library entry. The reading state is split by format: the EPUB spine index
   * and progress and the PDF page progress are required, while their matching UpdatedAt timestamps
   * are nullable. The nested ebook is non-null, so every entry in the response carries its full
   * __ebook selection.
   */
  private val __node: List<CompiledSelection> = listOf(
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
      name = "archiveUpdatedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isArchived",
      type = GraphQLBoolean.type.notNull()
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
      name = "ebook",
      type = Ebook.type.notNull()
    ).selections(__ebook).build()
  )

  /**
   * Each edge selects only its node, a non-null Library. No per-edge cursor is requested, so
   * paging relies on the cursors in __pageInfo.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Library.type.notNull()
    ).selections(__node).build()
  )

  /**
   * This is the connection returned by downloadLibraries. pageInfo is required, and edges is a
   * non-null list of non-null edges, so an empty page arrives as an empty list rather than null.
   */
  private val __downloadLibraries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = LibraryEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * total takes no argument, but remaining is filtered by the variable filter2, which is distinct
   * from the filter used by downloadLibraries. The two filters can therefore differ within one
   * request.
   */
  private val __librariesCount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "remaining",
      type = GraphQLInt.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        CompiledVariable("filter2")
      ).build()
    )).build()
  )

  /**
   * Both root fields are sent in one request. downloadLibraries binds its filter argument to the
   * operation variable named filter, while librariesCount takes no argument at this level and
   * applies filter2 only to its remaining field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "downloadLibraries",
      type = LibraryConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        CompiledVariable("filter")
      ).build()
    )).selections(__downloadLibraries).build(),
    CompiledField.Builder(
      name = "librariesCount",
      type = LibrariesCount.type.notNull()
    ).selections(__librariesCount).build()
  )
}
