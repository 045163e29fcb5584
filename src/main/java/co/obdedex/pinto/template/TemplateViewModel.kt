/*
 * Produces sample template lists: each action fires a one-shot loading event, waits one second,
 * then publishes a new list to templates within viewModelScope.
 */
package co.obdedex.pinto.template

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.pinto.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TemplateViewModel : BaseViewModel() {
    val templates =MutableLiveData<List<UiTemplate>>()
    val showLoadingEvent = SingleLiveEvent<Unit>()

    init {
        // Starts the first load at construction, so the screen begins in the loading state and
        // then shows 20 items.
        reset()
    }

    fun reset() {
        viewModelScope.launch {
            showLoadingEvent.value = Unit
            delay(1000L)
            val data = ArrayList<UiTemplate>()
            repeat(20) {
                data.add(UiTemplate("title $it"))
            }
            templates.value = data
        }
    }

    fun delete() {
        viewModelScope.launch {
            showLoadingEvent.value = Unit
            delay(1000L)
            val data = ArrayList<UiTemplate>()
            repeat(20) {
                // Keeps indices 5 through 12 inclusive, so the list shrinks to 8 items, titled
                // title 5 to title 12.
                if (it in 5..12) data.add(UiTemplate("title $it"))
            }
            templates.value = data
        }
    }

    fun clear() {
        viewModelScope.launch {
            showLoadingEvent.value = Unit
            delay(1000L)
            templates.value = listOf()
        }
    }
}
