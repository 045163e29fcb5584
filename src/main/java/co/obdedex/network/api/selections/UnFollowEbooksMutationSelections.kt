/*
 * Describes to Apollo's runtime the unfollowEbooks mutation result: a list of ebooks, each reduced
 * to its _id.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.GraphQLID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object UnFollowEbooksMutationSelections {
  private val __unfollowEbooks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build()
  )

  /**
   * The result is a non-null list of non-null Ebook objects, so an empty list is valid but null
   * entries are not. The schema argument ebookIds is filled from the operation variable named
   * input, not ebookIds, so the caller must supply a variable with that name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unfollowEbooks",
      type = CompiledNotNullType(CompiledListType(
      CompiledNotNullType(Ebook.type)))
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ebookIds",
        value = CompiledVariable("input")
      ).build())).selections(__unfollowEbooks).build()
  )
}
