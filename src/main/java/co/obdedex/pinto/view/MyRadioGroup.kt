package co.obdedex.pinto.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * A RadioGroup whose radio buttons may sit inside nested layouts (a row per choice): checking one
 * of them unchecks the others, as a RadioGroup does for its direct children.
 */
class MyRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    private val nestedListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (isChecked) {
            // Unchecking the others calls this listener with isChecked false, which does nothing,
            // so the loop does not recurse.
            radioButtons(this).forEach { if (it !== button && it.isChecked) it.isChecked = false }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Direct RadioButton children are left to RadioGroup's own handling. Only nested
            // buttons present at inflation get this listener, and it replaces any listener they
            // already had.
            if (child !is RadioButton) {
                radioButtons(child).forEach { it.setOnCheckedChangeListener(nestedListener) }
            }
        }
    }

    private fun radioButtons(view: View): List<RadioButton> = when (view) {
        is RadioButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { radioButtons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
