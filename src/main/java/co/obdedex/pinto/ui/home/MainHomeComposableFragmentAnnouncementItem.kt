/*
 * Wraps one announcement as a lazy-list item: Content can only run inside a LazyItemScope, and it
 * draws AnnouncementToast with the stored model while passing the String click callback through
 * unchanged.
 */
package co.obdedex.pinto.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.obdedex.pinto.ui.base.compose.view.AnnouncementToast
import co.obdedex.pinto.ui.shared.remote.AnnouncementModel

@Suppress("FunctionName")
class MainHomeComposableFragmentAnnouncementItem constructor(
  private val modifier: Modifier,
  private val model: AnnouncementModel,
  private val onClickAnnouncement: (String) -> Unit,
) {
  @Composable
  fun LazyItemScope
  .Content() {
    // The padding is chained after the caller's modifier, so the caller's modifiers are applied
    // first.
    AnnouncementToast(
      modifier = modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
      model = model,
      onClickAnnouncement = onClickAnnouncement,
    )
  }

}
