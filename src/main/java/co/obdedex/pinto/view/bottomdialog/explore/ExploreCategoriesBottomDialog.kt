/*
 * A full-height bottom sheet for stepping through nested search categories and confirming one.
 * Clicks from the child category page and the horizontal title strip go to the view model. Its
 * events swap a new SearchFilterCategoryItemFragment into layout_category, refill the title strip,
 * and on confirm pass the chosen SearchCategory to mListener. The view model takes the
 * SearchCategory saved in the arguments, so instances should come from newInstance.
 */
package co.obdedex.pinto.view.bottomdialog.explore

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.extension.invisibleView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.BottomDialogExploreFilterCategoryBinding
import co.obdedex.pinto.view.bottomdialog.search.SearchFilterCategoryItemFragment
import co.obdedex.pinto.view.bottomdialog.search.adapter.SearchCategoryTitleAdapter
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategory
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategoryTitle
import co.obdedex.pinto.view.bottomdialog.search.model.SearchCategory
import co.obdedex.pinto.view.viewmodel.SearchFilterCategoryViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExploreCategoriesBottomDialog : BottomSheetDialogFragment(),
    SearchFilterCategoryItemFragment.OnCategoryClickListener,
    SearchCategoryTitleAdapter.OnCategoryTitleClickListener {

    interface OnSearchResultFilterCategoryListener {
        fun onClickedConfirmFilterCategory(searchCategories: SearchCategory)
    }

    private var mListener: OnSearchResultFilterCategoryListener? = null
    /**
     * Created lazily on first use, with the argument category as its Koin parameter; without
     * arguments the parameter is null.
     */
    private val mViewModel: SearchFilterCategoryViewModel by viewModel {
        parametersOf(arguments?.get(EXPLORE_CATEGORY))
    }

    /**
     * Nullable because it is built only in setUpView; the title observer reaches it with a safe
     * call.
     */
    private var mSearchCategoryTitleAdapter: SearchCategoryTitleAdapter? = null
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomDialogExploreFilterCategoryBinding

    companion object {
        private const val EXPLORE_CATEGORY = "explore-category"
        fun newInstance(
            searchCategory: SearchCategory,
            listener: OnSearchResultFilterCategoryListener
        ): ExploreCategoriesBottomDialog {
            val fragment = ExploreCategoriesBottomDialog()
            // The listener is held only in a field, not in the arguments. A fragment recreated by
            // the system takes it again from the parent fragment or the activity.
            fragment.mListener = listener
            fragment.arguments = bundleOf(EXPLORE_CATEGORY to searchCategory)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mListener == null) {
            mListener = parentFragment as? OnSearchResultFilterCategoryListener
                ?: activity as? OnSearchResultFilterCategoryListener
        }
        // Neither host takes it when the caller passed its own object (the explore tab does), so
        // close rather than show a Confirm that reports nowhere.
        if (mListener == null) dismiss()
        // setStyle has to run before the dialog is built, which happens after onCreate, so it
        // stays here.
        setStyle(STYLE_NORMAL, co.obdedex.core.R.style.BottomSheetExpanded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomDialogExploreFilterCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpBehavior()
        // setUpView must run before subscribeLiveData so the title adapter exists when the first
        // title list arrives.
        subscribeLiveData()
    }

    private fun setUpView() {
        mSearchCategoryTitleAdapter = SearchCategoryTitleAdapter(this)
        val rcvTitle = binding.rcvTitle
        // With no animator, lists given to submitList appear without item animations.
        rcvTitle.itemAnimator = null
        rcvTitle.adapter = mSearchCategoryTitleAdapter
        rcvTitle.layoutManager = LinearLayoutManager(rcvTitle.context, RecyclerView.HORIZONTAL, false)

        binding.btnBack.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            // Confirm reaches the listener only through confirmEvent, never directly from this
            // click.
            mViewModel.onConfirmClicked()
            dismiss()
        }
    }

    // Stretches the sheet to full screen height, expands it and locks dragging
    private fun setUpBehavior() {
        binding.root.apply {
            // The cast assumes the root sits in a FrameLayout, the sheet's container; any other
            // parent throws ClassCastException.
            val params = (layoutParams as FrameLayout.LayoutParams)
            // Uses the whole display's pixel height from system resources, not the window's.
            params.height = getScreenHeight()
            layoutParams = params
        }
        (requireView().parent as View).let { parent ->
            BottomSheetBehavior.from(parent).let { behavior ->
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // The sheet cannot be swiped closed, so it closes only through dismiss, as the
                // Back and Confirm buttons do.
                behavior.isDraggable = false
            }
        }
    }

    private fun subscribeLiveData() {
        // Owned by the fragment rather than viewLifecycleOwner, so delivery does not hang on the
        // view's lifecycle.
        mViewModel.confirmEvent.observe(this) { searchCategory ->
            mListener?.onClickedConfirmFilterCategory(searchCategory)
        }

        mViewModel.replaceSearchItemFragmentEvent.observe(viewLifecycleOwner) {
            // A null payload opens no page.
            if (it == null) {
                return@observe
            }

            // Each page is added to the child back stack, so levels pile up one per replacement.
            this.childFragmentManager.beginTransaction()
                .replace(R.id.layout_category, SearchFilterCategoryItemFragment.newInstance(it, this))
                .addToBackStack(null)
                .commit()
        }

        mViewModel.setTitleCategoryEvent.observe(viewLifecycleOwner) { searchCategoryList ->
            val rcvTitle = binding.rcvTitle
            // A null or empty list hides the strip but is still passed to the adapter.
            if (searchCategoryList.isNullOrEmpty()) { invisibleView(rcvTitle) } else { visibleView(rcvTitle) }
            mSearchCategoryTitleAdapter?.submitList(searchCategoryList)
        }
    }

    private fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    override fun onCategoryClick(itemSearchCategory: ItemSearchCategory) {
        // The dialog changes the shown page only in the replaceSearchItemFragmentEvent observer,
        // not here.
        mViewModel.addPage(itemSearchCategory)
    }

    override fun onCategoryTitleClick(itemSearchCategory: ItemSearchCategoryTitle) {
        // Title clicks go only to the view model; any change on screen comes back through its
        // events.
        mViewModel.onTitleCategoryClicked(itemSearchCategory)
    }
}
