package com.obdedex.epubreader.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view set in the reader's font from assets/fonts/opun_semibold_family.ttf; it keeps the default typeface when the
 * font file is not there.
 */
class ElvoRaDbHeavenTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        try {
            // createFromAsset throws a RuntimeException when the asset is missing or unreadable,
            // and the catch leaves the default typeface.
            typeface = Typeface.createFromAsset(context.assets, "fonts/opun_semibold_family.ttf")
        } catch (e: RuntimeException) {
        }
    }
}
