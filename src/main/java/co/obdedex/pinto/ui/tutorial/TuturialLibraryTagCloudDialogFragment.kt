/*
 * Shows a fixed-size, centered dialog that walks through three pages about the library tag cloud
 * in a horizontal pager with a dot indicator. onActivityCreated sizes the window from the screen
 * width in dp. The page listener swaps between two footer layouts depending on whether the last
 * page is showing. Before the last page, the Next button advances the pager. The cancel and
 * confirm buttons only close the dialog, and onDismiss reports that to the host through listener.
 */
package co.obdedex.pinto.ui.tutorial

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.pinto.databinding.FragmentTutorialLibraryTagCloudBinding
import co.obdedex.pinto.ui.tutorial.adapter.TutorialTagCloudViewpagerAdapter
import co.obdedex.pinto.ui.tutorial.model.TutorialTagCloudContent
import com.tmall.ultraviewpager.UltraViewPager
import core.R

class TuturialLibraryTagCloudDialogFragment : DialogFragment() {

    lateinit var binding: FragmentTutorialLibraryTagCloudBinding

    lateinit var mActivity: Activity

    var currentPosition = 0

    /**
     * Same callback set as the other tutorial dialog, but this class only calls dismiss, from
     * onDismiss.
     */
    interface TutuorialDialogListener {
        fun showLoginDialog()
        fun dismiss()
        fun openRegisterActivity()
        fun onRegisterSuccess(email: String?)

    }

    var listener: TutuorialDialogListener? = null

    companion object {

        fun newInstance(): TuturialLibraryTagCloudDialogFragment {
            val args = Bundle()
            val fragment = TuturialLibraryTagCloudDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (dialog == null) return

        // Screen width in dp: widthPixels / density, so for example 1080px at density 3.0 gives
        // 360dp.
        val displayMetrics = requireActivity().resources.displayMetrics
        val deviceDensity = displayMetrics.density
        val screenWidth = displayMetrics.widthPixels / deviceDensity

        // Screens narrower than 344dp get a full-width dialog. Wider screens get exactly 344dp,
        // for example 1032px at density 3.0.
        val windowWidth = if (screenWidth < 344f) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ScreenUtil.dpToPx(344f)
        }

        // Height is a fixed 560dp whatever the screen height.
        val windowHeight = ScreenUtil.dpToPx(560f)

        // On narrow screens this is 16dp. Otherwise it is the side gap left by the centered
        // dialog, for example (1080 - 1032) / 2 = 24px.
        val padding =
            if (screenWidth < 344f) ScreenUtil.dpToPx(16f)
            else (displayMetrics.widthPixels - windowWidth) / 2

        dialog?.window?.setLayout(windowWidth, windowHeight)
        // Center gravity places the fixed-size window in the middle of the screen, unlike the
        // bottom-anchored tutorial.
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.md_transparent)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        val params = dialog?.window?.attributes

        dialog?.window?.attributes = params
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mActivity = requireActivity()

        // attachToRoot is false because the DialogFragment attaches the root view to its window.
        binding = DataBindingUtil.inflate(inflater, co.obdedex.pinto.R.layout.fragment_tutorial_library_tag_cloud, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeLiveData()
        init()
    }

    /**
     * Called for cancel, confirm, back press and outside taps, so the host hears about every close
     * the same way.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.dismiss()
    }

    private fun init() {

        binding.tutorialViewPager.scrollMode = UltraViewPager.ScrollMode.HORIZONTAL
        // The see-more callback is required by the adapter's interface, and this dialog gives it
        // no action.
        val tutorialTagCloudViewpagerAdapter = TutorialTagCloudViewpagerAdapter(requireActivity(), getContents(), object : TutorialTagCloudViewpagerAdapter.TutorialViewPagerClickListener {
            override fun onSeeMoreClick() {
            }
        })
        binding.tutorialViewPager.adapter = tutorialTagCloudViewpagerAdapter

        binding.tutorialViewPager.initIndicator()
            .setGravity(Gravity.BOTTOM or Gravity.CENTER)
            .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
            .setRadius(ScreenUtil.dpToPx(4f))
            .setFocusColor(ContextCompat.getColor(requireContext(), R.color.red_01_primary))
            .setNormalColor(ContextCompat.getColor(requireContext(), R.color.warm_black_04_label_quaternary))
            .build()

        binding.tutorialViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // With three pages, count - 1 is 2, so only index 2 shows layoutBottom2 (cancel and
            // confirm). Swiping back to 0 or 1 restores layoutBottom1.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                if (currentPosition == tutorialTagCloudViewpagerAdapter.count - 1) {
                    binding.layoutBottom1.visibility = View.GONE
                    binding.layoutBottom2.visibility = View.VISIBLE
                } else {
                    binding.layoutBottom1.visibility = View.VISIBLE
                    binding.layoutBottom2.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // From page 1, nextPage is 2 and the pager animates there, which fires onPageSelected and
        // swaps the footer. From the last page, nextPage equals count and nothing happens.
        binding.btnNext.setOnClickListener {
            val nextPage = binding.tutorialViewPager.currentItem + 1
            if (nextPage < tutorialTagCloudViewpagerAdapter.count) {
                binding.tutorialViewPager.setCurrentItem(nextPage, true)
            }
        }

        // Cancel and confirm both just dismiss. Any difference between them reaches the host only
        // through onDismiss, which does not tell them apart.
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Three pages, each pairing a label string and an app drawable with a description string
     * resource taken from core R.
     */
    private fun getContents(): List<TutorialTagCloudContent> {
        val dataList = listOf(
            TutorialTagCloudContent(
                imgText = "คลังเก็บอีบุ๊ก",
                givenImage = co.obdedex.pinto.R.drawable.art_cloud1,
                R.string.tutorial_tag_cloud_library_1
            ),
            TutorialTagCloudContent(
                imgText = "ย้ายเข้าคลังเก็บอีบุ๊ก",
                givenImage = co.obdedex.pinto.R.drawable.art_cloud2,
                R.string.tutorial_tag_cloud_library_2
            ),
            TutorialTagCloudContent(
                imgText = "ย้ายหนังสือกลับเข้าชั้น",
                givenImage = co.obdedex.pinto.R.drawable.art_cloud3,
                R.string.tutorial_tag_cloud_library_3
            ),
        )

        return dataList
    }

    private fun subscribeLiveData() {

    }

}
