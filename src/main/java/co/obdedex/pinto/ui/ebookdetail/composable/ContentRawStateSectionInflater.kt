/*
 * Exposes ViewBinding inflation of the ebook detail composable layout as a function value.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import android.view.LayoutInflater
import android.view.ViewGroup

import co.obdedex.pinto.databinding.ActivityEbookDetailComposableBinding

/**
 * Holds no state, and each call builds a new binding.
 */
internal object ContentRawStateSectionInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivityEbookDetailComposableBinding {
    /**
     * attachToRoot decides whether the inflated root is added to container.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean):
        ActivityEbookDetailComposableBinding = ActivityEbookDetailComposableBinding.inflate(inflater, container, attachToRoot)
}
