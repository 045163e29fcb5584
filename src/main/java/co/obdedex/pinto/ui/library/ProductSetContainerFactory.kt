/*
 * Builds a FragmentContainerView with a newly generated id and, in the same call, commits a
 * child-fragment transaction that adds LibraryProductSetComposableFragment into it. The
 * transaction is also pushed on the back stack. Its (Context) -> FragmentContainerView shape suits
 * view factories such as AndroidView's.
 */
package co.obdedex.pinto.ui.library

import android.content.Context

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentContainerView

internal class ProductSetContainerFactory(private val fragment: LibraryMainComposableFragment) : (Context) -> FragmentContainerView {
    override fun invoke(context: Context): FragmentContainerView {
        val fragmentContainerId = ViewCompat.generateViewId()
        val fragmentContainerView = FragmentContainerView(context)
        fragmentContainerView.id = fragmentContainerId
        // Arguments are read from the host fragment at call time. The two flags are true only when
        // position, or mainTabPosition, equals 1.
        fragment.childFragmentManager.beginTransaction()
            .add(
                fragmentContainerId,
                LibraryProductSetComposableFragment.newInstance(
                    fragment.productSetId,
                    fragment.isHaveVol,
                    fragment.viewModel.position == 1,
                    fragment.viewModel.mainTabPosition == 1,
                ),
                "LibraryProductSetComposableFragment",
            )
            .addToBackStack(null)
            .commit()
        return fragmentContainerView
    }
}
