package co.obdedex.network.graphql

import co.obdedex.network.api.type.ContentRawState
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.JSON
import co.obdedex.network.api.type.OneToOneHundredInt
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The store's GraphQL address. Read from the system property "pinto.server.url" when set (runs and
 * tests point it at the stand-in server), else the local default.
 */
object ServerConfig {
    /**
     * The property is read once, when ServerConfig first loads. Later changes need an assignment
     * here, and only clients built afterwards pick them up.
     */
    var serverUrl: String = System.getProperty("pinto.server.url") ?: "http://127.0.0.1:4000/graphql"
}

/**
 * DateTime travels as an ISO-8601 string in UTC.
 */
object DateTimeAdapter : Adapter<Date> {
    /**
     * A new formatter per call, because SimpleDateFormat keeps mutable state and must not be
     * shared across threads. Locale.US keeps the digits ASCII.
     */
    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Date {
        // A numeric value is taken as epoch milliseconds.
        if (reader.peek() == JsonReader.Token.NUMBER) return Date(reader.nextLong())
        val text = reader.nextString()!!
        return try {
            // The pattern with milliseconds is tried first, then whole seconds. If both fail, the
            // second parse's exception propagates.
            format("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").parse(text)!!
        } catch (e: Exception) {
            format("yyyy-MM-dd'T'HH:mm:ssXXX").parse(text)!!
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Date) {
        // Always UTC with milliseconds and a literal Z, a form the first parse pattern reads back.
        writer.value(format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(value))
    }
}

/**
 * The builder both clients start from: server address, the custom scalars and the access token.
 */
internal fun apolloClientBuilder(apiKey: String): ApolloClient.Builder =
    ApolloClient.Builder()
        .serverUrl(ServerConfig.serverUrl)
        .addCustomScalarAdapter(DateTime.type, DateTimeAdapter)
        .addCustomScalarAdapter(OneToOneHundredInt.type, IntAdapter)
        .addCustomScalarAdapter(ContentRawState.type, AnyAdapter)
        .addCustomScalarAdapter(JSON.type, AnyAdapter)
        .apply { if (apiKey.isNotEmpty()) addHttpHeader("Authorization", "Bearer $apiKey") }
