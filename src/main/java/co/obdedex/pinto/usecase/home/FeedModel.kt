/*
 * Holds the home feed sections parsed from the JSON "sections" field.
 */
package co.obdedex.pinto.usecase.home

import co.obdedex.pinto.ui.home.model.UiHomeFeed
import com.google.gson.annotations.SerializedName

data class FeedModel(
    @SerializedName("sections") var sections: List<UiHomeFeed>? = null
)
