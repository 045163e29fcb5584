/*
 * Describes the compiled selections of the mutation that follows a product set picked by the
 * productSetId variable. The non-null ProductSet result returns its _id, an optional title and a
 * non-null relation enum value.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.ProductSet
import co.obdedex.network.api.type.ProductSetRelation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object FollowProductSetMutationSelections {
  /**
   * relation is a non-null ProductSetRelation, so the result always states the set's relation
   * after the call, while title may be null.
   */
  private val __followProductSet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "relation",
      type = ProductSetRelation.type.notNull()
    ).build()
  )

  /**
   * productSetId is taken from the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "followProductSet",
      type = ProductSet.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "productSetId", value = CompiledVariable("productSetId")).build()
    )).selections(__followProductSet).build()
  )
}
