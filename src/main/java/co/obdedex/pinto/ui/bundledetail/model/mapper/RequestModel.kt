/*
 * Holds a mutable title, item count and writer flag, each with a default.
 */
package co.obdedex.pinto.ui.bundledetail.model.mapper

data class RequestModel(
    var title: String = "",
    var itemCount: Int = 0,
    var isWriter: Boolean = false
)
