/*
 * One entry in a feed section: a position, a type string and one nullable payload field per kind,
 * each mapped from its JSON key by Gson. The class itself does not tie the type value to which
 * payload field is filled.
 */
package co.obdedex.pinto.ui.home.model

import com.google.gson.annotations.SerializedName

/**
 * position defaults to 0 here, while UiHomeFeed.position defaults to null.
 */
data class UiHomeFeedItem(
    @SerializedName("position")
    var position: Int? = 0,
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("onEbook")
    var onEbook: UiFeedItemEbook? = null,
    @SerializedName("onFeed")
    var onFeed: UiFeedItemFeed? = null,
    @SerializedName("onLink")
    var onLink: UiFeedItemLink? = null,
    @SerializedName("onSearchLink")
    var onSearchLink: UiFeedItemSearchLink? = null,
    @SerializedName("onStatic")
    var onStatic: UiFeedStatic? = null,
    @SerializedName("onUser")
    var onUser: UiFeedItemUser? = null,
    @SerializedName("onProductSet")
    var onProductSet: UiFeedItemProductSet? = null,
    @SerializedName("onEbookBundle")
    var onEbookBundle: UiFeedItemEbookBundle? = null
)
