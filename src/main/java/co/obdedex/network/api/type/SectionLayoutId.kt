/*
 * Maps the server's section layout identifiers to Kotlin constants, keeping each rawValue equal to
 * its constant's name so the schema string round-trips.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.EnumType

enum class SectionLayoutId(val rawValue: String) {
  BookBanner("BookBanner"),

  BookCover("BookCover"),

  BookCover2("BookCover2"),

  LinkBanner("LinkBanner"),

  LinkBannerFullWidth("LinkBannerFullWidth"),

  MainBanner("MainBanner"),

  Rank("Rank"),

  StaticBanner("StaticBanner"),

  TagCloud("TagCloud"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema descriptor lists the nine known layouts; UNKNOWN__ exists only on the client and
     * never appears here.
     */
    val type: EnumType = EnumType("SectionLayoutId", listOf(
          "BookBanner",
          "BookCover",
          "BookCover2",
          "LinkBanner",
          "LinkBannerFullWidth",
          "MainBanner",
          "Rank",
          "StaticBanner",
          "TagCloud"
        ))

    /**
     * Matches rawValue case-sensitively, so "bookbanner" or a newly added layout becomes UNKNOWN__
     * rather than raising an exception.
     */
    fun safeValueOf(rawValue: String): SectionLayoutId = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * All known values of this enum, without UNKNOWN__.
     */
    fun knownValues(): Array<SectionLayoutId> = arrayOf(
        BookBanner,
        BookCover,
        BookCover2,
        LinkBanner,
        LinkBannerFullWidth,
        MainBanner,
        Rank,
        StaticBanner,
        TagCloud
      )
  }
}
