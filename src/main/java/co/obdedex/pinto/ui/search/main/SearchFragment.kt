/*
 * Declares a fragment bound to the fragment_search layout; its init and LiveData hooks only call
 * the base class, and newInstance builds it without arguments.
 */
package co.obdedex.pinto.ui.search.main

import co.obdedex.core.base.BaseFragment
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.FragmentSearchBinding

class SearchFragment : BaseFragment<FragmentSearchBinding>() {
    override var layoutResource: Int = R.layout.fragment_search

    override fun initInstance() {
        super.initInstance()

    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()

    }
    companion object{
        fun newInstance() = SearchFragment()
    }
}
