/*
 * Describes, as Apollo compiled selections, the response shape of the uploadBookmarks mutation: a
 * non-null list of non-null Bookmark objects, each with six scalar fields. The private per-item
 * list is built first and then attached to the root field. The root field takes its input argument
 * from the operation's "input" variable.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Bookmark
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object UploadBookmarksMutationSelections {
  /**
   * Nullability here follows the schema. _id, ebookId, position and isDeleted are marked notNull,
   * while subPosition and isDeletedUpdatedAt carry a bare type, so a response may leave those two
   * null.
   */
  private val __uploadBookmarks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ) .build(),
    CompiledField.Builder(
      name = "ebookId",
      type = GraphQLID.type.notNull()
    ) .build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLFloat.type.notNull()
    ) .build(),
    CompiledField.Builder(
      name = "subPosition",
      type = GraphQLFloat.type
    ) .build(),
    CompiledField.Builder(
      name = "isDeleted",
      type = GraphQLBoolean.type.notNull()
    ) .build(),
    CompiledField.Builder(
      name = "isDeletedUpdatedAt",
      type = DateTime.type
    ) .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uploadBookmarks",
      type = Bookmark.type.notNull().list().notNull()
    )  .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ) .build()
    ))
      .selections(__uploadBookmarks)
      .build()
  )
}
