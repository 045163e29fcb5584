/*
 * Holds a cursor string with one refill transaction; both default to empty values.
 */
package co.obdedex.network.model.redeem.submodel

data class MyRefillTransactionEdgeModel(
    var cursor: String = "",
    var node: RefillTransactionModel = RefillTransactionModel()
)
