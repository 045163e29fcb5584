/*
 * Bundle-by-id filter where platform is required, while limit may stay Absent.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class EbookBundlesByIdFilter(
    val limit: Optional<Int?> = Optional.Absent,
    val platform: ClientPlatform,
)
