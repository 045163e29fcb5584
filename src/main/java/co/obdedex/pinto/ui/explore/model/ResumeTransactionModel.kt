/*
 * Bundles optional resume transaction items with a signature and signed data.
 */
package co.obdedex.pinto.ui.explore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code for all three constructor properties.
 */
@Parcelize
data class ResumeTransactionModel(
    var resumeTransactionItem: List<ResumeTransactionItem>? = null,
    val signature: String,
    val signedData: String
) : Parcelable
