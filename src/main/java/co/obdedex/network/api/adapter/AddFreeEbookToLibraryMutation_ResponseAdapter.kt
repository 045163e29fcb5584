/*
 * Maps the add-free-ebook mutation's response between JSON and generated Kotlin types, with one
 * adapter object per nesting level: Data wraps AddFreeEbookToLibrary, which holds an Ebook, which
 * holds a User and an optional Category. Each fromJson collects fields into local nullables, then
 * builds its type and forces the required fields with !!. Each toJson writes every field name,
 * then its value, in the order of RESPONSE_NAMES.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.AddFreeEbookToLibraryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AddFreeEbookToLibraryMutation_ResponseAdapter {
  object Data : Adapter<AddFreeEbookToLibraryMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddFreeEbookToLibraryMutation.Data {
      var addFreeEbookToLibrary_: AddFreeEbookToLibraryMutation.AddFreeEbookToLibrary? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so it opens and closes the JSON object around the
          // field-by-field read; the write side uses the same wrapper.
          0 -> addFreeEbookToLibrary_ = AddFreeEbookToLibrary.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddFreeEbookToLibraryMutation.Data(
        addFreeEbookToLibrary = addFreeEbookToLibrary_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddFreeEbookToLibraryMutation.Data) {
      writer.name("addFreeEbookToLibrary")
      AddFreeEbookToLibrary.obj().toJson(writer, customScalarAdapters, value.addFreeEbookToLibrary)
    }

    val RESPONSE_NAMES: List<String> = listOf("addFreeEbookToLibrary")
  }

  object AddFreeEbookToLibrary : Adapter<AddFreeEbookToLibraryMutation.AddFreeEbookToLibrary> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddFreeEbookToLibraryMutation.AddFreeEbookToLibrary {
      var _id: String? = null
      var ebook: AddFreeEbookToLibraryMutation.Ebook? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ebook = Ebook.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both _id and ebook are required. If either never appeared, the !! throws; for example, a
      // payload with only an _id fails here rather than returning a value without an ebook.
      return AddFreeEbookToLibraryMutation.AddFreeEbookToLibrary(
        _id = _id!!,
        ebook = ebook!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddFreeEbookToLibraryMutation.AddFreeEbookToLibrary) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("ebook")
      Ebook.obj().toJson(writer, customScalarAdapters, value.ebook)
    }

    /**
     * The when branches in fromJson use positions in this list, "_id" as 0 and "ebook" as 1, so
     * the list order and those branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "ebook")
  }

  object Ebook : Adapter<AddFreeEbookToLibraryMutation.Ebook> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddFreeEbookToLibraryMutation.Ebook {
      var _id: String? = null
      var title: String? = null
      var user: AddFreeEbookToLibraryMutation.User? = null
      var category: AddFreeEbookToLibraryMutation.Category? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // title uses the nullable string adapter. A JSON null or a missing title both leave it
          // null, and it is passed on without !!.
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> user = User.obj().fromJson(reader, customScalarAdapters)
          // nullable() lets category be JSON null; only a non-null value is handed to obj() and
          // read as a Category object.
          3 -> category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id and user must be present, while title and category may stay null, matching the
      // nullable types that store them.
      return AddFreeEbookToLibraryMutation.Ebook(
        _id = _id!!,
        title = title,
        user = user!!,
        category = category
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddFreeEbookToLibraryMutation.Ebook) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
      writer.name("category")
      // A null category is written as a JSON null under its name rather than left out, because the
      // name is always written first.
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
    }

    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "user", "category")
  }

  object User : Adapter<AddFreeEbookToLibraryMutation.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddFreeEbookToLibraryMutation.User {
      var username: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // username is nullable, so a User built from an object without it still succeeds, unlike
          // Category, whose name is forced with !!.
          0 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddFreeEbookToLibraryMutation.User(
        username = username
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddFreeEbookToLibraryMutation.User) {
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    }

    val RESPONSE_NAMES: List<String> = listOf("username")
  }

  object Category : Adapter<AddFreeEbookToLibraryMutation.Category> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddFreeEbookToLibraryMutation.Category {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name!! throws when the category object lacks a name. This runs only for a non-null
      // category, since nullable() skips the inner adapter on JSON null.
      return AddFreeEbookToLibraryMutation.Category(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddFreeEbookToLibraryMutation.Category) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("name")
  }
}
