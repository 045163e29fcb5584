/*
 * Describes the response shape of the addFreeEbookToLibrary mutation as nested selection lists.
 * The root field passes the input variable as its only argument and returns a non-null Library.
 * From the Library it reads the _id and the ebook, and from the ebook its _id, title, owning
 * user's username and category name. Each inner list is attached to its parent through
 * selections(), so the nesting here mirrors the nesting of the response.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Category
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.Library
import co.obdedex.network.api.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object AddFreeEbookToLibraryMutationSelections {
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build()
  )

  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The user field is declared non-null but category is nullable, so every ebook carries a user
   * object while its category may be null.
   */
  private val __ebook: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user).build(),
    CompiledField.Builder(
      name = "category",
      type = Category.type
    ).selections(__category).build()
  )

  private val __addFreeEbookToLibrary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ebook",
      type = Ebook.type.notNull()
    ).selections(__ebook).build()
  )

  /**
   * The input variable is passed whole as one argument, so its fields are not listed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addFreeEbookToLibrary",
      type = Library.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__addFreeEbookToLibrary).build()
  )
}
