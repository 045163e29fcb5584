/*
 * Lists the home section layouts. Gson maps each one from its SerializedName string, and create
 * maps each one from its integer code.
 */
package co.obdedex.pinto.ui.home.model

import com.google.gson.annotations.SerializedName

enum class SectionLayoutId(val value: Int) {
    @SerializedName("MainBanner")
    MAIN_BANNER(0),

    @SerializedName("BookCover")
    BOOK_COVER(1),

    @SerializedName("TagCloud")
    TAG_CLOUD(2),

    @SerializedName("BookCover2")
    BOOK_COVER2(3),

    @SerializedName("Rank")
    RANK(4),

    @SerializedName("BookBanner")
    BOOK_BANNER(5),

    @SerializedName("LinkBanner")
    LINK_BANNER(6),

    @SerializedName("LinkBannerFullWidth")
    LINK_BANNER_FULL_WIDTH(7),

    @SerializedName("StaticBanner")
    STATIC_BANNER(8);

    companion object {
        /**
         * Lookup table from integer code to constant, built once from every constant.
         */
        private val map = values().associateBy(SectionLayoutId::value)

        /**
         * Returns null for a code that has no constant, such as 9 or -1.
         */
        fun create(type: Int) : SectionLayoutId? {
            return SectionLayoutId.map[type]
        }
    }
}
