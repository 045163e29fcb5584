/*
 * Shows a vertical list of search categories and reports which one the user taps. newInstance puts
 * the category list in the arguments bundle and keeps the listener in a field. The view model is
 * built from that list through Koin parameters, and its itemSearchCategories LiveData feeds the
 * adapter. A tap first updates selection in the view model, then goes to the listener.
 */
package co.obdedex.pinto.view.bottomdialog.search

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.base.BaseFragment
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.FragmentSearchFilterCategoryItemBinding
import co.obdedex.pinto.ui.search.adapter.SearchCategoryAdapter
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategory
import co.obdedex.pinto.view.viewmodel.SearchFilterCategoryItemViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchFilterCategoryItemFragment :
    BaseFragment<FragmentSearchFilterCategoryItemBinding>(),
    SearchCategoryAdapter.OnCategoryClickListener {

    /**
     * The cast is unchecked, so the arguments must hold a List<ItemSearchCategory> under
     * SEARCH_CATEGORY, as newInstance stores it.
     */
    private val mViewModel: SearchFilterCategoryItemViewModel
      by viewModel { parametersOf(arguments?.get(SEARCH_CATEGORY) as List<ItemSearchCategory>) }

    override var layoutResource: Int = R.layout.fragment_search_filter_category_item

    /**
     * Only set by newInstance and not kept in the bundle, so it is null if the fragment is created
     * any other way.
     */
    private var mListener: OnCategoryClickListener? = null

    var mAdapter: SearchCategoryAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        mAdapter = SearchCategoryAdapter(this)
        with(binding.rcSearchCategory) {
            // With no item animator, a resubmitted list with changed selection redraws without
            // change animations.
            itemAnimator = null
            adapter = mAdapter
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    override fun subscribeLiveData() {
        mViewModel.itemSearchCategories.observe(viewLifecycleOwner) {
            // The safe call skips the update while the adapter has not been created yet.
            mAdapter?.submitList(it)
        }
    }

    override fun onCategoryClick(itemSearchCategory: ItemSearchCategory) {
        mViewModel.setIsSelected(itemSearchCategory)
        (mListener ?: parentFragment as? OnCategoryClickListener)?.onCategoryClick(itemSearchCategory)
    }

    companion object {
        const val SEARCH_CATEGORY = "search-category"

        fun newInstance(
            searchCategorySearchCategory: List<ItemSearchCategory>,
            listener: OnCategoryClickListener
        ): SearchFilterCategoryItemFragment {
            val fragment = SearchFilterCategoryItemFragment()
            fragment.mListener = listener
            val bundle = bundleOf(SEARCH_CATEGORY to searchCategorySearchCategory)
            fragment.arguments = bundle
            return fragment
        }
    }

    interface OnCategoryClickListener {
        fun onCategoryClick(itemSearchCategory: ItemSearchCategory)
    }
}
