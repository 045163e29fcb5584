/*
 * Holds user profile and account fields as a GraphQL input object, each wrapped in Apollo's
 * Optional so that a caller sets only the fields it wants sent.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which leaves it out of the serialized input, while
 * Optional.Present(null) sends an explicit null, so a caller must choose between the two
 * deliberately.
 */
data class UpdateUserInput(
  val address: Optional<String?> = Optional.Absent,
  val contactEmail: Optional<String?> = Optional.Absent,
  val coverImage: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val displayAnnouncementMigrationToPinto: Optional<Boolean?> = Optional.Absent,
  val displayName: Optional<String?> = Optional.Absent,
  val district: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val nameTitle: Optional<String?> = Optional.Absent,
  val newPassword: Optional<String?> = Optional.Absent,
  val password: Optional<String?> = Optional.Absent,
  val postalCode: Optional<String?> = Optional.Absent,
  val profileImage: Optional<String?> = Optional.Absent,
  val province: Optional<String?> = Optional.Absent,
  val subDistrict: Optional<String?> = Optional.Absent,
  val tel: Optional<String?> = Optional.Absent,
  val username: Optional<String?> = Optional.Absent,
)
