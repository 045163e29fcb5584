/*
 * URL-decodes a string as UTF-8, so percent escapes become characters and plus signs become
 * spaces.
 */
package com.obdedex.epubreader.extention

import java.net.URLDecoder

fun String.decodeUTF8(): String {
    return URLDecoder.decode(this, "UTF-8")
}
