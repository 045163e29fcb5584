/*
 * Writes an UpdateUserInput as JSON input object fields. All eighteen properties are Optional and
 * use nullable adapters; all are strings except one boolean flag. toJson emits a key only for
 * Optional.Present, in alphabetical order, so a caller sending one change sets that property and
 * leaves the rest Absent. Present(null) writes an explicit null while Absent writes nothing, so
 * the two must not be confused when building the value. Parsing from JSON always throws.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.UpdateUserInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object UpdateUserInput_InputAdapter : Adapter<UpdateUserInput> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserInput {
    throw IllegalStateException("Input type used in output position")
  }

   override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateUserInput
  ) {
    // Example: address = Present(null) and displayName = Present("x"), with all else Absent,
    // produce exactly two pairs: "address": null and "displayName": "x".
    if (value.address is Optional.Present) {
      writer.name("address")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address)
    }
    if (value.contactEmail is Optional.Present) {
      writer.name("contactEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.contactEmail)
    }
    if (value.coverImage is Optional.Present) {
      writer.name("coverImage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.coverImage)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.displayAnnouncementMigrationToPinto is Optional.Present) {
      writer.name("displayAnnouncementMigrationToPinto")
      // This is the only boolean field. Present(false) writes false, which differs from leaving
      // the key out.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.displayAnnouncementMigrationToPinto)
    }
    if (value.displayName is Optional.Present) {
      writer.name("displayName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.displayName)
    }
    if (value.district is Optional.Present) {
      writer.name("district")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.district)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.nameTitle is Optional.Present) {
      writer.name("nameTitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.nameTitle)
    }
    if (value.newPassword is Optional.Present) {
      // newPassword and password are independent Optionals. toJson writes whichever are present,
      // and nothing here requires them to be set together.
      writer.name("newPassword")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.newPassword)
    }
    if (value.password is Optional.Present) {
      writer.name("password")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.password)
    }
    if (value.postalCode is Optional.Present) {
      writer.name("postalCode")
      // postalCode is a nullable string, not a number, so leading zeros in the value are kept as
      // given.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.postalCode)
    }
    if (value.profileImage is Optional.Present) {
      writer.name("profileImage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.profileImage)
    }
    if (value.province is Optional.Present) {
      writer.name("province")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.province)
    }
    if (value.subDistrict is Optional.Present) {
      writer.name("subDistrict")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subDistrict)
    }
    if (value.tel is Optional.Present) {
      // tel is also sent as a string exactly as supplied, with no formatting or validation in this
      // method.
      writer.name("tel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tel)
    }
    if (value.username is Optional.Present) {
      writer.name("username")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.username)
    }
  }
}
