/*
 * Lists three relation values, FOLLOWING, NONE and OWNER, carrying no data.
 */
package co.obdedex.network.model.productset

enum class ProductSetRelation {
    FOLLOWING,
    NONE,
    OWNER
}
