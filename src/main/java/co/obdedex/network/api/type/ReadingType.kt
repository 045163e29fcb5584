/*
 * Maps reading direction raw strings to enum constants, with UNKNOWN__ standing in for any string
 * outside the known set.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class ReadingType(
  val rawValue: String,
) {
  LeftToRight("LeftToRight"),
  RightToLeft("RightToLeft"),
  TopToBottomWithoutSpace("TopToBottomWithoutSpace"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * The schema list leaves out UNKNOWN__, like knownValues.
     */
    val type: EnumType = EnumType("ReadingType", listOf("LeftToRight", "RightToLeft",
        "TopToBottomWithoutSpace"))

    /**
     * Scans every constant in order with a case-sensitive match, so "lefttoright" yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ReadingType {
      for (type in values()) {
        if (type.rawValue == rawValue) {
          return type
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<ReadingType> = arrayOf(
      LeftToRight,
      RightToLeft,
      TopToBottomWithoutSpace,
    )
  }
}
