/*
 * Pairs one Gson-read library node and its cursor with local download state: work request UUID,
 * loading flag, progress, removal flag and format.
 */
package co.obdedex.network.model.library.model.subModel

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class LibraryEdgeModel(
    @SerializedName("node")
    var libraryNode: LibraryNodeModel? = LibraryNodeModel(),
    @SerializedName("cursor")
    var cursor: String? = "",
    var ebookCount: Int = 0,
    var uuidOneTimeWorkRequest: UUID? = null,
    var isLoading: Boolean = false,
    var progress: Int = 0,
    var isRemove: Boolean = false,
    var downloadType: DownloadType? = null
)
