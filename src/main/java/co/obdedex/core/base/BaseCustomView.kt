package co.obdedex.core.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * A view that inflates its layout and sets itself up when created, then shows the item given
 * to fillData; data holds that item.
 */
abstract class BaseCustomView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var data: T? = null

    /**
     * This runs while the subclass is still being built, so subclass fields are not yet set when
     * inflateLayout and setUpView run.
     */
    init {
        inflateLayout(LayoutInflater.from(context))
        setUpView()
    }

    abstract fun inflateLayout(inflater: LayoutInflater)

    open fun setUpView() {}

    /** Keeps the item and shows it; a null item is kept but shows nothing new. */
    fun fillData(model: T?) {
        // The item is kept before it is shown, so fillDataNonNull can already read data.
        data = model
        model?.let { fillDataNonNull(it) }
    }

    open fun fillDataNonNull(d: T) {}
}
