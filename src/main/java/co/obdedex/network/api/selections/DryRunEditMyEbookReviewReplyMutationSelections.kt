/*
 * Describes the single Boolean field of a mutation that dry-runs an edit to a reply on an ebook
 * review. The field binds its ebookReviewId and input arguments to operation variables of the same
 * names.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLBoolean

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * A shared object that holds the compiled root selection for this mutation.
 */
object DryRunEditMyEbookReviewReplyMutationSelections {
  /**
   * The field returns a non-null Boolean and has no nested selections. It is keyed by
   * ebookReviewId, where the sibling review mutation is keyed by ebookId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dryRunEditMyEbookReviewReply",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ebookReviewId",
        CompiledVariable("ebookReviewId")
      ).build(),
      CompiledArgument.Builder(
        name = "input",
        CompiledVariable("input")
      ).build()
    )).build()
  )
}
