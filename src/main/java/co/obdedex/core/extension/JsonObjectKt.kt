/*
 * Converts between JSON text and objects with Gson, creating a new Gson for every call.
 */
package co.obdedex.core.extension

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

fun <T> JSONObject.toClass(toClass: Class<T>) = Gson().fromJson(this.toString(), toClass)

fun <T> String.toClass(toClass: Class<T>) = Gson().fromJson(this, toClass)

fun <T> String.toArrayClass(toClass: Class<T>): MutableList<T>? {
    return try {
        // Builds the runtime type List<toClass> because T is erased; malformed JSON or any other
        // exception gives null instead of throwing.
        val resultType = TypeToken.getParameterized(List::class.java, toClass).type
        Gson().fromJson<List<T>>(this, resultType).toMutableList()
    } catch (e: Exception) {
        null
    }
}

fun <T> T.toJson(): String {
    // serializeNulls writes null properties as JSON null instead of omitting them.
    return GsonBuilder().serializeNulls().create().toJson(this)
}
