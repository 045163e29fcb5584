/*
 * Keeps the EPUB reader's settings and last-reading state in one process-wide singleton, stored in
 * a private SharedPreferences file that is opened once, when the object is first accessed. Each
 * setting pairs a setter and a getter for the same key: the setter writes through one shared
 * editor and commits at once, and the getter reads the key back with a fixed default. Text size
 * and line height are clamped when read. Several getters use `!!`, so the preferences must exist
 * before those getters are called. The plain var fields beside them live only in memory and are
 * lost when the process ends.
 */
package com.obdedex.epubreader.cache

import android.content.Context
import android.content.SharedPreferences

import com.obdedex.epubreader.ContextorEpub

object EpubModuleCache {

    /**
     * This is null when no context was available at first access. Every `?.` call then does
     * nothing, and getters return their defaults or throw on `!!`.
     */
    private var preferences: SharedPreferences?
    private var editor: SharedPreferences.Editor?
    var homeFragmentPosition: Int = 0
    /**
     * Like homeFragmentPosition above, this field and the ones below are held only in memory and
     * reset to these initial values in each new process.
     */
    var myBookFragmentPosition: Int = 0
    var listPosition: Int = 0
    var silverCoin: Boolean = false
    var notCallSilverCoin: Boolean = false
    var persent: Int = 0
    var silverCoinValue: String = ""
    var currentPage: Int = 0
    var valueBanner: String = ""
    var valuePersonal: String = ""

    // Property forms of the stored settings below, which callers read and assign as properties;
    // each goes through the matching get/set function.
    var textSize: Int
        /**
         * JvmName gives this accessor the JVM name textSizeProperty, because the default getter
         * name getTextSize would clash with the function of that name; the same holds for each
         * property here.
         */
        @JvmName("textSizeProperty") get() = getTextSize()
        @JvmName("textSizeProperty") set(value) = setTextSize(value)
    var lineHeight: Float
        @JvmName("lineHeightProperty") get() = getLineHeight()
        @JvmName("lineHeightProperty") set(value) = setLineHeight(value)
    var textFont: String
        @JvmName("textFontProperty") get() = getTextFont()
        @JvmName("textFontProperty") set(value) = setTextFont(value)
    var font: String
        @JvmName("fontProperty") get() = getFont()
        @JvmName("fontProperty") set(value) = setFont(value)
    var nightMode: String
        @JvmName("nightModeProperty") get() = getNightMode()
        @JvmName("nightModeProperty") set(value) = setNightMode(value)
    var textStyle: String
        @JvmName("textStyleProperty") get() = getTextStyle()
        @JvmName("textStyleProperty") set(value) = setTextStyle(value)
    var orientation: String
        @JvmName("orientationProperty") get() = getOrientation()
        @JvmName("orientationProperty") set(value) = setOrientation(value)
    var handSetting: EPubHandSettingENUM
        @JvmName("handSettingProperty") get() = getHandSetting()
        @JvmName("handSettingProperty") set(value) = setHandSetting(value)

    fun getTextSize() : Int{
        try {
            // The stored value is clamped into 12..46: a stored 8 reads as 12, 50 as 46 and 20 as
            // 20, and a missing key counts as 16. The elvis operator binds tighter than `<`, so
            // the default is applied before the comparison.
            if (preferences?.getInt("text_size",16) ?: 16 < 12){
                return 12
            }else if (preferences?.getInt("text_size",16) ?: 16 > 46){
                return 46
            }else{
                return preferences?.getInt("text_size",16) ?: 16
            }
        }catch (e:Exception){ }
        return 16
    }
    fun setTextSize(value: Int) {
        // commit writes synchronously on the calling thread, and its success flag is dropped.
        // Values are not clamped here, so the stored number may lie outside the range getTextSize
        // returns.
        editor?.putInt("text_size", value)?.commit()
    }
    fun getLineHeight() : Float{
        try {
            // Clamped into 1.0..3.0 in the same way: 0.8 reads as 1.0, 3.5 as 3.0, and a missing
            // key as 1.6.
            if(preferences?.getFloat("line_height",1.6f) ?: 1.6f < 1.0F){
                return 1.0f
            }else if(preferences?.getFloat("line_height",1.6f) ?: 1.6f > 3.0F){
                return 3.0f
            }else{
                return preferences?.getFloat("line_height",1.6f) ?: 1.6f
            }

        }catch (e: Exception){
        }
        return 1.6f
    }

    fun setLineHeight(value:Float) {
        editor?.putFloat("line_height", value)?.commit()
    }

    fun getTextFont() : String{
        try {
            // If preferences is null, calling toString on null gives the text "null" rather than
            // the default; the same holds for the other getters ending in `.toString()`.
            return preferences?.getString("text_font","thongterm").toString()
        }catch (e: Exception){
        }
        return "thongterm"
    }

    fun setTextFont(value:String) {
        editor?.putString("text_font", value)?.commit()
    }

    fun setFirstTimeEbookReading(isFirstTime: Boolean) {
        editor?.putBoolean("is_first_time_ebook_reading", isFirstTime)?.commit()
    }

    fun getFirstTimeEbookReading(): Boolean {
        // `!!` throws NullPointerException when preferences is null; the same holds for the other
        // getters ending in `!!`.
        return preferences?.getBoolean("is_first_time_ebook_reading", false)!!
    }

    /**
     * Writes the same "text_font" key as setTextFont, so the two setters overwrite each other.
     */
    fun setFont(font: String) {
        editor?.putString("text_font", font)?.commit()
    }
    fun getFont(): String {
        // Reads "text_font" like getTextFont but with a different default, so an unset key gives
        // "thong_term" here and "thongterm" there.
        return preferences?.getString("text_font", "thong_term") ?: "thong_term"
    }

    fun setTextTitleSize(textSize: Int) {
        editor?.putInt("text_title_size", textSize)?.commit()
    }

    fun getTextTitleSize(): Int {
        return preferences?.getInt("text_title_size", 18)!!
    }

    fun setEbookHolizontal(isHolizontal: Boolean) {
        editor?.putBoolean("set_ebook_holizontal", isHolizontal)?.commit()
    }
    fun getEbookHolizontal(): Boolean {
        return preferences?.getBoolean("set_ebook_holizontal", true)!!
    }

    fun setAppOpen(isAppOpen: Boolean) {
        editor?.putBoolean("app_open", isAppOpen)?.commit()
    }

    fun getAppOpen(): Boolean {
        return preferences?.getBoolean("app_open", false)!!
    }

    init {
        // This runs once, on first access to the object, so ContextorEpub.context must be set
        // before then; otherwise preferences stays null for the life of the process.
        preferences = ContextorEpub.context?.getSharedPreferences("test_unzip_cache", Context.MODE_PRIVATE)
        // Every setter reuses this one editor, so each commit also writes any change another
        // caller has put but not yet committed.
        editor = preferences?.edit()
        editor?.apply()
    }



    fun saveMostViewList(list: String) {
        editor?.putString("most_view_list", list)?.commit()
    }

    fun getMostViewList() : String {
        return preferences?.getString("most_view_list", "").toString()
    }

    fun saveRecenList(list: String) {
        editor?.putString("recen_list", list)?.commit()
    }

    fun getRecenList() : String {
        return preferences?.getString("recen_list", "").toString()
    }

    fun saveChapterScrollPosition(y: Int) {
        editor?.putInt("save_chapter_scroll_position", y)?.commit()
    }

    fun getChapterScrollPosition(): Int {
        return preferences?.getInt("save_chapter_scroll_position", 0)!!
    }

    fun saveBook(bookId: String) {
        editor?.putString("save_book", bookId)?.commit()
    }

    fun getBook(): String {
        return preferences?.getString("save_book", "").toString()
    }

    fun saveChapter(chapterId: String) {
        editor?.putString("save_chapter", chapterId)?.commit()
    }

    fun getChapter(): String {
        return preferences?.getString("save_chapter", "").toString()
    }

    fun setEbookColorMode(color: String) {
        // Held under "ebook_color_mode2", a key separate from the "epub_color_mode" key that
        // setNightMode uses.
        editor?.putString("ebook_color_mode2", color)?.commit()
    }

    fun getEbookColorMode() : String {
        return preferences?.getString("ebook_color_mode2", "default").toString()
    }

    fun setNightMode(color: String) {
        editor?.putString("epub_color_mode", color)?.commit()
    }

    fun getNightMode() : String {
        return preferences?.getString("epub_color_mode", "default").toString()
    }

    fun setTextStyle(textStyle: String) {
        editor?.putString("epub_text_style", textStyle)?.commit()
    }

    fun getTextStyle() : String {
        return preferences?.getString("epub_text_style", "default").toString()
    }

    fun setOrientation(orientation: String) {
        editor?.putString("orientation_mode", orientation)?.commit()
    }

    fun getOrientation() : String {
        return preferences?.getString("orientation_mode", "vertical").toString()
    }

    fun setHandSetting(handSettingENUM: EPubHandSettingENUM) {
        editor?.putString("set_epub_hand_mode", handSettingENUM.value)?.commit()
    }

    fun getHandSetting(): EPubHandSettingENUM{
        // Unlike most getters, this dereferences preferences with `!!` directly, so it throws when
        // the preferences were never opened.
        val value = preferences!!.getString("set_epub_hand_mode", "rightHand")!!
        // Compares the stored text with each constant's value in turn; text that matches none of
        // them returns LEFTHAND.
        if(value == EPubHandSettingENUM.LEFTHAND.value) return EPubHandSettingENUM.LEFTHAND
        else if(value == EPubHandSettingENUM.RIGHTHAND.value) return EPubHandSettingENUM.RIGHTHAND
        else if(value == EPubHandSettingENUM.BOTHHAND.value) return EPubHandSettingENUM.BOTHHAND
         return EPubHandSettingENUM.LEFTHAND
    }

    fun setLibarySetting(color: String) {
        editor?.putString("library_mode", color)?.commit()
    }

    fun getLibrarySetting(): String {
        return preferences?.getString("library_mode", "chapter").toString()
    }

    fun setPersenalBanner(string: String) {
        editor?.putString("persenal_banner", string)?.commit()
    }

    /**
     * Returns an empty string when no banner was saved.
     */
    fun getPersenalBanner(): String  {
        return preferences?.getString("persenal_banner", "").toString()
    }

}
