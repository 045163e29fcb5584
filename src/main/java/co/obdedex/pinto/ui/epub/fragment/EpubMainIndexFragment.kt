/*
 * Shows an index panel as a ViewPager2 of pages that only the radio group above it can switch, and
 * recolors every control for the reader's current theme. onViewCreated builds the pager and its
 * listeners, wires the close button, then applies the theme. The radio group and the pager keep
 * each other in sync: a checked button moves the pager, and a page change re-checks the matching
 * button. An EpubViewModel scoped to the host activity shows or hides the select/cancel button and
 * the radio group, and learns the current page index. Each selection change and each theme event
 * re-runs checkTheme.
 */
package co.obdedex.pinto.ui.epub.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import co.obdedex.core.base.BaseFragment
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.invisibleView
import co.obdedex.core.extension.setTint
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.FragmentEpubMainIndexBinding
import co.obdedex.pinto.ui.bookmark.listener.OnEpubBookMarkSelectedListener
import co.obdedex.pinto.ui.epub.EpubViewModel
import co.obdedex.pinto.ui.epub.adapter.EpubViewPagerAdapter
import com.obdedex.epubreader.cache.EpubModuleCache
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Both listeners default to null so the system can recreate this fragment through the
 * no-argument constructor; it then falls back to the host activity, which implements both.
 */
class EpubMainIndexFragment(
    private val mainIndexListener: MainIndexListener? = null,
    val bookmarkListener: OnEpubBookMarkSelectedListener? = null,
) : BaseFragment<FragmentEpubMainIndexBinding>() {

    override var layoutResource: Int = R.layout.fragment_epub_main_index
    /**
     * Assigned in initViewPager. checkTheme calls notifyDataSetChanged on it, so any checkTheme
     * call before initViewPager throws UninitializedPropertyAccessException.
     */
    lateinit var viewPagerAdapter: EpubViewPagerAdapter
    /**
     * Scoped to the host activity, which serves as both the store owner and the saved-state
     * registry owner. Other fragments of the same activity therefore share this instance and its
     * events.
     */
    val mViewModel: EpubViewModel by sharedViewModel(
        owner = {
            ViewModelOwner.from(requireActivity(), requireActivity())
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before checkTheme, which needs viewPagerAdapter to be assigned.
        initViewPager()
        initView()

        // Applies the theme once the views exist. The radio listener, the page callback and the
        // epubCheckTheme observer apply it again later.
        checkTheme()
    }

    private fun initView() {
        // The activity fallback uses a safe cast. If neither the constructor listener nor the
        // activity is a MainIndexListener, the click does nothing.
        binding.btnClose.setOnClickListener {
            (mainIndexListener ?: activity as? MainIndexListener)?.onClickCloseButton()
        }
    }

    private fun initViewPager() {
        // Unlike the close button, this fallback uses a hard cast. With no listener passed, a host
        // activity that doesn't implement OnEpubBookMarkSelectedListener throws ClassCastException
        // here.
        viewPagerAdapter =
            EpubViewPagerAdapter(bookmarkListener ?: requireActivity() as OnEpubBookMarkSelectedListener,
                this.childFragmentManager, this.lifecycle)

        binding.vpIndex.adapter = viewPagerAdapter
        // Swiping is off, so the page changes only through the radio group or setCurrentItem.
        binding.vpIndex.isUserInputEnabled = false

        // A button's position among the group's children is the page index, so checking the second
        // child shows page 1 without animation. The title copies the checked button's text.
        // checkTheme runs again because each button's drawable and text color depend on isChecked.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            val checkedRadioButton = binding.radioGroup.findViewById<RadioButton>(i)
            binding.vpIndex.setCurrentItem(radioGroup.indexOfChild(checkedRadioButton),
                false)
            binding.tvTitle.text = checkedRadioButton.text

            checkTheme()
        }

        binding.vpIndex.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Assumes radio child n belongs to page n. If the pager has more pages than the
                // group has children, getChildAt returns null and this line throws. Checking the
                // id that is already checked returns early in RadioGroup, so the two listeners
                // don't call each other without end.
                binding.radioGroup.check(binding.radioGroup.getChildAt(position).id)
                checkTheme()
                // Every page selection passes its position to the shared view model.
                mViewModel.setIsOnBookmarkPage(position)
            }
        })

        binding.tvSelectOrCancel.setOnClickListener {
            mViewModel.onClickSelectOrCancel()
        }

        binding.btnBookmark.setOnClickListener {
            // This runs on each tap of the bookmark button, in addition to the page switch that
            // the check listener performs.
            mViewModel.setToNormalMode()
        }
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()

        // Every observer is bound to viewLifecycleOwner, so none fires after the view, and with it
        // the binding, is destroyed.
        mViewModel.epubCheckTheme.observe(this.viewLifecycleOwner, Observer {
            checkTheme()
        })

        // The event carries the label text, which is set before the button is shown.
        mViewModel.showSelectButtonEvent.observe(this.viewLifecycleOwner, Observer {
            binding.tvSelectOrCancel.text = it
            binding.tvSelectOrCancel.visibleView()
        })

        mViewModel.goneSelectButtonEvent.observe(this.viewLifecycleOwner, Observer {
            binding.tvSelectOrCancel.invisibleView()
        })

        mViewModel.showTOCButton.observe(this.viewLifecycleOwner, Observer {
            binding.radioGroup.visibleView()
        })

        mViewModel.goneTOCButton.observe(this.viewLifecycleOwner, Observer {
            binding.radioGroup.goneView()
        })
    }

    private fun checkTheme() {
        // The stored mode ("night", "sepia" or "gray") overrides the system setting, except for
        // "default" and unknown values, which follow it and "invert", which flips it.
        when (EpubModuleCache.getNightMode()) {
            "default" -> {
                // Masking uiMode leaves only the night bits. UI_MODE_NIGHT_UNDEFINED matches
                // neither branch, so no view is recolored, but the adapter is still notified
                // below.
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        changeDayMode()
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        changeDarkMode()
                    }
                }
            }
            "invert" -> {
                // The same check as "default" with the outcomes swapped: a day system setting
                // gives dark colors, and a night setting gives day colors.
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> changeDarkMode()
                    Configuration.UI_MODE_NIGHT_YES -> changeDayMode()
                }
            }
            "night" -> {
                changeDarkMode()
            }
            "sepia" -> {
                changeSepiaMode()
            }
            "gray" -> {
                changeGrayMode()
            }
            else -> {
                when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO -> changeDayMode()/*Day mode*/
                    Configuration.UI_MODE_NIGHT_YES -> changeDarkMode()/*NightMode*/
                }
            }
        }

        // Runs after every branch, even one that recolored nothing, so the pages are rebound on
        // each theme check.
        viewPagerAdapter.notifyDataSetChanged()
    }

    /**
     * This method and the other three change methods each set the same views: the close tint,
     * three backgrounds, two text colors, and the two radio buttons. The radio buttons are styled
     * from isChecked as it is at call time, so the styling goes stale unless a method runs again
     * after the selection changes.
     */
    private fun changeDayMode() {
        binding.btnClose.setTint(R.color.warm_black_01_label_primary_day_mode)
        binding.mainFragment.setBackgroundColor(resources.getColor(R.color.white))
        binding.radioGroup.setBackgroundColor(resources.getColor(R.color.white))
        binding.vpIndex.setBackgroundColor(resources.getColor(R.color.white))

        binding.tvTitle.setTextColor(binding.tvTitle.context.getColor(
            R.color.warm_black_01_label_primary_day_mode))
        binding.tvSelectOrCancel.setTextColor(binding.tvSelectOrCancel.context.getColor(
            R.color.warm_black_01_label_primary_day_mode))

        // The two buttons are checked independently rather than assuming exactly one is checked.
        // Whichever is checked gets the checked drawable and red text, and the other gets the
        // unchecked drawable and secondary text.
        if (binding.btnToc.isChecked) {
            binding.btnToc.setBackgroundResource(R.drawable.bg_radio_button_white_mode_checked)
            binding.btnToc.setTextColor(binding.btnToc.context.getColor(
                R.color.red_01_primary_day_mode))
        } else {
            binding.btnToc.setBackgroundResource(R.drawable.bg_radio_button_white_mode_uncheck)
            binding.btnToc.setTextColor(binding.btnToc.context.getColor(
                R.color.warm_black_02_label_secondary_day_mode))
        }

        if (binding.btnBookmark.isChecked) {
            binding.btnBookmark.setBackgroundResource(R.drawable.bg_radio_button_white_mode_checked)
            binding.btnBookmark.setTextColor(binding.btnBookmark.context.getColor(
                R.color.red_01_primary_day_mode))
        } else {
            binding.btnBookmark.setBackgroundResource(R.drawable.bg_radio_button_white_mode_uncheck)
            binding.btnBookmark.setTextColor(binding.btnBookmark.context.getColor(
                R.color.warm_black_02_label_secondary_day_mode))
        }
    }

    /**
     * The sepia backgrounds use the grouped-primary chapter color. The dark and gray modes use the
     * grouped-secondary one.
     */
    private fun changeSepiaMode() {
        binding.btnClose.setTint(R.color.warm_black_01_label_primary_sepia_mode)
        binding.mainFragment.setBackgroundColor(resources.getColor(R.color.backgrounds_grouped_primary_chapter_sepia_mode))
        binding.radioGroup.setBackgroundColor(resources.getColor(R.color.backgrounds_grouped_primary_chapter_sepia_mode))
        binding.vpIndex.setBackgroundColor(resources.getColor(R.color.backgrounds_grouped_primary_chapter_sepia_mode))

        binding.tvTitle.setTextColor(binding.tvTitle.context.getColor(
            R.color.warm_black_01_label_primary_sepia_mode))
        binding.tvSelectOrCancel.setTextColor(binding.tvSelectOrCancel.context.getColor(
            R.color.warm_black_01_label_primary_sepia_mode))

        if (binding.btnToc.isChecked) {
            binding.btnToc.setBackgroundResource(R.drawable.bg_radio_button_sepia_mode_checked)
            binding.btnToc.setTextColor(binding.btnToc.context.getColor(
                R.color.red_01_primary_sepia_mode))
        } else {
            binding.btnToc.setBackgroundResource(R.drawable.bg_radio_button_sepia_mode_uncheck)
            binding.btnToc.setTextColor(binding.btnToc.context.getColor(
                R.color.warm_black_02_label_secondary_sepia_mode))
        }

        if (binding.btnBookmark.isChecked) {
            binding.btnBookmark.setBackgroundResource(R.drawable.bg_radio_button_sepia_mode_checked)
            binding.btnBookmark.setTextColor(binding.btnBookmark.context.getColor(
                R.color.red_01_primary_sepia_mode))
        } else {
            binding.btnBookmark.setBackgroundResource(R.drawable.bg_radio_button_sepia_mode_uncheck)
            binding.btnBookmark.setTextColor(binding.btnBookmark.context.getColor(
                R.color.warm_black_02_label_secondary_sepia_mode))
        }
    }

    /**
     * Dark colors, chosen by the "night" mode and by the system-driven "default", "invert" and
     * unknown modes.
     */
    private fun changeDarkMode() {
        binding.btnClose.setTint(R.color.warm_black_01_label_primary_dark_mode)
        binding.mainFragment.setBackgroundColor(resources.getColor(R.color.backgrounds_grouped_secondary_chapter_dark_mode))
        binding.radioGroup.setBackgroundColor(resources.getColor(R.color.backgrounds_grouped_secondary_chapter_dark_mode))
        binding.vpIndex.setBackgroundColor(resources.getColor(R.color.backgrounds_grouped_secondary_chapter_dark_mode))

        binding.tvTitle.setTextColor(binding.tvTitle.context.getColor(
            R.color.warm_black_01_label_primary_dark_mode))
        binding.tvSelectOrCancel.setTextColor(binding.tvSelectOrCancel.context.getColor(
            R.color.warm_black_01_label_primary_dark_mode))

        if (binding.btnToc.isChecked) {
            binding.btnToc.setBackgroundResource(R.drawable.bg_radio_button_dark_mode_checked)
            binding.btnToc.setTextColor(binding.btnToc.context.getColor(
                R.color.red_01_primary_dark_mode))
        } else {
            binding.btnToc.setBackgroundResource(R.drawable.bg_radio_button_dark_mode_uncheck)
            binding.btnToc.setTextColor(binding.btnToc.context.getColor(
                R.color.warm_black_02_label_secondary_dark_mode))
        }

        if (binding.btnBookmark.isChecked) {
            binding.btnBookmark.setBackgroundResource(R.drawable.bg_radio_button_dark_mode_checked)
            binding.btnBookmark.setTextColor(binding.btnBookmark.context.getColor(
                R.color.red_01_primary_dark_mode))
        } else {
            binding.btnBookmark.setBackgroundResource(R.drawable.bg_radio_button_dark_mode_uncheck)
            binding.btnBookmark.setTextColor(binding.btnBookmark.context.getColor(
                R.color.warm_black_02_label_secondary_dark_mode))
        }
    }

    /**
     * Gray colors, chosen only when the stored mode is "gray".
     */
    private fun changeGrayMode() {
        binding.btnClose.setTint(R.color.warm_black_01_label_primary_grey_mode)
        binding.mainFragment.setBackgroundColor(resources.getColor(R.color.backgrounds_grouped_secondary_chapter_gray_mode))
        binding.radioGroup.setBackgroundColor(resources.getColor(R.color.backgrounds_grouped_secondary_chapter_gray_mode))
        binding.vpIndex.setBackgroundColor(resources.getColor(R.color.backgrounds_grouped_secondary_chapter_gray_mode))

        binding.tvTitle.setTextColor(binding.tvTitle.context.getColor(R.color.warm_black_01_label_primary_grey_mode))
        binding.tvSelectOrCancel.setTextColor(binding.tvSelectOrCancel.context.getColor(R.color.warm_black_01_label_primary_grey_mode))

        if (binding.btnToc.isChecked) {
            binding.btnToc.setBackgroundResource(R.drawable.bg_radio_button_grey_mode_checked)
            binding.btnToc.setTextColor(binding.btnToc.context.getColor(
                R.color.red_01_primary_grey_mode))
        } else {
            binding.btnToc.setBackgroundResource(R.drawable.bg_radio_button_grey_mode_uncheck)
            binding.btnToc.setTextColor(binding.btnToc.context.getColor(
                R.color.warm_black_02_label_secondary_grey_mode))
        }

        if (binding.btnBookmark.isChecked) {
            binding.btnBookmark.setBackgroundResource(R.drawable.bg_radio_button_grey_mode_checked)
            binding.btnBookmark.setTextColor(binding.btnBookmark.context.getColor(
                R.color.red_01_primary_grey_mode))
        } else {
            binding.btnBookmark.setBackgroundResource(R.drawable.bg_radio_button_grey_mode_uncheck)
            binding.btnBookmark.setTextColor(binding.btnBookmark.context.getColor(
                R.color.warm_black_02_label_secondary_grey_mode))
        }
    }

    /**
     * The close button calls this on the constructor listener, or else on the host activity when
     * it implements this interface.
     */
    interface MainIndexListener {
        fun onClickCloseButton()
    }
}
