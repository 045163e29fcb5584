/*
 * Extension that answers whether a bundle is purchased from its purchased flag.
 */
@file:JvmName("BundleModelKt")

package co.obdedex.network.model.bundle

fun BundleModel.checkPurchased(): Boolean {
    return purchased
}
