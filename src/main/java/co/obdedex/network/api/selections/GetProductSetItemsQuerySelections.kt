/*
 * Describes, as a tree of compiled fields, what the product set items query asks for: a paginated
 * ebook connection fetched with the filter and productSetId variables. Each private list holds the
 * child fields of one object type, and a parent field attaches a list through selections(). So
 * __root leads down through __productSetItems, __edges and __node to the user, category, discount
 * and price tier leaf lists. Apollo can walk this tree alongside a response, for instance to read
 * or write normalized cache records. Object properties initialize top to bottom, so every child
 * list is declared above the list that refers to it.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.AppPriceTier
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.Category
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.EbookConnection
import co.obdedex.network.api.type.EbookDiscount
import co.obdedex.network.api.type.EbookEdge
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.User
import co.obdedex.network.api.type.UserRelation

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds only lists that are built once, when the object is first used; only __root is non-private,
 * and every other list exists to be nested somewhere beneath it.
 */
internal object GetProductSetItemsQuerySelections {
  /**
   * Neither cursor field is wrapped in notNull(), so null is an allowed value for both endCursor
   * and hasNextPage.
   */
  private val __pageInfo = listOf(
    CompiledField.Builder(
      name = "endCursor", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage", 
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Author of an ebook. Only _id, relation and isMembership are marked notNull(); displayName, the
   * image fields, username and deletedAt may come back null.
   */
  private val __user = listOf(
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

  private val __category = listOf(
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
   * Attached under node's discount field, which is itself nullable, so the whole block may be
   * absent; when it is present, hasEndedAt, endedAt and startedAt are required while ratio and thb
   * are not.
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
   * Has the same five fields as __googleOriginalPriceTier but is a separate list, so adding a
   * field to one tier does not add it to the other.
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
   * Fields requested for each ebook. Scalar fields have no selections; user, category, discount,
   * googlePriceTier and googleOriginalPriceTier attach the lists above. authorNames is
   * notNull().list().notNull(), meaning a non-null list of non-null strings: an empty list is
   * allowed, but neither the list nor any of its elements may be null.
   */
  private val __node = listOf(
    CompiledField.Builder(
      name = "_id", 
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "authorNames", 
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "productSetVol", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "coverImageUrl", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user", 
      type = User.type.notNull()
    ).selections(__user).build(),
    CompiledField.Builder(
      name = "rating", 
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category", 
      type = Category.type
    ).selections(__category).build(),
    CompiledField.Builder(
      name = "isWriter", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status", 
      type = EbookStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "purchased", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "addedToWishlist", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "discount", 
      type = EbookDiscount.type
    ).selections(__discount).build(),
    CompiledField.Builder(
      name = "isFree", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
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
    ).build(),
    CompiledField.Builder(
      name = "discountRatio", 
      type = GraphQLFloat.type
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
      name = "priceThb", 
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "originalPriceThb", 
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Each edge wraps only its ebook and selects no per-edge cursor, so the only cursor in this
   * query is pageInfo.endCursor.
   */
  private val __edges = listOf(
    CompiledField.Builder(
      name = "node", 
      type = Ebook.type.notNull()
    ).selections(__node).build()
  )

  /**
   * In the connection body totalCount is nullable, pageInfo is required, and edges is a required
   * list whose items are each required, so an empty page has to arrive as an empty list.
   */
  private val __productSetItems = listOf(
    CompiledField.Builder(
      name = "totalCount", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "pageInfo", 
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges", 
      type = EbookEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * Entry point of the tree. Each CompiledArgument refers to an operation variable by name instead
   * of holding a value, so filter and productSetId must match the names the query declares. The
   * actual values are looked up from the operation's variables at run time, for example when a
   * cache key is built for productSetItems.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productSetItems", 
      type = EbookConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "filter", 
          value = CompiledVariable("filter")
        ).build(),
        CompiledArgument.Builder(
          name = "productSetId", 
          value = CompiledVariable("productSetId")
        ).build()
    )
    ).selections(__productSetItems).build()
  )
}
