/*
 * Review edit input whose Absent fields are left out, unlike Present(null), which sends null.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class DryRunEditMyEbookReviewInput(
    val content: Optional<String?> = Optional.Absent,
    val rating: Optional<Double?> = Optional.Absent,
)
