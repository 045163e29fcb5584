/*
 * Renders an announcement card: a rounded, bordered row with a 40dp remote icon on the left and,
 * on the right, a column holding the title above one annotated text block. Border and background
 * colors come from the model's color scheme, with core color resources used when no scheme is
 * given. The description and link text are built into a single annotated string. When linkUrl is
 * not blank, the link text is wrapped in a string annotation tagged with clickableAnnotationTag.
 * The click handler looks up that tag at the tapped offset and hands the stored url to
 * onClickAnnouncement.
 */
package co.obdedex.pinto.ui.base.compose.view

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.compose.getLannaFont
import co.obdedex.pinto.ui.shared.remote.AnnouncementModel
import coil.annotation.ExperimentalCoilApi
import coil.compose.AsyncImage
import core.R

/**
 * Both pushStringAnnotation and getStringAnnotations use this tag, so they must agree or taps will
 * never find the link.
 */
private const val clickableAnnotationTag = "link"

@Composable
fun AnnouncementToast(
    modifier: Modifier = Modifier,
    model: AnnouncementModel,
    onClickAnnouncement: ((String) -> Unit)? = null
) {
    // Border and background use the same 6dp rounded shape so their corners line up. Padding comes
    // last, so it insets the icon and text inside both.
    Row(modifier = modifier
        .border(
            width = 1.dp,
            color = colorResource(id = model.colorScheme?.borderColor ?: R.color.paper_02_darker),
            shape = RoundedCornerShape(6.dp)
        )
        .background(
            color = colorResource(id = model.colorScheme?.backgroundColor ?: R.color.paper_07_fill_tertiary),
            shape = RoundedCornerShape(6.dp)
        )
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The same artwork serves as the placeholder during loading and as the error image when
        // the icon fails to load.
        AsyncImage(
            model = model.iconUrl ?: "",
            contentDescription = null, modifier = Modifier
                .size(40.dp),
            placeholder = painterResource(id = R.drawable.artwork_announce_ver1),
            error = painterResource(id = R.drawable.artwork_announce_ver1)
        )
        Column(modifier = Modifier.padding(start = 8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            PintoOpunText(
                text = model.title ?: "",
                fontSize = 14.sp,
                color = colorResource(id = R.color.warm_black_01_label_primary)
            )
            // Pieces are appended in a fixed order: the description at 20sp, two spaces, then the
            // underlined link text at 22sp. For example, description "A" with linkText "More"
            // gives "A  More", and only offsets 3 to 7 carry the link annotation.
            val annotatedText = buildAnnotatedString {
                if (model.description != null) {
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.warm_black_01_label_primary),
                            fontSize = 20.sp,
                            fontFamily = getLannaFont()
                        )
                    ) {
                        append(model.description ?: "")
                    }
                    // The two-space gap is added only when a description exists. It is appended
                    // before the annotation is pushed, so tapping the gap does nothing.
                    append("  ")
                }
                // A blank url such as "  " counts as no link, so the link text still shows
                // underlined but is never clickable.
                val hasLink = !model.linkUrl.isNullOrBlank()
                if (hasLink) {
                    pushStringAnnotation(
                        tag = clickableAnnotationTag,
                        annotation = model.linkUrl ?: ""
                    )
                }
                // Link text is appended whether or not a url exists. Only the pushed annotation
                // decides whether it responds to taps.
                if (model.linkText != null) {
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.warm_black_01_label_primary),
                            fontSize = 22.sp,
                            fontFamily = getLannaFont(),
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(model.linkText)
                    }
                }
                // This pop mirrors the conditional push above. Popping without a matching push is
                // an error in the annotated string builder.
                if (hasLink) {
                    pop()
                }
            }

            // A tap only fires onClickAnnouncement when its offset lies inside the "link" annotation range;
            // taps on the title's description or on an unlinked linkText do nothing. onClickAnnouncement
            // receives the linkUrl pushed above.
            ClickableText(
                text = annotatedText, modifier = Modifier, softWrap = true, overflow = TextOverflow.Visible, onClick = { position ->
                    annotatedText.getStringAnnotations(
                        tag = clickableAnnotationTag,
                        start = position,
                        end = position
                    )
                        .firstOrNull()?.let { annotation ->
                        onClickAnnouncement?.invoke(annotation.item)
                    }

                })
        }
    }
}

/**
 * These three previews render the card under a different font scale and in night mode with a
 * background. The model passes no linkUrl, iconUrl or colorScheme, so those fields keep their
 * defaults.
 */
@ExperimentalCoilApi
@Preview(name = "Screen - Dim 3 - Font size 1.5x")
@Preview(name = "Screen - Dim 3 - Font size 2x", fontScale = 1.5f)
@Preview(
    name = "Screen - Dim 3 - DarkMode",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showBackground = true
)
@Composable
fun AnnouncementToastPreview() {
    AnnouncementToast(
        model = AnnouncementModel(
            title = "ทดสอบหน่อยจ้า ทดสอบหน่อยจ้า ทดสอบหน่อยจ้า ทดสอบหน่อยจ้า ทดสอบหน่อยจ้า ทดสอบหน่อยจ้า ทดสอบหน่อยจ้า",
            description = "ทดสอบหน่อยจ้า ทดสอบหน่อยจ้า ทดสอบหน่อยจ้า ทดสอบหน่อยจ้า ทดสอบหน่อยจ้า ทดสอบหน่อยจ้า ทดสอบหน่อยจ้า",
            linkText = "เรียนรู้เพิ่มเติม"
        )
    )
}
