/*
 * Hosts one tab screen inside its own child fragment manager. newInstance stores a tab index in
 * the arguments, and onViewCreated reads it to place the matching screen in holderFrame the first
 * time the view is built. Later screens go through the FragmentNavigation methods: open stacks
 * them in holderFrame, replace swaps mainContainer, and navigateBack works on the parent manager's
 * back stack or the activity.
 */
package co.obdedex.pinto.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import co.elvora.elvora.manager.fragment.FragmentNavigation
import co.obdedex.pinto.R
import co.obdedex.pinto.ui.explore.MainExploreFragment
import co.obdedex.pinto.ui.home.MainHomeComposableFragment
import co.obdedex.pinto.ui.library.LibraryMainComposableFragment
import co.obdedex.pinto.ui.profile.ProfileFragment
import co.obdedex.pinto.ui.wishlist.WishListComposeFragment

class HolderFragment: Fragment(), FragmentNavigation {

    companion object {
        fun newInstance(tabs: Int) = HolderFragment().apply {
            arguments = Bundle().apply {
                putInt("tab", tabs)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_holder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no "tab" key the index defaults to 0; with null arguments tab is null and falls to
        // the else branch.
        val tab = arguments?.getInt("tab", 0)
        // After recreation the child manager restores its own fragment, and this check keeps a
        // second tab screen from being added on top of it.
        if (childFragmentManager.findFragmentById(R.id.holderFrame) == null) {

            // Indices 0 to 4 map in that order to the home, explore, library, wish list and
            // profile screens.
            val fg = when (tab) {
                0 -> {
                    MainHomeComposableFragment.newInstance()
                }
                1 -> {
                    MainExploreFragment.newInstance()
                }
                2 -> {
                    LibraryMainComposableFragment.newInstance()
                }
                3 -> {
                    WishListComposeFragment.newInstance()
                }
                4 -> {
                    ProfileFragment.newInstance()
                }

                else -> null

            }
            // commitAllowingStateLoss lets the commit go ahead even after state is saved, at the
            // cost of the change not being restored later.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.holderFrame, fg!!)
                .commitAllowingStateLoss()
        }
    }


    /**
     * Each call adds a back stack entry in the child manager, so popping that stack removes the
     * added fragment again.
     */
    override fun open(fragment: Fragment) {
        childFragmentManager.beginTransaction().addToBackStack(null)
            .setReorderingAllowed(true).add(R.id.holderFrame, fragment).commit()
    }

    /**
     * Targets mainContainer, not holderFrame; without addToBackStack the swap can't be undone by
     * popping the back stack.
     */
    override fun replace(fragment: Fragment, addToBackStack: Boolean) {
       if (addToBackStack) {
           childFragmentManager.beginTransaction().addToBackStack(null)
               .setReorderingAllowed(true)
               .replace(R.id.mainContainer, fragment)
               .commitAllowingStateLoss()
       } else {
           childFragmentManager.beginTransaction()
               .setReorderingAllowed(true)
               .replace(R.id.mainContainer, fragment)
               .commitAllowingStateLoss()
       }
    }

    override fun navigateBack() {
        // With exactly one entry the parent manager's back stack is popped; otherwise back is handed to
        // the activity.
        if (requireFragmentManager().backStackEntryCount == 1) {
            requireFragmentManager().popBackStack()
        } else {
            requireActivity().onBackPressed()
        }
    }
}
