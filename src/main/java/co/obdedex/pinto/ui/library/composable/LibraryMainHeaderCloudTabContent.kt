/*
 * Composable object that draws the cloud tab title: a fixed label followed by the cloud count in
 * parentheses.
 */
package co.obdedex.pinto.ui.library.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

import core.R

internal class LibraryMainHeaderCloudTabContent(
    private val initLibraryTabCloudSize: State<Int?>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A null count is shown as 0, and reading State.value here recomposes the text whenever
        // the count changes.
        PintoOpunText(
            text = "คลังเก็บอีบุ๊ก (${initLibraryTabCloudSize.value ?: 0})",
            fontSize = 16.sp,
            color = colorResource( id = R.color.warm_black_01_label_primary)
        )
    }
}
