/*
 * Declares the compiled selections of a mutation that follows several ebooks at once and returns
 * their ids as a non-null list.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.GraphQLID
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object FollowEbooksMutationSelections {
  /**
   * Each returned ebook contributes only its non-null _id.
   */
  private val __followEbooks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The schema argument is named ebookIds, but its value is read from an operation variable called
   * "input". Changing either name means changing the operation to match.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "followEbooks",
      type = Ebook.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "ebookIds", value = CompiledVariable("input")).build()
    )).selections(__followEbooks).build()
  )
}
