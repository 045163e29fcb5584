package co.obdedex.network.exception

import com.apollographql.apollo3.exception.ApolloNetworkException
import java.io.IOException

/**
 * The message a repository reports for a failed call: a connection problem gets the common
 * "connection error, try again" text, anything else its own message.
 */
fun Throwable.handleMessageFromException(): String =
    when (this) {
        is NoInternetException, is ApolloNetworkException, is IOException -> "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง"
        else -> message ?: "เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง"
    }

/**
 * The Java name differs because the extension above compiles to a static method with this same
 * Throwable signature, and the two would clash.
 */
@JvmName("handleMessageFromThrowable")
fun handleMessageFromException(e: Throwable): String = e.handleMessageFromException()
