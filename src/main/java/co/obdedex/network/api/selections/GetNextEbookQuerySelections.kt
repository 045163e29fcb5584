/*
 * Describes, as Apollo compiled selections, the response shape of a query that takes an ebookId
 * variable and returns one nullable nextEbook object. That object carries nested category, tags,
 * language, discount, files, author user and Google price tiers. Each private list holds the
 * fields picked on one nested object, and __nextEbook links them in through selections(). Only
 * __root is public; it is the entry point Apollo uses to walk the response, for example when
 * writing it to or reading it from its normalized cache. The lists are immutable values built once
 * when the object initializes, so no call order is needed.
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
import co.obdedex.network.api.type.Language
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.api.type.Tag
import co.obdedex.network.api.type.TagType
import co.obdedex.network.api.type.User
import co.obdedex.network.api.type.UserRelation

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds only read-only lists; all of them are built once, in declaration order, when the object is
 * first accessed.
 */
object GetNextEbookQuerySelections {
  /**
   * Each field's type encodes nullability: notNull() marks a value the server must always send, so
   * _id and name are both required here, while the whole category on nextEbook may still be null.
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
   * Picks the same seven fields as __tags but stays a separate list, so each nested field carries
   * its own selection. slug is the only nullable field, so a tag may arrive with slug null but
   * never without productsCount or type.
   */
  private val __categoryTag: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isReserved",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "productsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "searchesCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = TagType.type.notNull()
    ).build()
  )

  /**
   * Both code and name are required, and originalLanguage itself is non-null in __nextEbook, so
   * every ebook in a response carries a language.
   */
  private val __originalLanguage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * startedAt and endedAt are required DateTime values here, while ratio and thb may each be null,
   * so a discount can come with a date range but no ratio or no thb amount. freeType and
   * googleFreeType share names with fields selected on the ebook itself, but these are read from
   * the discount object.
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
   * Selection applied to each element of ebookFiles, a non-null list of non-null files.
   * mainFileUrl and sampleChaptersCount are the only nullable fields; sampleFileUrl, the page
   * counts, sizeInKB and type are present in every element.
   */
  private val __ebookFiles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mainFileUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pagesCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sampleFileUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sizeInKB",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = EbookFileType.type.notNull()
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
   * Selection for each element of tags, typed [Tag!]! in __nextEbook. The list and every entry in
   * it are non-null, though an empty list still fits that type.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isReserved",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "productsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "searchesCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = TagType.type.notNull()
    ).build()
  )

  /**
   * Author of the ebook: only _id, relation and isMembership are required. The profile strings and
   * deletedAt may each be null, so consumers must handle a user with no displayName or username.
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
      name = "profileImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coverImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "relation",
      type = UserRelation.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deletedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isMembership",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Selection for the current Google price tier. thb and usd are non-null floats inside the tier,
   * but the tier itself is nullable on the ebook, so a missing tier yields null rather than zero
   * prices.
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
   * The same five fields as __googlePriceTier, kept as a separate list for the
   * googleOriginalPriceTier field.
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
   * Top-level fields of nextEbook. Fields built with selections() point to the nested lists above,
   * which must be declared first: an object's properties initialize top to bottom, and a reference
   * to a later one would read null at that moment. Type wrappers read inside out, so
   * GraphQLString.type.notNull().list().notNull() on authorNames means [String!]!, a required list
   * whose items are required strings. The same pattern on ebookFiles means a required list of
   * required EbookFile entries.
   */
  private val __nextEbook: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "authorNames",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "coverImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "addedToWishlist",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "addedToLibrary",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = Category.type
    ).selections(__category
    ).build(),
    CompiledField.Builder(
      name = "categoryTag",
      type = Tag.type
    ).selections(__categoryTag
    ).build(),
    CompiledField.Builder(
      name = "coverPriceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "originalLanguage",
      type = Language.type.notNull()
    ).selections(__originalLanguage
    ).build(),
    CompiledField.Builder(
      name = "reviewsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "discountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "discount",
      type = EbookDiscount.type
    ).selections(__discount
    ).build(),
    CompiledField.Builder(
      name = "discountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "ebookFiles",
      type = EbookFile.type.notNull().list().notNull()
    ).selections(__ebookFiles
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
      name = "readingType",
      type = ReadingType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isWriter",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFree",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pagesCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "priceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "originalPriceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "productSetVol",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "publishedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "purchased",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = EbookStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = Tag.type.notNull().list().notNull()
    ).selections(__tags
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user
    ).build(),
    CompiledField.Builder(
      name = "googlePriceTier",
      type = AppPriceTier.type
    ).selections(__googlePriceTier
    ).build(),
    CompiledField.Builder(
      name = "googleDiscountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "googleOriginalPriceTier",
      type = AppPriceTier.type
    ).selections(__googleOriginalPriceTier
    ).build()
  )

  /**
   * The only public entry. nextEbook is typed Ebook without notNull(), so the whole result may be
   * null. Its one argument is CompiledVariable("ebookId") rather than a literal, resolved from the
   * operation's variables at run time. Because Apollo keys the field by its arguments, results for
   * different ebookId values are kept apart.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nextEbook",
      type = Ebook.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ebookId",
        value = CompiledVariable("ebookId")
      ).build()
    ))
    .selections(__nextEbook)
    .build()
  )
}
