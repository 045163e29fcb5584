/*
 * Gson-mapped record for one regulation document whose JSON "_id" key binds to id, with every
 * field nullable.
 */
package co.obdedex.network.model.term

import co.obdedex.network.model.contentrawstate.ContentRawState

import com.google.gson.annotations.SerializedName

data class RegulationItem (
        @SerializedName("_id") var id: String? = null,
        var title: String? = null,
        var type: String? = null,
        var content: ContentRawState? = null
)
