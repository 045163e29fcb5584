/*
 * Describes to Apollo's runtime the unfollowProductSet mutation result: a non-null ProductSet with
 * its _id, title and relation. Its productSetId argument comes from the operation variable of the
 * same name.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.ProductSet
import co.obdedex.network.api.type.ProductSetRelation
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object UnfollowProductSetMutationSelections {
  /**
   * title may be null. _id and relation are wrapped non-null, so a response missing either of them
   * does not match this shape.
   */
  private val __unfollowProductSet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "relation",
      type = CompiledNotNullType(ProductSetRelation.type)
    ).build()
  )

  /**
   * The argument is resolved from the variables at run time. For example, productSetId = "p1" is
   * sent as unfollowProductSet(productSetId: "p1").
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unfollowProductSet",
      type = CompiledNotNullType(ProductSet.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "productSetId",
        value = CompiledVariable("productSetId")
      ).build())).selections(__unfollowProductSet).build()
  )
}
