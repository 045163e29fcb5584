/*
 * Describes, as Apollo compiled selections, the response shape of a query that fetches one
 * category through the categoryId variable. The runtime starts at __root and walks into
 * __category, then goes either up through parent or down through childrens, following the lists
 * linked by selections(). The tree reaches four levels of children below the requested category
 * and two below its parent. Lists are declared leaf-first because the object initializes its
 * properties from top to bottom, so a list must exist before any list above it nests it.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Category
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetCategoryQuerySelections {
  /**
   * Deepest level of the downward tree, four steps below the requested category. It has no
   * childrens field, so the depth ends here and deeper children are never requested.
   */
  private val __childrensLevel4 = listOf(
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
   * Third level down. It repeats the four scalar fields and nests Level4 under childrens. The
   * childrens type is [Category!]!, so the list and each entry must be non-null, but an empty list
   * is still valid.
   */
  private val __childrensLevel3 = listOf(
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
    ).selections(__childrensLevel4)
    .build()
  )

  private val __childrensLevel2 = listOf(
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
    ).selections(__childrensLevel3)
    .build()
  )

  /**
   * First level below the requested category. The path category → childrens → childrens →
   * childrens → childrens uses Level1, Level2, Level3 and Level4 in turn.
   */
  private val __childrensLevel1 = listOf(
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
    ).selections(__childrensLevel2)
    .build()
  )

  /**
   * Children of the parent's children. It has no childrens field, which stops the upward branch
   * two levels below the parent.
   */
  private val __parentChildrenLeaf = listOf(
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

  private val __parentChildren = listOf(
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
    ).selections(__parentChildrenLeaf)
    .build()
  )

  /**
   * Selection for the parent. Unlike every other Category level here, it does not request
   * parentId, so this response holds no link to a grandparent.
   */
  private val __parent = listOf(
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
    ).selections(__parentChildren)
    .build()
  )

  /**
   * Fields of the requested category. Both parent and parentId are nullable, so a top-level
   * category can come back with parent null, and then __parent is not applied.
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
    ).build(),
    CompiledField.Builder(
      name = "parent",
      type = Category.type
    ).selections(__parent)
    .build(),
    CompiledField.Builder(
      name = "parentId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "childrens",
      type = Category.type.notNull().list().notNull()
    ).selections(__childrensLevel1)
    .build()
  )

  /**
   * The root category field is non-null, and its categoryId argument is bound to the operation
   * variable of the same name. A caller passing categoryId = "42" therefore sends "42" as the
   * argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category",
      type = Category.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "categoryId",
        value = CompiledVariable("categoryId")
      ).build()
    ))
    .selections(__category)
    .build()
  )
}
