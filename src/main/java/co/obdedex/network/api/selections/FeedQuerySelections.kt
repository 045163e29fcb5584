/*
 * Describes, as a tree of Apollo compiled selections, every field the feed query reads. The single
 * public root field, feed(slug:), fans out through the feed's own fields and meta to its sections,
 * and then to each section's target and items. Targets and items are polymorphic, so both levels
 * select __typename first and then hold one fragment per concrete type, each pointing at its own
 * private field list. The lists are declared leaves first, so each initializer refers only to
 * lists already set up above it, and __root comes last.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.AppPriceTier
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.Category
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookBundleDiscount
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.EbookDiscount
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookPriceType
import co.obdedex.network.api.type.EbookSearchField
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.EbookType
import co.obdedex.network.api.type.ExploreFilterSortBy
import co.obdedex.network.api.type.ExploreProductSetSortBy
import co.obdedex.network.api.type.ExploreType
import co.obdedex.network.api.type.Feed
import co.obdedex.network.api.type.FeedMeta
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.ProductSetRelation
import co.obdedex.network.api.type.SearchEbooksSortBy
import co.obdedex.network.api.type.SearchType
import co.obdedex.network.api.type.Section
import co.obdedex.network.api.type.SectionItem
import co.obdedex.network.api.type.SectionLayoutId
import co.obdedex.network.api.type.SectionTarget
import co.obdedex.network.api.type.SortType
import co.obdedex.network.api.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds the selection lists only as properties. __root is the only member that code outside can
 * read, and every other list is reached from it through nested selections.
 */
object FeedQuerySelections {
    /**
     * Fields of the feed's nullable meta object, reached only from the meta field in __feed. All
     * three strings are nullable, so any of them may come back null.
     */
    private val __meta = listOf(
        CompiledField.Builder(
            name = "ogDescription",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "ogImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "ogTitle",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Fields read when a section target is a Feed. slug is the only non-null field, so a Feed
     * target without a slug does not fit this shape. __onFeed1 under items holds the same four
     * fields, and a change to one list does not carry over to the other.
     */
    private val __onFeed = listOf(
        CompiledField.Builder(
            name = "slug",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "bannerImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "coverImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Link targets carry a required url and two optional images. Unlike __onLink1 used for section
     * items, this list does not select title, so a Link reached as a target has no title in the
     * response.
     */
    private val __onLink = listOf(
        CompiledField.Builder(
            name = "bannerImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "coverImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * User target fields. _id is the only required field, and deletedAt uses the DateTime scalar
     * and stays nullable. __onUser1 for items adds profileImage, which this list leaves out.
     */
    private val __onUser = listOf(
        CompiledField.Builder(
            name = "_id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "coverImage",
            type = GraphQLString.type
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
            name = "deletedAt",
            type = DateTime.type
        ).build()
    )

    /**
     * SearchLink target fields describing a search: searchType is required, while text, field,
     * category, rating floor and type filters may be null. anyTypes reads inside out: notNull() on
     * the element, then list(), gives [EbookType!], a list that may itself be null but never holds
     * null entries. sortBy comes back under the key searchLinkSortBy. GraphQL rejects two same-key
     * fields of different enum types in one selection, and the Explore fragment beside this one
     * also selects sortBy, typed ExploreFilterSortBy.
     */
    private val __onSearchLink = listOf(
        CompiledField.Builder(
            name = "coverImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "bannerImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "searchField",
            type = EbookSearchField.type
        ).build(),
        CompiledField.Builder(
            name = "searchText",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "searchType",
            type = SearchType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "categoryId",
            type = GraphQLID.type
        ).build(),
        CompiledField.Builder(
            name = "gteRating",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "anyTypes",
            type = EbookType.type.notNull().list()
        ).build(),
        CompiledField.Builder(
            name = "anyPriceTypes",
            type = EbookPriceType.type.notNull().list()
        ).build(),
        CompiledField.Builder(
            name = "placeholderBackgroundColor",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "sortType",
            type = SortType.type
        ).build(),
        CompiledField.Builder(
            name = "sortBy",
            type = SearchEbooksSortBy.type
        ).alias("searchLinkSortBy").build()
    )

    /**
     * Explore target fields. exploreType is the only required value, and each filter list takes
     * the nullable-list-of-non-null-elements form, for example [EbookFileType!]. Its sortBy keeps
     * the plain key sortBy. That stays unambiguous only while the SearchLink and ExploreProductSet
     * fragments alias theirs; dropping either alias would put two enum types under one response
     * key.
     */
    private val __onExplore = listOf(
        CompiledField.Builder(
            name = "anyFileTypes",
            type = EbookFileType.type.notNull().list()
        ).build(),
        CompiledField.Builder(
            name = "anyPriceTypes",
            type = EbookPriceType.type.notNull().list()
        ).build(),
        CompiledField.Builder(
            name = "anyTypes",
            type = EbookType.type.notNull().list()
        ).build(),
        CompiledField.Builder(
            name = "categoryId",
            type = GraphQLID.type
        ).build(),
        CompiledField.Builder(
            name = "exploreType",
            type = ExploreType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "gteRating",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "sortBy",
            type = ExploreFilterSortBy.type
        ).build(),
        CompiledField.Builder(
            name = "sortType",
            type = SortType.type
        ).build()
    )

    /**
     * Product-set explore target fields. sortBy (ExploreProductSetSortBy) comes back as
     * productSetSortBy and sortType as productSetsSortType, so code reading this fragment's data
     * must use those alias keys rather than the schema names.
     */
    private val __onExploreProductSet = listOf(
        CompiledField.Builder(
            name = "categoryId",
            type = GraphQLID.type
        ).build(),
        CompiledField.Builder(
            name = "sortBy",
            type = ExploreProductSetSortBy.type
        ).alias("productSetSortBy").build(),
        CompiledField.Builder(
            name = "sortType",
            type = SortType.type
        ).alias("productSetsSortType").build()
    )

    /**
     * Selection for a section's polymorphic target. The required __typename comes first, as it
     * decides which fragment applies. Each fragment's possibleTypes holds only its own type name,
     * so a Feed target gets the __onFeed fields, a Link the __onLink fields, and so on. A target
     * whose type matches none of the six fragments yields only __typename. Supporting a new target
     * type takes both a field list above and a fragment here.
     */
    private val __target = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Feed",
            possibleTypes = listOf("Feed")
        ).selections(
            selections = __onFeed
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Link",
            possibleTypes = listOf("Link")
        ).selections(
            selections = __onLink
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "User",
            possibleTypes = listOf("User")
        ).selections(
            selections = __onUser
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SearchLink",
            possibleTypes = listOf("SearchLink")
        ).selections(
            selections = __onSearchLink
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Explore",
            possibleTypes = listOf("Explore")
        ).selections(
            selections = __onExplore
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ExploreProductSet",
            possibleTypes = listOf("ExploreProductSet")
        ).selections(
            selections = __onExploreProductSet
        ).build()
    )

    /**
     * Discount object on an Ebook, reached from __onEbook's discount field. startedAt and endedAt
     * are both non-null DateTime values, next to a required hasEndedAt flag, while the amount is
     * an optional ratio, an optional thb value, or both. The bundle discount in __discount1 has a
     * different shape, with nullable dates and purchase counters.
     */
    private val __discount = listOf(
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
     * Category of an Ebook, with all three fields required. The category field that holds them is
     * nullable in __onEbook, so a missing category comes back as null rather than as an object
     * with empty fields.
     */
    private val __category = listOf(
        CompiledField.Builder(
            name = "_id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "contentType",
            type = ContentType.type.notNull()
        ).build()
    )

    /**
     * Owner of an Ebook. Besides the id, deletion time and username it shares with __user1, it
     * selects the required isMembership flag, which the ProductSet owner selection does not ask
     * for.
     */
    private val __user = listOf(
        CompiledField.Builder(
            name = "_id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "deletedAt",
            type = DateTime.type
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
     * Current app price tier of an Ebook. The id, platform and both thb and usd amounts are
     * required, while productId may be null. __googleOriginalPriceTier and the two bundle tier
     * lists select the same five fields, but each is a separate list, so editing one leaves the
     * others unchanged.
     */
    private val __googlePriceTier = listOf(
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
     * Original app price tier of an Ebook, read beside the current tier and googleDiscountRatio in
     * __onEbook. It has the same shape as __googlePriceTier but is bound to a different response
     * field.
     */
    private val __googleOriginalPriceTier = listOf(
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
     * Fields for an Ebook item. authorNames is notNull().list().notNull(), that is [String!]!, so
     * the response must hold a list, possibly empty, with no null names. Store prices come as
     * coverPriceThb, originalPriceThb, priceThb and discountRatio, and app prices as
     * googlePriceTier, googleOriginalPriceTier and googleDiscountRatio, all nullable. freeType and
     * googleFreeType are both required. The nested discount, category, user and tier objects pull
     * in the lists declared above.
     */
    private val __onEbook = listOf(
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
            name = "productSetVol",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "bannerImageUrl",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "authorNames",
            type = GraphQLString.type.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(
            name = "coverPriceThb",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "originalPriceThb",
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
            name = "priceThb",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "isFree",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "rating",
            type = GraphQLFloat.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = EbookStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isWriter",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "category",
            type = Category.type
        ).selections(
            selections = __category
        ).build(),
        CompiledField.Builder(
            name = "user",
            type = User.type.notNull()
        ).selections(
            selections = __user
        ).build(),
        CompiledField.Builder(
            name = "purchased",
            type = GraphQLBoolean.type.notNull()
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
            type = EbookFreeType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "googleFreeType",
            type = EbookFreeType.type.notNull()
        ).build()
    )

    /**
     * Owner of a ProductSet: id, deletion time and username only, the same as __user without
     * isMembership.
     */
    private val __user1 = listOf(
        CompiledField.Builder(
            name = "_id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "deletedAt",
            type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "username",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Fields for a ProductSet item. Most are required, including the activatedAt, createdAt and
     * updatedAt timestamps, while publishedAt, isFull and title may be null. coverImageUrl is
     * String! here but nullable on Ebook and EbookBundle in the same items selection. GraphQL does
     * not let one response key be non-null in one fragment and nullable in another, so this value
     * comes back as productSetCoverImage.
     */
    private val __onProductSet = listOf(
        CompiledField.Builder(
            name = "_id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "activatedAt",
            type = DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "hasDiscount",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "hasItemVol",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isFull",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "isOwner",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "itemsCount",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "ogImageUrl",
            type = GraphQLString.type.notNull()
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
            name = "relation",
            type = ProductSetRelation.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "updatedAt",
            type = DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "user",
            type = User.type.notNull()
        ).selections(
            selections = __user1
        ).build(),
        CompiledField.Builder(
            name = "coverImageUrl",
            type = GraphQLString.type.notNull()
        ).alias("productSetCoverImage").build()
    )

    /**
     * Feed item fields, the same four as __onFeed for targets: a required slug plus nullable
     * banner, cover and title.
     */
    private val __onFeed1 = listOf(
        CompiledField.Builder(
            name = "slug",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "bannerImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "coverImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Link item fields. Compared with __onLink for targets, this list also selects title.
     */
    private val __onLink1 = listOf(
        CompiledField.Builder(
            name = "bannerImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "coverImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build()
    )

    /**
     * SearchLink item fields. It matches __onSearchLink except that it leaves out
     * placeholderBackgroundColor and returns sortBy under its own name. No alias is needed here
     * because no other fragment in __items selects sortBy.
     */
    private val __onSearchLink1 = listOf(
        CompiledField.Builder(
            name = "coverImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "bannerImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "searchField",
            type = EbookSearchField.type
        ).build(),
        CompiledField.Builder(
            name = "searchText",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "searchType",
            type = SearchType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "categoryId",
            type = GraphQLID.type
        ).build(),
        CompiledField.Builder(
            name = "gteRating",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "anyTypes",
            type = EbookType.type.notNull().list()
        ).build(),
        CompiledField.Builder(
            name = "anyPriceTypes",
            type = EbookPriceType.type.notNull().list()
        ).build(),
        CompiledField.Builder(
            name = "sortType",
            type = SortType.type
        ).build(),
        CompiledField.Builder(
            name = "sortBy",
            type = SearchEbooksSortBy.type
        ).build()
    )

    /**
     * Static item fields: four nullable strings, so a Static item may arrive with every field
     * null. Static has a fragment only under __items, not under __target.
     */
    private val __onStatic = listOf(
        CompiledField.Builder(
            name = "bannerImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "coverImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build()
    )

    /**
     * User item fields: the __onUser fields plus profileImage, with _id the only required value.
     */
    private val __onUser1 = listOf(
        CompiledField.Builder(
            name = "_id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "coverImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "profileImage",
            type = GraphQLString.type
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
            name = "deletedAt",
            type = DateTime.type
        ).build()
    )

    /**
     * Bundle discount, read from __onEbookBundle under the key bundleDiscount. type and
     * purchasesCount are required, while maximumPurchasesCount, purchasingPercentage and both
     * dates are nullable. So a bundle discount can lack an end date, whereas the Ebook discount in
     * __discount always carries both dates.
     */
    private val __discount1 = listOf(
        CompiledField.Builder(
            name = "maximumPurchasesCount",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "purchasesCount",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "purchasingPercentage",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "ratio",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "thb",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = EbookBundleDiscountType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "startedAt",
            type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "endedAt",
            type = DateTime.type
        ).build()
    )

    /**
     * Current app price tier of an EbookBundle, with the same five fields and nullability as the
     * Ebook tier lists.
     */
    private val __googlePriceTier1 = listOf(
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
     * Original app price tier of an EbookBundle, paired with googleDiscountRatio in
     * __onEbookBundle the same way as the Ebook tier lists.
     */
    private val __googleOriginalPriceTier1 = listOf(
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
     * Fields for an EbookBundle item. Its discount is read under the key bundleDiscount because
     * Ebook, in the same items selection, also selects discount with a different shape. endedAt is
     * DateTime! in __discount but nullable in __discount1, which GraphQL would reject under one
     * key. ebookCount, isWriter and purchased are required, while all prices, both image URLs and
     * title may be null.
     */
    private val __onEbookBundle = listOf(
        CompiledField.Builder(
            name = "_id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "bannerImageUrl",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "coverImageUrl",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "discount",
            type = EbookBundleDiscount.type
        ).alias("bundleDiscount").selections(
            selections = __discount1
        ).build(),
        CompiledField.Builder(
            name = "discountRatio",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "ebookCount",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "googleDiscountRatio",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "googlePriceTier",
            type = AppPriceTier.type
        ).selections(
            selections = __googlePriceTier1
        ).build(),
        CompiledField.Builder(
            name = "googleOriginalPriceTier",
            type = AppPriceTier.type
        ).selections(
            selections = __googleOriginalPriceTier1
        ).build(),
        CompiledField.Builder(
            name = "isWriter",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "originalPriceThb",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "priceThb",
            type = GraphQLFloat.type
        ).build(),
        CompiledField.Builder(
            name = "purchased",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Selection for each entry of a section's items list. As with __target, the required
     * __typename picks one of eight fragments, each keyed to a single type name. Feed, Link,
     * SearchLink and User appear in both places but point at the separate lists ending in 1 here,
     * so items and targets of the same type can come back with different fields. Ebook,
     * ProductSet, Static and EbookBundle have fragments only here.
     */
    private val __items = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Ebook",
            possibleTypes = listOf("Ebook")
        ).selections(
            selections = __onEbook
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ProductSet",
            possibleTypes = listOf("ProductSet")
        ).selections(
            selections = __onProductSet
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Feed",
            possibleTypes = listOf("Feed")
        ).selections(
            selections = __onFeed1
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Link",
            possibleTypes = listOf("Link")
        ).selections(
            selections = __onLink1
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SearchLink",
            possibleTypes = listOf("SearchLink")
        ).selections(
            selections = __onSearchLink1
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Static",
            possibleTypes = listOf("Static")
        ).selections(
            selections = __onStatic
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "User",
            possibleTypes = listOf("User")
        ).selections(
            selections = __onUser1
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "EbookBundle",
            possibleTypes = listOf("EbookBundle")
        ).selections(
            selections = __onEbookBundle
        ).build()
    )

    /**
     * Fields of one section. _id and layoutId are required and target is a nullable object. items
     * is [SectionItem!]!, so every section carries a list, possibly empty, with no null entry.
     * target and items resolve through their own polymorphic selections, __target and __items.
     */
    private val __sections = listOf(
        CompiledField.Builder(
            name = "_id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "target",
            type = SectionTarget.type
        ).selections(
            selections = __target
        ).build(),
        CompiledField.Builder(
            name = "layoutId",
            type = SectionLayoutId.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "items",
            type = SectionItem.type.notNull().list().notNull()
        ).selections(
            selections = __items
        ).build()
    )

    /**
     * Fields of the feed itself. Everything at this level is nullable, including sections, a
     * nullable list of non-null Section values, [Section!]. A feed can therefore come back with
     * sections null, empty or filled, and code that reads it has to handle all three. meta nests
     * the three og strings from __meta.
     */
    private val __feed = listOf(
        CompiledField.Builder(
            name = "bannerImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "coverImage",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "meta",
            type = FeedMeta.type
        ).selections(
            selections = __meta
        ).build(),
        CompiledField.Builder(
            name = "placeholderBackgroundColor",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "sections",
            type = Section.type.notNull().list()
        ).selections(
            selections = __sections
        ).build()
    )

    /**
     * Single public entry point, declared after every list it reaches. It selects feed with its
     * slug argument bound through CompiledVariable to the operation variable named slug, so the
     * value comes from the query's variables at run time rather than being fixed here. feed is
     * Feed!, so a null feed does not fit this shape.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "feed",
            type = Feed.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "slug",
                    value = CompiledVariable("slug")
                ).build()
            )
        ).selections(
            selections = __feed
        ).build()
    )
}
