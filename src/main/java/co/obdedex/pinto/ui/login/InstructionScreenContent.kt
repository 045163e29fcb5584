/*
 * Builds the composable body for a ConstraintLayout that shows a close button, a logo, a header, a
 * description, a read-more link and a bottom Next button. The elements form a vertical chain: each
 * constraint object links one element's top to the previous element's bottom and centres it
 * horizontally, while the close button sits at the top-end corner and the button row is pinned to
 * the parent's bottom. The three callbacks go straight to the close button, the read-more text and
 * the Next button; the function keeps no state of its own.
 */
package co.obdedex.pinto.ui.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import co.obdedex.pinto.ui.base.compose.button.PintoButton
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

// Content of the instruction screen's ConstraintLayout.
fun InstructionScreenContent(
    onNextClicked: () -> Unit,
    onReadMoreClicked: () -> Unit,
    onCloseClicked: () -> Unit
): @Composable ConstraintLayoutScope.() -> Unit {
  return {
      // The six references taken from createRefs are matched to elements by name below, and the
      // constraint objects link to them, so swapping two would reorder the chain.
      val refs = createRefs()
      val iconClose = refs.component1()
      val logoImage = refs.component2()
      val textViewHeader = refs.component3()
      val textViewDescription = refs.component4()
      val textViewReadMore = refs.component5()
      val buttonRow = refs.component6()
      IconButton(
          onClick = onCloseClicked,
          modifier = Modifier.constrainAs(iconClose, CloseButtonConstraints).padding(all = 4.0.dp)
      ) {
          Icon(imageVector = Icons.Default.Close, contentDescription = null)
      }
      // remember, keyed on the reference, reuses one constraint object across recompositions and
      // builds a new one only when iconClose changes; the header, content and read-more
      // constraints follow the same pattern.
      val logoConstraints = remember(iconClose) { LogoConstraints(iconClose) }
      Image(
          imageVector = ImageVector.vectorResource(R.drawable.art_logo_instruction),
          contentDescription = null,
          modifier = Modifier.constrainAs(logoImage, logoConstraints).padding(top = 24.0.dp).size(136.0.dp)
      )
      val headerConstraints = remember(logoImage) { HeaderConstraints(logoImage) }
      PintoOpunText(
          text = stringResource(R.string.instruction_header),
          modifier = Modifier.constrainAs(textViewHeader, headerConstraints).padding(
              start = 16.0.dp,
              top = 24.0.dp,
              end = 16.0.dp,
              bottom = 8.0.dp
          ).fillMaxWidth(),
          fontSize = 22.sp,
          textAlign = TextAlign.Center,
          fontWeight = FontWeight.Bold
      )
      val contentConstraints = remember(textViewHeader) { ContentConstraints(textViewHeader) }
      // The description's top follows the header's bottom, and the read-more link is chained under
      // it, so longer text pushes the link further down.
      PintoLannaText(
          text = stringResource(R.string.instruction_content),
          modifier = Modifier.wrapContentWidth().padding(horizontal = 16.0.dp).constrainAs(textViewDescription, contentConstraints),
          fontSize = 20.sp,
          textAlign = TextAlign.Center
      )
      val readMoreConstraints = remember(textViewDescription) { ReadMoreConstraints(textViewDescription) }
      // clickable comes before padding, so the 8dp top padding is part of the tappable area.
      PintoOpunText(
          text = stringResource(R.string.read_more),
          modifier = Modifier.clickable(onClick = onReadMoreClicked).padding(top = 8.0.dp).wrapContentWidth().constrainAs(textViewReadMore, readMoreConstraints),
          fontSize = 14.sp,
          fontWeight = FontWeight.Bold,
          style = TextStyle(textDecoration = TextDecoration.Underline)
      )
      // The Box carries the bottom constraint, not the button; the button inside fills the Box's
      // width, less 20dp of padding on every side.
      Box(modifier = Modifier.constrainAs(buttonRow, ButtonRowConstraints)) {
          PintoButton(
              text = stringResource(R.string.next),
              modifier = Modifier.fillMaxWidth().padding(all = 20.0.dp),
              onClick = onNextClicked
          )
      }
  }
}
