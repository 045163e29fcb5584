/*
 * Describes one reply with its author, text, like state and count, and timestamps; Gson maps the
 * JSON _id key onto id.
 */
package co.obdedex.network.model.review

import co.obdedex.network.model.user.UserModel
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ReviewReply(
  @SerializedName("_id")
  val id: String? = null,
  val content: String? = null,
  var createdAt: Date? = null,
  val liked: Boolean? = null,
  val likesCount: Int? = null,
  var updatedAt: Date? = null,
  val user: UserModel? = null
)
