/*
 * Describes the single Boolean field of a mutation that dry-runs an edit to an ebook review. The
 * field binds its ebookId and input arguments to operation variables of the same names.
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
object DryRunEditMyEbookReviewMutationSelections {
  /**
   * The result is a non-null Boolean with no sub-selections. The argument names on the left must
   * match the schema, and the CompiledVariable names must match the operation's variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dryRunEditMyEbookReview",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ebookId",
        CompiledVariable("ebookId")
      ).build(),
      CompiledArgument.Builder(
        name = "input",
        CompiledVariable("input")
      ).build()
    )).build()
  )
}
