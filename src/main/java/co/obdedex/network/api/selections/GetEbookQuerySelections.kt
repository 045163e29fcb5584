/*
 * Describes, as a tree of Apollo compiled selections, which fields the ebook-by-id query reads and
 * which of them may be null. The only public entry is __root, one ebook field that takes the
 * ebookId variable. Its subfields come from __ebook, which embeds the smaller private lists for
 * nested objects: subscription title, category, tags, original language, discount, files, product
 * set, owner, the caller's review, the review campaign and the two price tiers. Each list is an
 * immutable value, held by reference wherever it is embedded. Object properties initialize from
 * top to bottom, so every nested list sits above the list that embeds it.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.AppPriceTier
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.Category
import co.obdedex.network.api.type.ContentRawState
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.EbookDiscount
import co.obdedex.network.api.type.EbookFile
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookRelation
import co.obdedex.network.api.type.EbookReview
import co.obdedex.network.api.type.EbookReviewCampaign
import co.obdedex.network.api.type.EbookReviewCampaignType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.EbooksCount
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.Language
import co.obdedex.network.api.type.ProductSet
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.api.type.SubscriptionTitle
import co.obdedex.network.api.type.SubscriptionTitleStatus
import co.obdedex.network.api.type.Tag
import co.obdedex.network.api.type.TagType
import co.obdedex.network.api.type.User
import co.obdedex.network.api.type.UserRelation

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object GetEbookQuerySelections {
  /**
   * Fields read from the ebook's subscriptionTitle object. Only _id and status are wrapped in
   * CompiledNotNullType; latestEbookId uses the bare GraphQLID type, so it may arrive as null. In
   * every list here, wrapping a type in CompiledNotNullType is what marks a field as required, and
   * leaving it bare means null is a legal value for that field.
   */
  private val __subscriptionTitle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = CompiledNotNullType(SubscriptionTitleStatus.type)
    ).build(),
    CompiledField.Builder(
      name = "latestEbookId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Selection for the nullable category object on the ebook. When a category is present, its _id
   * and name must be set, but slug may be null. Adding a field here only changes what is requested
   * for category; the parent field in __ebook embeds this list by reference.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selection for categoryTag, a single Tag. It asks for the same seven fields, in the same order,
   * as __tags, which is used for the tags list. The two are separate lists, so a field added to
   * one is not requested for the other. The counts and isReserved are non-null, and only slug may
   * be null.
   */
  private val __categoryTag: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "isReserved",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "productsCount",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "searchesCount",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(TagType.type)
    ).build()
  )

  /**
   * Selection for originalLanguage. The parent field in __ebook is non-null, so every ebook
   * response must carry a language, and both code and name must be set.
   */
  private val __originalLanguage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * Selection for the nullable discount object. If a discount is present, hasEndedAt, endedAt,
   * startedAt and both free-type enums must be non-null. The amount fields ratio and thb may each
   * be null, so a reader can get a discount that has one amount, the other, or neither.
   */
  private val __discount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasEndedAt",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "endedAt",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "ratio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "startedAt",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "freeType",
      type = CompiledNotNullType(EbookFreeType.type)
    ).build(),
    CompiledField.Builder(
      name = "googleFreeType",
      type = CompiledNotNullType(EbookFreeType.type)
    ).build()
  )

  /**
   * Selection applied to each element of ebookFiles. The parent type is a non-null list of
   * non-null EbookFile, so the list can be empty but holds no null entries. In each entry,
   * mainFileUrl and sampleChaptersCount may be null. The sample URL, the page counts, sizeInKB as
   * a float and the file type enum are required.
   */
  private val __ebookFiles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mainFileUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pagesCount",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "sampleFileUrl",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "sizeInKB",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(EbookFileType.type)
    ).build(),
    CompiledField.Builder(
      name = "samplePagesCount",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "sampleChaptersCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Counts for a product set, nested under __productSet. Only draft may be null; public and total
   * are required integers.
   */
  private val __ebooksCount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "draft",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "public",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build()
  )

  /**
   * Minimal user selection, only the required _id, used for the owner of a product set. It is a
   * different list from __user1 and __user2, so the owner of a product set carries no display
   * data.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build()
  )

  /**
   * Selection for the nullable productSet of the ebook. title may be null, while isOwner and
   * itemsCount are required. It nests two objects, ebooksCount through __ebooksCount and user
   * through __user. Both are non-null, so a product set returned without either one does not match
   * this selection.
   */
  private val __productSet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isOwner",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "itemsCount",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "ebooksCount",
      type = CompiledNotNullType(EbooksCount.type)
    ).selections(
      selections = __ebooksCount
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = CompiledNotNullType(User.type)
    ).selections(
      selections = __user
    ).build()
  )

  /**
   * Selection applied to each element of the tags field. The parent field is a non-null list of
   * non-null Tag, so it can be empty but holds no null entries. The fields match __categoryTag one
   * for one.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "isReserved",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "productsCount",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "searchesCount",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(TagType.type)
    ).build()
  )

  /**
   * Selection for the ebook's own user. It is __user2 plus the required isMembership flag. The
   * name and image fields and deletedAt may be null, while relation, an enum, must be present.
   */
  private val __user1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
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
      type = CompiledNotNullType(UserRelation.type)
    ).build(),
    CompiledField.Builder(
      name = "deletedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isMembership",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * Selection for the author of the caller's review inside __myReviewedV2. It has the same fields
   * as __user1 except isMembership, which is not requested here, so a reader of the review's user
   * cannot read that flag.
   */
  private val __user2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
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
      type = CompiledNotNullType(UserRelation.type)
    ).build(),
    CompiledField.Builder(
      name = "deletedAt",
      type = DateTime.type
    ).build()
  )

  /**
   * Selection for myReviewedV2, the caller's review of this ebook. The parent field is nullable,
   * so the whole review may be absent. When it is present, the text content, deletedAt, editedAt
   * and reviewCampaignGoldCoin may be null. rating is a required float, the like data is required,
   * and the nested user, built from __user2, is required.
   */
  private val __myReviewedV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "deletedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "editedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isOwner",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "liked",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "likesCount",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "reviewCampaignGoldCoin",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = CompiledNotNullType(User.type)
    ).selections(
      selections = __user2
    ).build()
  )

  /**
   * Selection for the nullable ebookReviewCampaign. startedAt, endedAt and note may be null, so a
   * campaign may come without set dates. The two image URLs, the four gold coin rates as floats,
   * minContentLength, isEnable, type, createdAt and updatedAt must all be present when the
   * campaign is.
   */
  private val __ebookReviewCampaign: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "bannerImageUrl",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "endedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "goldCoinContentRate",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "goldCoinStarRate",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "membershipGoldCoinStarRate",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "membershipGoldCoinContentRate",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "isEnable",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "longImageUrl",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "minContentLength",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(EbookReviewCampaignType.type)
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = CompiledNotNullType(DateTime.type)
    ).build()
  )

  /**
   * Selection for googlePriceTier, a nullable AppPriceTier. If it is present, _id, platform and
   * both prices, thb and usd, are required, and productId may be null. It has the same fields as
   * __googleOriginalPriceTier, but the two are separate lists.
   */
  private val __googlePriceTier: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = CompiledNotNullType(AppPriceTierPlatform.type)
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "usd",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build()
  )

  /**
   * Selection for googleOriginalPriceTier. It has the same shape as __googlePriceTier, with
   * productId as the only field that may be null. Changing one of the two lists does not change
   * the other.
   */
  private val __googleOriginalPriceTier: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = CompiledNotNullType(AppPriceTierPlatform.type)
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "usd",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build()
  )

  /**
   * All fields requested for the ebook itself, in the order listed. Nested objects point at the
   * lists above, which must already be set when this list is built. authorNames and
   * translatorNames are non-null lists of non-null strings, so an ebook with no translators
   * returns an empty list, not null. discountRatio, freeType and googleFreeType each appear more
   * than once. Under GraphQL field merging, same-named fields without arguments share one response
   * key, so each still yields one value. Price, title, description and isbn may all be null.
   */
  private val __ebook: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "authorNames",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(GraphQLString.type)))
    ).build(),
    CompiledField.Builder(
      name = "translatorNames",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(GraphQLString.type)))
    ).build(),
    CompiledField.Builder(
      name = "coverImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "addedToWishlist",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "addedToLibrary",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "relation",
      type = CompiledNotNullType(EbookRelation.type)
    ).build(),
    CompiledField.Builder(
      name = "isArchivedLibrary",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "enableAffiliateLink",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "isSubscribedSubscriptionTitle",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "subscriptionTitle",
      type = SubscriptionTitle.type
    ).selections(
      selections = __subscriptionTitle
    ).build(),
    CompiledField.Builder(
      name = "canReview",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = Category.type
    ).selections(
      selections = __category
    ).build(),
    CompiledField.Builder(
      name = "ebookFileType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "categoryTag",
      type = Tag.type
    ).selections(
      selections = __categoryTag
    ).build(),
    CompiledField.Builder(
      name = "contentWarning",
      type = ContentRawState.type
    ).build(),
    CompiledField.Builder(
      name = "contentRawState",
      type = ContentRawState.type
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
      type = CompiledNotNullType(Language.type)
    ).selections(
      selections = __originalLanguage
    ).build(),
    CompiledField.Builder(
      name = "reviewsCount",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "discountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "discount",
      type = EbookDiscount.type
    ).selections(
      selections = __discount
    ).build(),
    CompiledField.Builder(
      name = "discountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "ebookFiles",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(EbookFile.type)))
    ).selections(
      selections = __ebookFiles
    ).build(),
    CompiledField.Builder(
      name = "freeType",
      type = CompiledNotNullType(EbookFreeType.type)
    ).build(),
    CompiledField.Builder(
      name = "googleFreeType",
      type = CompiledNotNullType(EbookFreeType.type)
    ).build(),
    CompiledField.Builder(
      name = "readingType",
      type = CompiledNotNullType(ReadingType.type)
    ).build(),
    CompiledField.Builder(
      name = "isWriter",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "isFree",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "isbn",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "librariesCount",
      type = CompiledNotNullType(GraphQLInt.type)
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
      name = "productSet",
      type = ProductSet.type
    ).selections(
      selections = __productSet
    ).build(),
    CompiledField.Builder(
      name = "publishedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "purchased",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = CompiledNotNullType(EbookStatus.type)
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Tag.type)))
    ).selections(
      selections = __tags
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = CompiledNotNullType(User.type)
    ).selections(
      selections = __user1
    ).build(),
    CompiledField.Builder(
      name = "myReviewedV2",
      type = EbookReview.type
    ).selections(
      selections = __myReviewedV2
    ).build(),
    CompiledField.Builder(
      name = "ebookReviewCampaign",
      type = EbookReviewCampaign.type
    ).selections(
      selections = __ebookReviewCampaign
    ).build(),
    CompiledField.Builder(
      name = "googlePriceTier",
      type = AppPriceTier.type
    ).selections(
      selections = __googlePriceTier
    ).build(),
    CompiledField.Builder(
      name = "googleDiscountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "googleOriginalPriceTier",
      type = AppPriceTier.type
    ).selections(
      selections = __googleOriginalPriceTier
    ).build(),
    CompiledField.Builder(
      name = "freeType",
      type = CompiledNotNullType(EbookFreeType.type)
    ).build(),
    CompiledField.Builder(
      name = "googleFreeType",
      type = CompiledNotNullType(EbookFreeType.type)
    ).build()
  )

  /**
   * The root selection, a single ebook field whose ebookId argument is a CompiledVariable. Its
   * value is therefore taken from the operation's variables by name, so the variable must be
   * supplied as "ebookId". Because the field is non-null, under GraphQL rules a null ebook makes
   * the whole data object null, not just this one field. Its subfields are those listed in
   * __ebook.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ebook",
      type = CompiledNotNullType(Ebook.type)
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "ebookId",
          value = CompiledVariable("ebookId")
        ).build()
      )
    ).selections(
      selections = __ebook
    ).build()
  )
}
