/*
 * Describes the GraphQL query for the whole category tree, for an Apollo client to send and
 * decode. It has no variables. document(), adapter() and rootField() supply the text, the response
 * parser and the selection tree. Each depth of the tree has its own class, from Category through
 * Children, Children1 and Children2 to Children3, matching the nested selections in the query
 * text.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetCategoriesQuery_ResponseAdapter
import co.obdedex.network.api.selections.GetCategoriesQuerySelections
import co.obdedex.network.api.type.ContentType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetCategoriesQuery : Query<GetCategoriesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetCategoriesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  ).selections(GetCategoriesQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * With no variables, all instances compare equal, and hashCode hashes only the class to stay
   * consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val categories: List<Category>,
  ) : Query.Data

  /**
   * The top level selects no parentId; every nested level does.
   */
  data class Category(
    val _id: String,
    val name: String,
    val contentType: ContentType,
    val childrens: List<Children>,
  )

  data class Children(
    val _id: String,
    val name: String,
    val contentType: ContentType,
    val parentId: String?,
    val childrens: List<Children1>,
  )

  data class Children1(
    val _id: String,
    val name: String,
    val contentType: ContentType,
    val parentId: String?,
    val childrens: List<Children2>,
  )

  data class Children2(
    val _id: String,
    val name: String,
    val contentType: ContentType,
    val parentId: String?,
    val childrens: List<Children3>,
  )

  /**
   * Children3 selects no childrens, so the tree stops at the fifth level. In a chain of six nested
   * categories, the sixth is never requested.
   */
  data class Children3(
    val _id: String,
    val name: String,
    val contentType: ContentType,
    val parentId: String?,
  )

  companion object {
    const val OPERATION_ID: String = "77822a42836926b471a25a34ce5cefd92343548f04e2fadceffba804a9a88f93"

    const val OPERATION_NAME: String = "GetCategories"

    /**
     * Each nested childrens block repeats the same fields plus parentId, one block per level down
     * to the fifth.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCategories { categories { _id name contentType childrens { _id name contentType parentId childrens { _id name contentType parentId childrens { _id name contentType parentId childrens { _id name contentType parentId } } } } } }"
  }
}
