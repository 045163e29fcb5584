/*
 * A home feed section whose fields map from JSON keys through Gson's SerializedName, with only id
 * and slug required by the constructor.
 */
package co.obdedex.pinto.ui.home.model

import com.google.gson.annotations.SerializedName

/**
 * id is read from the JSON key "_id"; the other fields stay null when their keys are absent.
 */
data class UiHomeFeed(
    @SerializedName("_id")
    val id: String,
    var slug: String,
    @SerializedName("position")
    var position: Int? = null,
    @SerializedName("layoutId")
    val layoutId: SectionLayoutId? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("items")
    val items: List<UiHomeFeedItem>? = null,
    @SerializedName("target")
    var target: UiHomeTargetModel? = null
)
