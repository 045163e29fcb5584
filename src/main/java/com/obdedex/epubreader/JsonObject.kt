/*
 * Gson-based conversions between JSON text and objects; JSONObject input is parsed via its
 * toString().
 */
package com.obdedex.epubreader

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONObject

fun <T> JSONObject.toClass(toClass: Class<T>): T {
    val gson = Gson()
    return gson.fromJson(this.toString(), toClass)
}

fun <T> String.toClass(toClass: Class<T>): T {
    val gson = Gson()
    return gson.fromJson(this, toClass)
}

fun <T> T.toJson(): String {
    val builder = GsonBuilder()
    // Null properties are written as explicit JSON nulls rather than dropped.
    builder.serializeNulls()
    val gson = builder.create()
    return gson.toJson(this)
}
