/*
 * Wraps a nullable list of RegulationItem values under the regulationUpdates key.
 */
package co.obdedex.network.model.term

data class UpdateRegulationModel(
    var regulationUpdates: List<RegulationItem>? = null
)
