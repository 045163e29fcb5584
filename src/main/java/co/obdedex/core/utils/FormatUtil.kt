/*
 * Reformats a digit string by a pattern of # groups split on SEPARATE.
 */
package co.obdedex.core.utils

class FormatUtil {

    val SEPARATE = "-"

    val PHONE_TEXT_FORMAT = "###$SEPARATE###$SEPARATE####"

    val CITIZEN_ID_TEXT_FORMAT = "#$SEPARATE####$SEPARATE#####$SEPARATE##$SEPARATE#"

    val BANK_ADDCOUNT_TEXT_FORMAT = "###$SEPARATE#$SEPARATE#####$SEPARATE#####"

    val MOMNEY_TEXT_FORMAT = "#,###,###.##"

    fun applyStringPattern(text: String, format: String): String {
        val firstRegEx = StringBuilder()
        val secondRegEx = StringBuilder()
        format.split(SEPARATE)
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
            .let {
                for (i in it.indices) {
                    firstRegEx.append("(\\d{").append(it[i].length).append("})")
                    if (i == 0) {
                        secondRegEx.append("$").append((i + 1))
                    } else {
                        secondRegEx.append("$SEPARATE$").append((i + 1))
                    }
                }
            }
        // PHONE_TEXT_FORMAT gives (\d{3})(\d{3})(\d{4}) and $1-$2-$3, so "0812345678" becomes
        // "081-234-5678". Only the first match is replaced, and text that doesn't match comes back
        // unchanged.
        return text.replaceFirst(firstRegEx.toString().toRegex(), secondRegEx.toString())
    }
}
