/*
 * Builds the explore screen, where tapping a category image asks the view model to open a category
 * picker for a fixed category id. The view model answers through openExploreFilterCategoryEvent,
 * which subscribeLiveData turns into a bottom dialog. Confirming a choice in that dialog launches
 * ExploreActivity, and the search view launches SearchActivity.
 */
package co.obdedex.pinto.ui.explore

import android.content.Intent
import android.os.Bundle
import android.view.View
import co.obdedex.core.base.BaseFragment
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.FragmentMainExploreBinding
import co.obdedex.pinto.ui.search.main.SearchActivity
import co.obdedex.pinto.view.bottomdialog.explore.ExploreCategoriesBottomDialog
import co.obdedex.pinto.view.bottomdialog.search.SearchFilterCategoryBottomDialog
import co.obdedex.pinto.view.bottomdialog.search.model.SearchCategory
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainExploreFragment : BaseFragment<FragmentMainExploreBinding>() {
    override var layoutResource: Int = R.layout.fragment_main_explore
    val viewModel: MainExploreViewModel by viewModel()

    companion object {
        private const val EXTRA_CATEGORY_ID = "extra-category-id"
        // navigateToExploreActivity always writes an empty string under this key.
        private const val EXTRA_PATH_CATEGORY = "extra-path-category"

        fun newInstance() = MainExploreFragment()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }


    private fun initView() {
        // Each id is passed as a string literal; the dialog is shown later, when the view model
        // emits the event.
        binding.imvNovel.setOnClickListener { viewModel.onOpenFilterCategory("1") }
        binding.imvCartoon.setOnClickListener { viewModel.onOpenFilterCategory("2") }
        binding.imvGeneralEbook.setOnClickListener { viewModel.onOpenFilterCategory("3") }
        // These two bindings are nullable, so their listeners are set only when the inflated
        // layout contains the view.
        binding.imvGeneralMagazine?.setOnClickListener {
            viewModel.onOpenFilterCategory("99")
        }
        binding.imvGeneralNewPaper?.setOnClickListener {
            viewModel.onOpenFilterCategory("102")
        }


        binding.searchView.setOnClickListener {
            startActivity(Intent(mActivity, SearchActivity::class.java))
        }
    }


    override fun subscribeLiveData() {
        // The fragment is the lifecycle owner, so events are delivered only while it is active.
        viewModel.openExploreFilterCategoryEvent.observe(this) {
            ExploreCategoriesBottomDialog.newInstance(it, object : ExploreCategoriesBottomDialog.OnSearchResultFilterCategoryListener {
                override fun onClickedConfirmFilterCategory(it: SearchCategory) {
                    // Open the explore screen for the deepest category of the chosen path
                    navigateToExploreActivity(categoryId = it.pathItemSearchCategory!![it.pathItemSearchCategory.size - 1].categoryId)
                }
            })
                    .show(childFragmentManager, SearchFilterCategoryBottomDialog::class.java.canonicalName)
        }
    }


    /**
     * The id comes from the last entry of the chosen path; for a path of three categories, only
     * the third one's categoryId is sent.
     */
    private fun navigateToExploreActivity(categoryId: String) {
        val intent = Intent(requireContext(), ExploreActivity::class.java)
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId)
        intent.putExtra(EXTRA_PATH_CATEGORY, "")
        startActivity(intent)
    }
}
