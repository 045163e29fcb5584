/*
 * A full-height bottom sheet for picking a search category. Its state lives in
 * SearchFilterCategoryViewModel, built from the SearchCategory in the arguments. Clicks on
 * category items in child fragments and on title chips go to the view model, which answers with
 * events. A replace event swaps a new SearchFilterCategoryItemFragment into layout_category, a
 * title list fills the horizontal title row, and a confirm event passes a SearchCategory to the
 * listener. The listener comes from newInstance or, after recreation, from the parent fragment or
 * activity.
 */
package co.obdedex.pinto.view.bottomdialog.search

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import co.obdedex.core.extension.invisibleView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.BottomDialogSearchFilterCategoryBinding
import co.obdedex.pinto.view.bottomdialog.search.adapter.SearchCategoryTitleAdapter
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategory
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategoryTitle
import co.obdedex.pinto.view.bottomdialog.search.model.SearchCategory
import co.obdedex.pinto.view.viewmodel.SearchFilterCategoryViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchFilterCategoryBottomDialog : BottomSheetDialogFragment(),
    SearchFilterCategoryItemFragment.OnCategoryClickListener,
    SearchCategoryTitleAdapter.OnCategoryTitleClickListener {

    interface OnSearchResultFilterCategoryListener {
        fun onClickedConfirmFilterCategory(searchCategories: SearchCategory)
    }

    lateinit var binding: BottomDialogSearchFilterCategoryBinding
    private var mListener: OnSearchResultFilterCategoryListener? = null
    var mSearchCategoryTitleAdapter: SearchCategoryTitleAdapter? = null

    /**
     * Koin builds the view model lazily on first access, passing the SearchCategory that
     * newInstance stored; with no arguments the parameter is null.
     */
    private val mViewModel: SearchFilterCategoryViewModel by viewModel {
        parametersOf(arguments?.get(SEARCH_CATEGORY))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only fills the listener when newInstance did not, as after recreation. The parent
        // fragment is checked before the activity, and if neither implements the interface the
        // confirm result is dropped.
        if (mListener == null) {
            mListener = parentFragment as? OnSearchResultFilterCategoryListener
                ?: activity as? OnSearchResultFilterCategoryListener
        }
        // Called in onCreate so the style is set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, co.obdedex.core.R.style.BottomSheetExpanded)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            BottomDialogSearchFilterCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpBehavior()
        subscribeLiveData()
    }

    private fun setUpView() {
        mSearchCategoryTitleAdapter = SearchCategoryTitleAdapter(this)
        binding.rcvTitle.apply {
            // With no item animator, submitList changes redraw the titles without animation.
            itemAnimator = null
            adapter = mSearchCategoryTitleAdapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }

        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnReset.setOnClickListener { mViewModel.resetAllPages() }
        binding.btnConfirm.setOnClickListener {
            // The view model is told first so it can emit confirmEvent, which the observer passes
            // on, before the sheet closes.
            mViewModel.onConfirmClicked()
            dismiss()
        }
    }

    private fun setUpBehavior() {
        // Stretch the sheet to the full screen height and keep it expanded
        (binding.root.layoutParams as FrameLayout.LayoutParams).apply {
            height = getScreenHeight()
            binding.root.layoutParams = this
        }
        // The parent of the root view is the sheet container whose BottomSheetBehavior is read.
        // Turning dragging off means the user can't swipe the sheet closed, leaving the buttons to
        // close it.
        BottomSheetBehavior.from(requireView().parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
    }

    private fun subscribeLiveData() {
        // Observed with the fragment itself as owner, not the view lifecycle, and a null value
        // would throw at the !! cast.
        mViewModel.confirmEvent.observe(this) {
            mListener?.onClickedConfirmFilterCategory(it!!)
        }

        mViewModel.replaceSearchItemFragmentEvent.observe(viewLifecycleOwner) { titleCate ->
            if (titleCate == null) {
                return@observe
            }
            // Each page is replaced into layout_category and added to the child manager's back
            // stack, so earlier pages stay in the stack.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.layout_category,
                    SearchFilterCategoryItemFragment.newInstance(
                        titleCate,
                        this
                    )
                )
                .addToBackStack(null)
                .commit()
        }

        mViewModel.setTitleCategoryEvent.observe(viewLifecycleOwner) {
            // A null or empty list hides the title row, and the list is still submitted so the
            // adapter's old titles are cleared.
            if (it.isNullOrEmpty()) {
                invisibleView(binding.rcvTitle)
            } else {
                visibleView(binding.rcvTitle)
            }

            mSearchCategoryTitleAdapter?.submitList(it)
        }
    }

    private fun getScreenHeight(): Int {
        // Reads the whole display height in pixels from system resources, not the height of this
        // window.
        return Resources.getSystem().displayMetrics.heightPixels
    }

    override fun onCategoryClick(itemSearchCategory: ItemSearchCategory) {
        // Called by a child item fragment when a category is tapped, so the view model can open
        // the next page.
        mViewModel.addPage(itemSearchCategory)
    }

    override fun onCategoryTitleClick(itemSearchCategory: ItemSearchCategoryTitle) {
        mViewModel.onTitleCategoryClicked(itemSearchCategory)
    }

    companion object {
        /**
         * Key under which newInstance stores the SearchCategory and the view model factory reads
         * it back.
         */
        private const val SEARCH_CATEGORY = "search-category"
        fun newInstance(
            searchCategory: SearchCategory,
            listener: OnSearchResultFilterCategoryListener
        ): SearchFilterCategoryBottomDialog {
            return SearchFilterCategoryBottomDialog().apply {
                // The listener lives only in this instance and is not put in the arguments. After
                // the fragment is recreated it is taken from the parent fragment or the activity.
                mListener = listener
                arguments = bundleOf(SEARCH_CATEGORY to searchCategory)
            }
        }
    }
}
