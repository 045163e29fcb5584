package co.obdedex.pinto.ui.explore

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

/**
 * One cell of a grid's load-more row: a spinner in the active colour, as the explore grid shows
 * while the next page loads.
 */
@Composable
fun ExploreItemLoading() {
    // No progress value is passed, so the spinner runs until it is removed.
    CircularProgressIndicator(color = colorResource(core.R.color.primary_active))
}
