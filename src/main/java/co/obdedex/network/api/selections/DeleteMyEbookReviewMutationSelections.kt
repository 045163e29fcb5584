/*
 * Describes, as Apollo compiled selections, the mutation that deletes the caller's review of an
 * ebook. It has one non-null EbookReview root field, whose ebookId argument is filled from the
 * operation variable of that name. Only the deleted review's _id is read back.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.EbookReview
import co.obdedex.network.api.type.GraphQLID
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object DeleteMyEbookReviewMutationSelections {
  /**
   * The sub-selection under the root field. Only the non-null _id is requested, so the result
   * identifies the removed review and carries no other data.
   */
  private val __deleteMyEbookReview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The argument name and the CompiledVariable name must both stay "ebookId" to match the
   * operation's declared variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteMyEbookReview",
      type = EbookReview.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "ebookId", value = CompiledVariable("ebookId")).build()
    )).selections(__deleteMyEbookReview).build()
  )
}
