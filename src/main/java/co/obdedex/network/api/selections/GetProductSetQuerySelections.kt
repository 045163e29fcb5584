/*
 * Describes the fields of the single product set query, which takes one productSetId variable and
 * returns a required ProductSet. __root attaches __productSet, which in turn nests __ebooksCount
 * and __user. Those two leaf lists are declared first so that they are already initialized when
 * __productSet refers to them. Apollo can walk this tree alongside a response, such as when
 * storing it in the normalized cache.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbooksCount
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.ProductSet
import co.obdedex.network.api.type.ProductSetRelation
import co.obdedex.network.api.type.ProductSetStatus
import co.obdedex.network.api.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Holds no mutable state; its lists are created once, when the object is first used.
 */
internal object GetProductSetQuerySelections {
  /**
   * Ebook counts for the set: draft is nullable, while public and total are marked notNull().
   */
  private val __ebooksCount = listOf(
    CompiledField.Builder(
      name = "draft", 
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "public", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total", 
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Owner of the set. It selects fewer fields than the __user list in the product set items
   * selections; _id, isOwner and isMembership are required.
   */
  private val __user = listOf(
    CompiledField.Builder(
      name = "_id", 
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username", 
      type = GraphQLString.type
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
      name = "isOwner", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isMembership", 
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Most fields here are required, including both price fields; description, publishedAt, title
   * and nearPublishedItemAt are the only nullable ones. purchased and priceThb each appear twice
   * with identical types, and GraphQL merges such identical selections into a single response
   * field.
   */
  private val __productSet = listOf(
    CompiledField.Builder(
      name = "_id", 
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "activatedAt", 
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "coverImageUrl", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt", 
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasItemVol", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description", 
      type = GraphQLString.type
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
      name = "originalPriceThb", 
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priceThb", 
      type = GraphQLFloat.type.notNull()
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
      type = ProductSetStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "relation", 
      type = ProductSetRelation.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "enableAffiliateLink", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt", 
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasPublishedItem", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nearPublishedItemAt", 
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "purchased", 
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priceThb", 
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ebooksCount", 
      type = EbooksCount.type.notNull()
    ).selections(__ebooksCount).build(),
    CompiledField.Builder(
      name = "user", 
      type = User.type.notNull()
    ).selections(__user).build()
  )

  /**
   * productSetId is the only argument. It is bound through CompiledVariable, so its value comes
   * from the operation's variables at run time, and renaming the variable in the query requires
   * the same name here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productSet", 
      type = ProductSet.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "productSetId", 
          value = CompiledVariable("productSetId")
        ).build()
    )
    ).selections(__productSet).build()
  )
}
