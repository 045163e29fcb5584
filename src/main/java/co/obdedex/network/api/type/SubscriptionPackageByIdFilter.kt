/*
 * Input filter in which platform is required and isEnabled is omitted unless it is explicitly set.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

data class SubscriptionPackageByIdFilter(
  val isEnabled: Optional<Boolean?> = Optional.Absent,
  val platform: ClientPlatform
)
