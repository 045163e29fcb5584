/*
 * Wraps one upcoming ebook, which Gson reads from the JSON key "node".
 */
package co.obdedex.network.model.upcoming

import com.google.gson.annotations.SerializedName

data class UpcomingEbooksEdgeModel(
    @SerializedName("node")
    var upcomingEbookModel: UpcomingEbook? = null,
) {
}
