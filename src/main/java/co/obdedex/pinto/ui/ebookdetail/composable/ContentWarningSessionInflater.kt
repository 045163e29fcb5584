/*
 * Inflates the same layout binding as ContentRawStateSectionInflater, as a function value.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import android.view.LayoutInflater
import android.view.ViewGroup

import co.obdedex.pinto.databinding.ActivityEbookDetailComposableBinding

/**
 * Holds no state, and each call returns a fresh binding.
 */
internal object ContentWarningSessionInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivityEbookDetailComposableBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean):
            ActivityEbookDetailComposableBinding = ActivityEbookDetailComposableBinding.inflate(inflater, container, attachToRoot)
}
