package co.obdedex.pinto.ui.shared.remote

import com.google.gson.annotations.SerializedName

import core.R

/**
 * Every field is nullable with a null default, so missing keys stay null. For a key that also has
 * alternate names, the last of those names present in the JSON wins.
 */
data class AnnouncementModel(

    //Whether the banner can be shown or not
    @SerializedName("isEnable", alternate = ["isEnabled"])
    val isEnable: Boolean? = null,

    //Topic of the message
    @SerializedName("title", alternate = ["topic", "subject"])
    val title: String? = null,

    //Description of the message
    @SerializedName("description")
    val description: String? = null,

    //Text of the call to action
    @SerializedName("linkText", alternate = ["actionWord","actionWording"])
    val linkText: String? = null,

    //URL to navigate
    @SerializedName("linkUrl")
    val linkUrl: String? = null,

    //Optional icon next to the title and the description
    @SerializedName("iconUrl", alternate = ["imageUrl"])
    val iconUrl: String? = null,

    //Color scheme of the banner
    @SerializedName("colorScheme")
    val colorScheme: ColorScheme? = null

) {
    /**
     * Each entry pairs a background and a border color resource from the core module.
     */
    enum class ColorScheme(val backgroundColor: Int, val borderColor: Int) {
        /**
         * Gson matches the lowercase JSON value, and an unknown value leaves colorScheme null.
         */
        @SerializedName("yellow")
        Yellow(R.color.paper_07_fill_tertiary, R.color.paper_02_darker),
        @SerializedName("red")
        Red(R.color.red_06_fill_secondary, R.color.red_04_lightest),
        @SerializedName("blue")
        Blue(R.color.blueprint_07_fill_tertiary, R.color.blueprint_06_fill_secondary)
    }
}
