/*
 * Converts the JSON response of GetCategoriesQuery into its Kotlin model objects and writes those
 * objects back to JSON. Data reads the top-level "categories" array with Category, and each level
 * hands its "childrens" array to the next adapter in the chain: Children, Children1, Children2,
 * then Children3. Children3 reads no children, so a tree is read to at most five levels below
 * Data. Every fromJson collects fields into local nullables while the reader offers listed names,
 * then builds the model. Every toJson writes the same names in a fixed order.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetCategoriesQuery
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.adapter.ContentType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Each nested object is a stateless singleton adapter, so the same instances can be shared across
 * any number of parses.
 */
object GetCategoriesQuery_ResponseAdapter {
  /**
   * Reads and writes the root object of the response. Its only field is the list of top-level
   * categories.
   */
  object Data : Adapter<GetCategoriesQuery.Data> {
    /**
     * The index of each name in this list is the branch number that the when blocks match on.
     */
    val RESPONSE_NAMES: List<String> = listOf("categories")

    /**
     * The reader must already be inside the root object, because the caller opens and closes it
     * around this call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoriesQuery.Data {
      var _categories: List<GetCategoriesQuery.Category>? = null
      // The loop runs until selectName returns something other than 0, which ends the object. Keys
      // may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the braces of each array element around Category.fromJson, and
          // list() applies that to every element of the JSON array.
          0 -> _categories = Category.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "categories" never appeared, the !! throws NullPointerException instead of returning a
      // partly built Data.
      return GetCategoriesQuery.Data(
        categories = _categories!!
      )
    }

    /**
     * Writes only the name and value pair. The enclosing braces come from the caller, matching how
     * fromJson expects to be called.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategoriesQuery.Data) {
      writer.name("categories")
      Category.obj().list().toJson(writer, customScalarAdapters, value.categories)
    }
  }

  object Category : Adapter<GetCategoriesQuery.Category> {
    /**
     * Category has no parentId field, unlike the deeper levels, so its names stop at index 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "name", "contentType", "childrens")

    /**
     * Fields are filled in whatever order the JSON gives them, and a repeated key overwrites the
     * earlier value. For example, {"name":"A","_id":"1",...} sets _name on branch 1 and then __id
     * on branch 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoriesQuery.Category {
      var __id: String? = null
      var _name: String? = null
      var _contentType: ContentType? = null
      var _childrens: List<GetCategoriesQuery.Children>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The content type is decoded by the shared enum adapter for ContentType rather than
          // read as a plain string.
          2 -> _contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _childrens = Children.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id, name, contentType and childrens are all required, and a missing one fails with
      // NullPointerException. An empty JSON array for childrens is accepted and gives an empty
      // list.
      return GetCategoriesQuery.Category(
        _id = __id!!,
        name = _name!!,
        contentType = _contentType!!,
        childrens = _childrens!!
      )
    }

    /**
     * Writes fields in the order of RESPONSE_NAMES, so output from fromJson and then toJson lists
     * keys in that order even if the input did not.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategoriesQuery.Category) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("contentType")
      ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("childrens")
      Children.obj().list().toJson(writer, customScalarAdapters, value.childrens)
    }
  }

  /**
   * Second level of the tree. It reads the same fields as Category plus an optional parentId, and
   * passes its own "childrens" array to Children1.
   */
  object Children : Adapter<GetCategoriesQuery.Children> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "name", "contentType", "parentId", "childrens")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoriesQuery.Children {
      var __id: String? = null
      var _name: String? = null
      var _contentType: ContentType? = null
      var _parentId: String? = null
      var _childrens: List<GetCategoriesQuery.Children1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // parentId may be JSON null or absent. In both cases it stays null, and no !! is applied
          // to it below.
          3 -> _parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _childrens = Children1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // parentId is passed through unchecked while the other four fields are required. So
      // {"_id":"2","name":"B","contentType":...,"childrens":[]} with no parentId builds a Children
      // with parentId = null.
      return GetCategoriesQuery.Children(
        _id = __id!!,
        name = _name!!,
        contentType = _contentType!!,
        parentId = _parentId,
        childrens = _childrens!!
      )
    }

    /**
     * A null parentId is written as the JSON literal null, not left out, so the key is always
     * present in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategoriesQuery.Children) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("contentType")
      ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
      writer.name("childrens")
      Children1.obj().list().toJson(writer, customScalarAdapters, value.childrens)
    }
  }

  /**
   * Third level. It has the same shape as Children but produces Children1 and passes its
   * "childrens" array to Children2.
   */
  object Children1 : Adapter<GetCategoriesQuery.Children1> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "name", "contentType", "parentId", "childrens")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoriesQuery.Children1 {
      var __id: String? = null
      var _name: String? = null
      var _contentType: ContentType? = null
      var _parentId: String? = null
      var _childrens: List<GetCategoriesQuery.Children2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _childrens = Children2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCategoriesQuery.Children1(
        _id = __id!!,
        name = _name!!,
        contentType = _contentType!!,
        parentId = _parentId,
        childrens = _childrens!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategoriesQuery.Children1) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("contentType")
      ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
      writer.name("childrens")
      Children2.obj().list().toJson(writer, customScalarAdapters, value.childrens)
    }
  }

  /**
   * Fourth level. It has the same shape again and passes its "childrens" array to Children3, the
   * last level.
   */
  object Children2 : Adapter<GetCategoriesQuery.Children2> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "name", "contentType", "parentId", "childrens")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoriesQuery.Children2 {
      var __id: String? = null
      var _name: String? = null
      var _contentType: ContentType? = null
      var _parentId: String? = null
      var _childrens: List<GetCategoriesQuery.Children3>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _childrens = Children3.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCategoriesQuery.Children2(
        _id = __id!!,
        name = _name!!,
        contentType = _contentType!!,
        parentId = _parentId,
        childrens = _childrens!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategoriesQuery.Children2) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("contentType")
      ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
      writer.name("childrens")
      Children3.obj().list().toJson(writer, customScalarAdapters, value.childrens)
    }
  }

  /**
   * Deepest level. It has no "childrens" entry in RESPONSE_NAMES, so the chain of adapters ends
   * here.
   */
  object Children3 : Adapter<GetCategoriesQuery.Children3> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "name", "contentType", "parentId")

    /**
     * A "childrens" key at this depth is not in RESPONSE_NAMES, so it never matches a branch and
     * its contents are not read into the model.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoriesQuery.Children3 {
      var __id: String? = null
      var _name: String? = null
      var _contentType: ContentType? = null
      var _parentId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only _id, name and contentType are required here. parentId stays optional, as at the
      // levels above.
      return GetCategoriesQuery.Children3(
        _id = __id!!,
        name = _name!!,
        contentType = _contentType!!,
        parentId = _parentId
      )
    }

    /**
     * Writes four fields only, because Children3 carries no child list to serialize.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCategoriesQuery.Children3) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("contentType")
      ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
    }
  }
}
