/*
 * Describes the GraphQL query for one category by id, for an Apollo client to send and decode. The
 * variables adapter writes categoryId. The response brings the category, its optional parent and
 * its descendants. Under the parent, two levels of childrens are fetched (Children, Children1).
 * Under the category itself, four levels are fetched (Children2 to Children5). The numbered class
 * names follow their order in the query text, not depth from the category.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetCategoryQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetCategoryQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetCategoryQuerySelections
import co.obdedex.network.api.type.ContentType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, equality follows categoryId.
 */
data class GetCategoryQuery(
  val categoryId: String,
) : Query<GetCategoryQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCategoryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCategoryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  ).selections(GetCategoryQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val category: Category,
  ) : Query.Data

  data class Category(
    val _id: String,
    val name: String,
    val contentType: ContentType,
    val parent: Parent?,
    val parentId: String?,
    val childrens: List<Children2>,
  )

  data class Parent(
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

  /**
   * Last level under the parent; it selects no childrens, so that branch ends two levels below the
   * parent.
   */
  data class Children1(
    val _id: String,
    val name: String,
    val contentType: ContentType,
    val parentId: String?,
  )

  data class Children2(
    val _id: String,
    val name: String,
    val contentType: ContentType,
    val parentId: String?,
    val childrens: List<Children3>,
  )

  data class Children3(
    val _id: String,
    val name: String,
    val contentType: ContentType,
    val parentId: String?,
    val childrens: List<Children4>,
  )

  data class Children4(
    val _id: String,
    val name: String,
    val contentType: ContentType,
    val parentId: String?,
    val childrens: List<Children5>,
  )

  /**
   * Last level under the category. Nodes four levels below the requested category arrive as
   * Children5, and nothing deeper is returned.
   */
  data class Children5(
    val _id: String,
    val name: String,
    val contentType: ContentType,
    val parentId: String?,
  )

  companion object {
    const val OPERATION_ID: String = "1160d966b58e19719a102c48ee5cbfc332eb00b4ace69f5bec6a6909cf77108e"

    const val OPERATION_NAME: String = "GetCategory"

    /**
     * ${'$'} yields a literal dollar sign, so the text declares $categoryId: ID! and passes it to
     * the category field.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCategory(${'$'}categoryId: ID!) { category(categoryId: ${'$'}categoryId) { _id name contentType parent { _id name contentType childrens { _id name contentType parentId childrens { _id name contentType parentId } } } parentId childrens { _id name contentType parentId childrens { _id name contentType parentId childrens { _id name contentType parentId childrens { _id name contentType parentId } } } } } }"
  }
}
