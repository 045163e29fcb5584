/*
 * Draws dialog content with Compose: a surface holding a heading, the given message and a
 * right-aligned row of Dismiss and Confirm buttons. The caller owns the visible state, and each
 * button only runs the lambda passed in, so closing the dialog after Confirm is left to
 * onConfirmClicked.
 */
package co.obdedex.pinto.ui.wishlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.compose.opunFont

/**
 * Implements the composable function type, so an instance can be handed wherever dialog content is
 * expected and invoked like a lambda.
 */
class CustomDialogScrollableContent(
    private val message: String,
    private val onDismiss: () -> Unit,
    private val onConfirmClicked: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(
            shape = MaterialTheme.shapes.medium,
            color = colorResource(core.R.color.bg_base)
        ) {
            // This 16 dp padding adds to each Text's own 16 dp, so the text sits 32 dp in from the
            // surface edge.
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                Text(
                    text = "title",
                    modifier = Modifier.padding(16.dp),
                    color = colorResource(core.R.color.warm_black_01_label_primary),
                    fontSize = 18.sp,
                    fontFamily = opunFont
                )
                Text(
                    text = message,
                    modifier = Modifier.padding(16.dp),
                    color = colorResource(core.R.color.warm_black_01_label_primary),
                    fontSize = 18.sp,
                    fontFamily = opunFont
                )

                // Arrangement.End packs both buttons at the right side, with Dismiss placed before
                // Confirm.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    TextButton(
                        onClick = onDismiss,
                        content = { Text(text = "Dismiss") }
                    )
                    TextButton(
                        onClick = { onConfirmClicked() },
                        content = {
                            Text(
                                text = "Confirm"
                            )
                        }
                    )
                }
            }
        }
    }
}
