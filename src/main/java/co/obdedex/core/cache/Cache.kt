/*
 * Every accessor goes through the private helpers, which look up the preferences file on each call
 * and fall back to the given default, or do nothing, when it is null. Writes use apply, so a new
 * value can be read at once while the disk write happens in the background. A clear call removes
 * its key, so the next read returns that key's default.
 */
package co.obdedex.core.cache

import android.content.Context
import android.content.SharedPreferences
import co.obdedex.core.Contextor
import co.obdedex.core.enum_.HandSettingENUM
import co.obdedex.core.enum_.LibraryFilterEnum
import co.obdedex.core.enum_.LibraryFilterTypeEnum
import co.obdedex.core.enum_.LibraryOrderEnum
import co.obdedex.core.enum_.LibraryProductSetOrderEnum
import co.obdedex.core.enum_.LibraryProductSetWithoutVolEnum
import co.obdedex.core.enum_.SettingLibraryENUM
import co.obdedex.core.enum_.TextStyleSettingENUM

/**
 * App settings and sync state kept in one SharedPreferences file; reads give the defaults while
 * Contextor holds no context.
 */
object Cache {

    /**
     * A getter, so the file is looked up again on each access and becomes usable once Contextor
     * has a context.
     */
    private val preferences: SharedPreferences?
        get() = Contextor.getContext()?.getSharedPreferences("pinto_cache", Context.MODE_PRIVATE)

    private fun getString(key: String, default: String): String =
        preferences?.getString(key, default) ?: default

    /**
     * Passing null removes the key, as SharedPreferences documents, so a later getString returns
     * its default.
     */
    private fun putString(key: String, value: String?) {
        // apply reports no result; without a context the write is skipped.
        preferences?.edit()?.putString(key, value)?.apply()
    }

    private fun getBoolean(key: String, default: Boolean): Boolean =
        preferences?.getBoolean(key, default) ?: default

    private fun putBoolean(key: String, value: Boolean) {
        preferences?.edit()?.putBoolean(key, value)?.apply()
    }

    private fun remove(key: String) {
        preferences?.edit()?.remove(key)?.apply()
    }

    // Sign-in

    val accessToken: String?
        get() = preferences?.getString("access_token", null)

    /**
     * setAccessToken(null) therefore does the same as clearAccessToken.
     */
    fun setAccessToken(token: String?) = putString("access_token", token)

    fun clearAccessToken() = remove("access_token")

    /**
     * Empty string when no id is stored.
     */
    val userId: String
        get() = getString("user_id", "")

    fun clearUserId() = remove("user_id")

    /** The device's push token. */
    var token: String
        get() = getString("device_token", "")
        set(value) = putString("device_token", value)

    var isSkipLogin: Boolean
        get() = getBoolean("skip_login", false)
        set(value) = putBoolean("skip_login", value)

    /**
     * The property isSkipLogin already compiles to a JVM setSkipLogin setter, so this function
     * needs another JVM name.
     */
    @JvmName("setSkipLoginValue")
    fun setSkipLogin(value: Boolean) {
        isSkipLogin = value
    }

    /**
     * True on a fresh install and whenever no context is available.
     */
    fun isFirstTimeLaunch(): Boolean = getBoolean("first_time_launch", true)

    fun setFirstTimeLaunch(value: Boolean) = putBoolean("first_time_launch", value)

    var isShowModalWhatsNew: Boolean
        get() = getBoolean("show_modal_whats_new", true)
        set(value) = putBoolean("show_modal_whats_new", value)

    // Library sync

    fun getEndCursor(): String = getString("end_cursor", "")

    fun saveEndCursor(endCursor: String) = putString("end_cursor", endCursor)

    /**
     * After removal getEndCursor returns the empty string.
     */
    fun clearEndCursor() = remove("end_cursor")

    val endCursorBookmark: String
        get() = getString("end_cursor_bookmark", "")

    fun saveEndCursorBookmark(endCursor: String) = putString("end_cursor_bookmark", endCursor)

    fun clearEndCursorBookmark() = remove("end_cursor_bookmark")

    /** Marks that local library data changed and needs an upload. */
    fun setBooleanHaveSync() = putBoolean("have_sync", true)

    /**
     * Removes the flag rather than writing false.
     */
    fun clearBooleanHaveSync() = remove("have_sync")

    fun saveLibrariesCount(count: Int) {
        preferences?.edit()?.putInt("libraries_count", count)?.apply()
    }

    fun clearLibriesCount() = remove("libraries_count")

    // Library order and filters, stored by enum name

    val libraryOrderEnum: String
        get() = getString("library_order", LibraryOrderEnum.LAST_ACTIVITY_AT.name)

    /**
     * Stores the text as given, with no check that it names a LibraryOrderEnum constant.
     */
    fun saveLibraryOrderEnum(value: String) = putString("library_order", value)

    fun clearLibraryOrderEnum() = remove("library_order")

    /**
     * A separate key, so the sample list keeps its own order apart from library_order.
     */
    val sampleLibraryOrderEnum: String
        get() = getString("sample_library_order", LibraryOrderEnum.LAST_ACTIVITY_AT.name)

    fun saveSampleLibraryOrderEnum(value: String) = putString("sample_library_order", value)

    val libraryFilterEnum: String
        get() = getString("library_filter", LibraryFilterEnum.ALL_ITEMS.name)

    fun saveLibraryFilterEnum(value: String) = putString("library_filter", value)

    fun clearLibraryFilterEnum() = remove("library_filter")

    val libraryFilterTypeEnum: String
        get() = getString("library_filter_type", LibraryFilterTypeEnum.ALL_TYPE.name)

    fun saveLibraryFilterTypeEnum(value: String) = putString("library_filter_type", value)

    fun clearLibraryFilterTypeEnum() = remove("library_filter_type")

    val sampleLibraryFilterTypeEnum: String
        get() = getString("sample_library_filter_type", LibraryFilterTypeEnum.ALL_TYPE.name)

    fun saveSampleLibraryFilterTypeEnum(value: String) = putString("sample_library_filter_type", value)

    val libraryProductSetOrder: String
        get() = getString("library_product_set_order", LibraryProductSetOrderEnum.LAST_ACTIVITY_AT.name)

    fun saveLibraryProductSetOrder(value: String) = putString("library_product_set_order", value)

    fun clearLibraryProductSetOrder() = remove("library_product_set_order")

    val libraryProductSetWithoutVol: String
        get() = getString("library_product_set_without_vol", LibraryProductSetWithoutVolEnum.LAST_ACTIVITY_AT.name)

    fun saveLibraryProductSetWithoutVol(value: String) = putString("library_product_set_without_vol", value)

    /**
     * valueOf throws IllegalArgumentException if the stored text is not a SettingLibraryENUM name.
     */
    val libraryEbookSetting: SettingLibraryENUM
        get() = SettingLibraryENUM.valueOf(getString("library_ebook_setting", SettingLibraryENUM.READ.name))

    fun isSdCardDetectedDialogShowed(): Boolean = getBoolean("sd_card_detected_dialog_showed", false)

    /**
     * Writes only true; this object has no call that stores false.
     */
    fun setSdCardDetectedDialogShowed() = putBoolean("sd_card_detected_dialog_showed", true)

    // Reader settings

    var handSetting: HandSettingENUM
        get() {
            // The stored text is the enum's value, not its name, e.g. "leftHand" for LEFTHAND.
            val value = getString("hand_setting", HandSettingENUM.RIGHTHAND.value)
            // No match falls back instead of throwing: a stored "LEFTHAND" matches no value and
            // reads as RIGHTHAND.
            return HandSettingENUM.values().firstOrNull { it.value == value } ?: HandSettingENUM.RIGHTHAND
        }
        set(value) = putString("hand_setting", value.value)

    /**
     * JVM names differ from the property's getHandSetting and setHandSetting accessors, which
     * would otherwise clash.
     */
    @JvmName("getHandSettingValue")
    fun getHandSetting(): HandSettingENUM = handSetting

    @JvmName("setHandSettingValue")
    fun setHandSetting(value: HandSettingENUM) {
        handSetting = value
    }

    /**
     * Unlike handSetting, valueOf throws on a stored name that matches no TextStyleSettingENUM
     * constant.
     */
    var textStyle: TextStyleSettingENUM
        get() = TextStyleSettingENUM.valueOf(getString("text_style", TextStyleSettingENUM.DEFAULT.name))
        set(value) = putString("text_style", value.name)

    /** One of "default", "night", "sepia", "gray", "invert". */
    var PDFColorMode: String
        get() = getString("pdf_color_mode", "default")
        set(value) = putString("pdf_color_mode", value)

    /**
     * Renamed because the property's JVM getter is already getPDFColorMode.
     */
    @JvmName("getPDFColorModeValue")
    fun getPDFColorMode(): String = PDFColorMode

    var isDualPage: Boolean
        get() = getBoolean("dual_page", false)
        set(value) = putBoolean("dual_page", value)

    /**
     * The Boolean property's JVM getter is named isDualPage, so this function takes another name.
     */
    @JvmName("isDualPageValue")
    fun isDualPage(): Boolean = isDualPage

    /**
     * No JvmName here: the property's setter compiles to setDualPage, which does not clash.
     */
    fun setIsDualPage(value: Boolean) {
        isDualPage = value
    }

    /**
     * The stored key is spelled ebook_horizontal.
     */
    var ebookHolizontal: Boolean
        get() = getBoolean("ebook_horizontal", false)
        set(value) = putBoolean("ebook_horizontal", value)

    // In-app review

    val inAppReviewShowedCount: Int
        get() = preferences?.getInt("in_app_review_showed_count", 0) ?: 0

    fun addInAppReviewShowedCount() {
        // Reads the current count and writes it plus one: 0 becomes 1, 2 becomes 3.
        preferences?.edit()?.putInt("in_app_review_showed_count", inAppReviewShowedCount + 1)?.apply()
    }

    /**
     * After removal the count reads 0 again.
     */
    fun resetInAppReviewShowedCount() = remove("in_app_review_showed_count")

    /**
     * 0 when never set or without a context.
     */
    fun lastShowedInAppReviewTime(): Long = preferences?.getLong("last_showed_in_app_review_time", 0L) ?: 0L

    fun setLastShowedInAppReviewTime(time: Long) {
        preferences?.edit()?.putLong("last_showed_in_app_review_time", time)?.apply()
    }
}
