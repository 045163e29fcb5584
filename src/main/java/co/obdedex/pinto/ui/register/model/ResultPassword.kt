/*
 * Holds one mutable, nullable password check outcome, null by default.
 */
package co.obdedex.pinto.ui.register.model

data class ResultPassword(
    var status: ResultPasswordEnum? = null,
)
