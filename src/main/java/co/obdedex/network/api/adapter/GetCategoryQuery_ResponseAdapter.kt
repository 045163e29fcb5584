/*
 * Converts the JSON response of the GetCategory query to and from GetCategoryQuery model objects,
 * with one adapter object for each nested selection. Data reads the top-level "category" object
 * through Category. Category reads an optional Parent and a list of Children2. Parent nests
 * Children and then Children1, while Children2 nests Children3, Children4 and finally Children5,
 * so the tree stops at a fixed depth. Every fromJson gathers fields into local nullable variables
 * in whatever order the JSON supplies them, then builds the model and fails if a required field
 * never arrived, and every toJson writes the same fields back in the fixed order of its
 * RESPONSE_NAMES list.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetCategoryQuery
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.adapter.ContentType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Adapter for operation 'GetCategory'
public object GetCategoryQuery_ResponseAdapter {
  // Adapter for {@type Data}
  public object Data : Adapter<GetCategoryQuery.Data> {
    /**
     * A key's position in this list is the index selectName returns, so "category" maps to branch
     * 0 in fromJson; changing the list without changing the when branches would send values to the
     * wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("category")

    /**
     * Loops over the object's keys until selectName yields something other than a listed index,
     * then builds Data from what was collected.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoryQuery.Data {
      var _category: GetCategoryQuery.Category? = null

      // Keys may arrive in any order, so each pass consumes one recognised key and its value
      // instead of expecting a fixed sequence.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper lets the Category adapter read a nested JSON object rather than the
          // fields of the current one.
          0 -> _category = Category.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appeared, _category is still null and the !! throws NullPointerException
      // instead of returning a Data without a category.
      return GetCategoryQuery.Data(
        category = _category!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCategoryQuery.Data
    ) {
      // The key is written before its value, and the value goes through the same obj() wrapper
      // that fromJson uses, so the output has the shape fromJson reads.
      writer.name("category")
      Category.obj().toJson(writer, customScalarAdapters, value.category)
    }
  }

  // Adapter for {@type Category}
  public object Category : Adapter<GetCategoryQuery.Category> {
    /**
     * Six keys with indices 0 to 5 that match the when branches below; for example, "parentId"
     * selects index 4 and is read as a nullable string.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "contentType", "parent",
        "parentId", "childrens")

    /**
     * Fills six locals from whatever keys arrive, and a repeated key simply overwrites the earlier
     * value. _id, name, contentType and childrens are required and checked with !!, while parent
     * and parentId may stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryQuery.Category {
      var __id: String? = null
      var _name: String? = null
      var _contentType: ContentType? = null
      var _parent: GetCategoryQuery.Parent? = null
      var _parentId: String? = null
      var _childrens: List<GetCategoryQuery.Children2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // contentType is decoded by the shared ContentType_ResponseAdapter, the same adapter
          // used at every level of this tree.
          2 -> _contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null become a Kotlin null, so a category with no parent still
          // decodes.
          3 -> _parent = Parent.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // childrens is a JSON array whose elements are objects read by Children2; an empty array
          // gives an empty list that passes the !! check below, but a missing key does not.
          5 -> _childrens = Children2.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // For example, an object holding _id, name, a valid contentType and "childrens": [] but no
      // parent keys yields a Category with parent and parentId both null, while leaving out "name"
      // makes the !! on _name throw.
      return GetCategoryQuery.Category(
        _id = __id!!,
        name = _name!!,
        contentType = _contentType!!,
        parent = _parent,
        parentId = _parentId,
        childrens = _childrens!!
      )
    }

    /**
     * Writes all six keys in RESPONSE_NAMES order, and the nullable fields are still written as
     * JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCategoryQuery.Category
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("contentType")
      ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("parent")
      // The nullable() wrapper writes null for an absent parent instead of passing null to
      // Parent's object adapter.
      Parent.obj().nullable().toJson(writer, customScalarAdapters, value.parent)
      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
      writer.name("childrens")
      Children2.obj().list().toJson(writer, customScalarAdapters, value.childrens)
    }
  }

  // Adapter for {@type Parent}
  public object Parent : Adapter<GetCategoryQuery.Parent> {
    /**
     * Parent selects four keys; unlike Category it has no parentId, and its childrens list leads
     * to only two further levels, Children and then Children1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "contentType", "childrens")

    /**
     * Follows the same collect-then-build pattern as Category.fromJson, but all four fields are
     * required, so a parent object missing any of them throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryQuery.Parent {
      var __id: String? = null
      var _name: String? = null
      var _contentType: ContentType? = null
      var _childrens: List<GetCategoryQuery.Children>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is decoded by Children, the next level of the parent branch.
          3 -> _childrens = Children.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetCategoryQuery.Parent(
        _id = __id!!,
        name = _name!!,
        contentType = _contentType!!,
        childrens = _childrens!!
      )
    }

    /**
     * Emits the four fields in list order, handing the childrens list to Children element by
     * element through list() and obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCategoryQuery.Parent
    ) {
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

  // Adapter for {@type Children}
  public object Children : Adapter<GetCategoryQuery.Children> {
    /**
     * Five keys with indices 0 to 4; parentId at index 3 is the only one that may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "contentType", "parentId",
        "childrens")

    /**
     * Reads one child of the parent, and its own childrens list, decoded with Children1, is
     * required even when empty.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryQuery.Children {
      var __id: String? = null
      var _name: String? = null
      var _contentType: ContentType? = null
      var _parentId: String? = null
      var _childrens: List<GetCategoryQuery.Children1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _childrens = Children1.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Only _parentId goes through without !!, which matches its NullableStringAdapter read
      // above.
      return GetCategoryQuery.Children(
        _id = __id!!,
        name = _name!!,
        contentType = _contentType!!,
        parentId = _parentId,
        childrens = _childrens!!
      )
    }

    /**
     * Writes keys in the order RESPONSE_NAMES lists them, though fromJson accepts them in any
     * order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCategoryQuery.Children
    ) {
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

  // Adapter for {@type Children1}
  public object Children1 : Adapter<GetCategoryQuery.Children1> {
    /**
     * Children1 ends the parent branch, because its four keys include no "childrens", so deeper
     * nesting under the parent is not read into the model.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "contentType", "parentId")

    /**
     * Same loop as the other levels but with no list field, so decoding stops recursing at this
     * depth.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryQuery.Children1 {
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

      // Only parentId may be null; _id, name and contentType must all have been read.
      return GetCategoryQuery.Children1(
        _id = __id!!,
        name = _name!!,
        contentType = _contentType!!,
        parentId = _parentId
      )
    }

    /**
     * Writes exactly the four keys fromJson reads, so no childrens key is produced at this level.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCategoryQuery.Children1
    ) {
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

  // Adapter for {@type Children2}
  public object Children2 : Adapter<GetCategoryQuery.Children2> {
    /**
     * Children2 begins the childrens branch directly under Category, and its index-4 key leads one
     * level deeper to Children3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "contentType", "parentId",
        "childrens")

    /**
     * Collects five fields; a missing childrens key at this level fails the !! below even if the
     * other fields are present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryQuery.Children2 {
      var __id: String? = null
      var _name: String? = null
      var _contentType: ContentType? = null
      var _parentId: String? = null
      var _childrens: List<GetCategoryQuery.Children3>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of the array is read with Children3, adding the third level of the
          // category tree.
          4 -> _childrens = Children3.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Builds the node once the loop ends; parentId is the only field that can be null here.
      return GetCategoryQuery.Children2(
        _id = __id!!,
        name = _name!!,
        contentType = _contentType!!,
        parentId = _parentId,
        childrens = _childrens!!
      )
    }

    /**
     * Writes the five fields and recurses into Children3 for the nested list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCategoryQuery.Children2
    ) {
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

  // Adapter for {@type Children3}
  public object Children3 : Adapter<GetCategoryQuery.Children3> {
    /**
     * Children3 has the same five keys as Children2 and differs only in delegating its childrens
     * to Children4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "contentType", "parentId",
        "childrens")

    /**
     * Decodes the third level below Category, using the same required and optional rules as
     * Children2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryQuery.Children3 {
      var __id: String? = null
      var _name: String? = null
      var _contentType: ContentType? = null
      var _parentId: String? = null
      var _childrens: List<GetCategoryQuery.Children4>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Array elements become Children4 values, the fourth level.
          4 -> _childrens = Children4.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A null _childrens here means the key was missing, and the !! turns that into a
      // NullPointerException.
      return GetCategoryQuery.Children3(
        _id = __id!!,
        name = _name!!,
        contentType = _contentType!!,
        parentId = _parentId,
        childrens = _childrens!!
      )
    }

    /**
     * Serialises this level and hands the nested list to Children4.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCategoryQuery.Children3
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("contentType")
      ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
      writer.name("childrens")
      Children4.obj().list().toJson(writer, customScalarAdapters, value.childrens)
    }
  }

  // Adapter for {@type Children4}
  public object Children4 : Adapter<GetCategoryQuery.Children4> {
    /**
     * Children4 keeps the five-key shape; index 4 now leads to Children5, the last level.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "contentType", "parentId",
        "childrens")

    /**
     * Decodes the fourth level below Category; its childrens list is still required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryQuery.Children4 {
      var __id: String? = null
      var _name: String? = null
      var _contentType: ContentType? = null
      var _parentId: String? = null
      var _childrens: List<GetCategoryQuery.Children5>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Children5 decodes each element, and because Children5 has no childrens key, the tree
          // ends after this step.
          4 -> _childrens = Children5.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Requires _id, name, contentType and childrens, and lets parentId stay null.
      return GetCategoryQuery.Children4(
        _id = __id!!,
        name = _name!!,
        contentType = _contentType!!,
        parentId = _parentId,
        childrens = _childrens!!
      )
    }

    /**
     * Writes this level and recurses once more into Children5 for the nested list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCategoryQuery.Children4
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("contentType")
      ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
      writer.name("childrens")
      Children5.obj().list().toJson(writer, customScalarAdapters, value.childrens)
    }
  }

  // Adapter for {@type Children5}
  public object Children5 : Adapter<GetCategoryQuery.Children5> {
    /**
     * Children5 is the deepest node on the category branch (Category, Children2, Children3,
     * Children4, Children5), and with no childrens key the recursion stops here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "contentType", "parentId")

    /**
     * Reads four fields with no nested list, matching Children1 on the parent branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCategoryQuery.Children5 {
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

      // Required fields use !!, so a leaf without _id, name or contentType throws instead of
      // producing a partial node.
      return GetCategoryQuery.Children5(
        _id = __id!!,
        name = _name!!,
        contentType = _contentType!!,
        parentId = _parentId
      )
    }

    /**
     * Writes only four keys, so a tree written through Category never goes deeper than this level.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCategoryQuery.Children5
    ) {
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
