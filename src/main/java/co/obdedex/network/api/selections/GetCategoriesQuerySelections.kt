/*
 * Describes, as a tree of Apollo compiled fields, what the categories query selects. The root
 * field categories returns a non-null list of non-null Category objects, and each level nests the
 * level below it through childrens. The tree is built bottom-up: __childrens is the deepest level,
 * and each later list wraps the one before it, ending in __root, the only public member. The
 * object's initializers run in declaration order, so a list must be declared after any list it
 * passes to selections().
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Category
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds only immutable lists of selections, so callers can read __root as often as they like
 * without changing it.
 */
public object GetCategoriesQuerySelections {
  /**
   * Deepest of five category levels. It selects no childrens, so the tree stops here. If
   * __categories counts as level one, a category six levels down is never requested, and
   * fifth-level objects carry no childrens field.
   */
  private val __childrens: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * This list and the next two repeat the same four scalar fields, plus childrens typed
   * [Category!]!, each pointing one level deeper. To add a level, insert one more such list
   * between __childrens3 and __categories.
   */
  private val __childrens1: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "childrens",
      type = Category.type.notNull().list().notNull()
    ).selections(__childrens).build()
  )

  private val __childrens2: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "childrens",
      type = Category.type.notNull().list().notNull()
    ).selections(__childrens1).build()
  )

  private val __childrens3: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "childrens",
      type = Category.type.notNull().list().notNull()
    ).selections(__childrens2).build()
  )

  /**
   * Top-level categories select no parentId, unlike every nested level.
   */
  private val __categories: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledField.Builder(
      name = "childrens",
      type = Category.type.notNull().list().notNull()
    ).selections(__childrens3).build()
  )

  /**
   * Takes no arguments, so running this query needs no variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categories",
      type = Category.type.notNull().list().notNull()
    ).selections(__categories).build()
  )
}
