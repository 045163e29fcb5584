/*
 * Describes one GraphQL mutation that adds a free ebook to a library, in the form the Apollo
 * runtime expects. The caller builds it from an input object, and serializeVariables writes that
 * input out through the variables adapter. adapter() reads the response into the nested Data,
 * AddFreeEbookToLibrary, Ebook, User and Category classes. The query text, name and id all come
 * from the companion constants.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.AddFreeEbookToLibraryMutation_ResponseAdapter
import co.obdedex.network.api.adapter.AddFreeEbookToLibraryMutation_VariablesAdapter
import co.obdedex.network.api.selections.AddFreeEbookToLibraryMutationSelections
import co.obdedex.network.api.type.AddFreeEbookToLibraryInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AddFreeEbookToLibraryMutation(
  val input: AddFreeEbookToLibraryInput,
) : Mutation<AddFreeEbookToLibraryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = AddFreeEbookToLibraryMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root is a field named data, typed as the schema's Mutation root, and it carries the
    // generated selection set.
    return CompiledField.Builder(
      name = "data",
      type = co.obdedex.network.api.type.Mutation.type
    ).selections(AddFreeEbookToLibraryMutationSelections.__root).build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddFreeEbookToLibraryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val addFreeEbookToLibrary: AddFreeEbookToLibrary,
  ) : Mutation.Data

  data class AddFreeEbookToLibrary(
    val _id: String,
    val ebook: Ebook,
  )

  /**
   * _id and user are declared non-null here, while title and category may come back null.
   */
  data class Ebook(
    val _id: String,
    val title: String?,
    val user: User,
    val category: Category?,
  )

  data class User(
    val username: String?,
  )

  data class Category(
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "077e81e7ff0392f471c9ba065a56b6f6316b4e093a6be050bb748f8956c8c1c8"

    val OPERATION_DOCUMENT: String
      get() = "mutation AddFreeEbookToLibrary(\$input: AddFreeEbookToLibraryInput!) { addFreeEbookToLibrary(input: \$input) { _id ebook { _id title user { username } category { name } } } }"

    const val OPERATION_NAME: String = "AddFreeEbookToLibrary"
  }
}
