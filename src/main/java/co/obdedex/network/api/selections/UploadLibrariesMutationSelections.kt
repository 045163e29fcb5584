/*
 * Describes, as Apollo compiled selections, the response shape of the uploadLibrariesV2 mutation,
 * nested three levels deep. The root field holds a non-null list of Library objects. Each Library
 * selects its id, its deletion flag and an ebook object, and that ebook in turn selects only its
 * own id.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.Library
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object UploadLibrariesMutationSelections {
  /**
   * Declared above the list that uses it because object properties initialize top to bottom, and
   * the ebook field below must be handed a list that is already built.
   */
  private val __ebook: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ) .build()
  )

  private val __uploadLibrariesV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ) .build(),
    CompiledField.Builder(
      name = "isDeleted",
      type = GraphQLBoolean.type.notNull()
    ) .build(),
    CompiledField.Builder(
      name = "ebook",
      type = Ebook.type.notNull()
    ) .selections(__ebook)
      .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "uploadLibrariesV2",
      type = Library.type.notNull().list().notNull()
    )  .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ) .build()
    ))
      .selections(__uploadLibrariesV2)
      .build()
  )
}
