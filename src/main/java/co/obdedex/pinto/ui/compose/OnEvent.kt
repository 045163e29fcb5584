package co.obdedex.pinto.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/**
 * Collects a one-shot event flow for as long as the calling composable stays in the composition
 * and hands each value to onEvent.
 */
@Composable
fun <T> OnEvent(event: Flow<T>, onEvent: (T) -> Unit) {
    // Keyed on Unit, so collection starts once. A different flow or onEvent passed on later
    // recompositions is not picked up.
    LaunchedEffect(Unit) {
        event.collect { onEvent(it) }
    }
}

/**
 * Receiver form of [OnEvent], for flows named inside a view model's apply block.
 */
@Composable
@JvmName("OnEventOf")
fun <T> Flow<T>.OnEvent(onEvent: (T) -> Unit) {
    OnEvent(event = this, onEvent = onEvent)
}
