/*
 * Maps the two ebook file format strings, falling back to UNKNOWN__ for any unrecognized raw
 * string.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class EbookFileType(val rawValue: String) {
  Epub("Epub"),
  Pdf("Pdf"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "EbookFileType",
      values = listOf(
        "Epub",
        "Pdf"
      )
    )

    fun safeValueOf(rawValue: String): EbookFileType = EbookFileType.values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__, so it returns only Epub and Pdf.
     */
    fun knownValues(): Array<EbookFileType> = arrayOf(
      Epub,
      Pdf,
    )
  }
}
