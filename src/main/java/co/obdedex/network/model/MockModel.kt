/*
 * Single-field data class whose id defaults to an empty string.
 */
package co.obdedex.network.model

data class MockModel(var id: String = "")
