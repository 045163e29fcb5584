/*
 * Shows the onboarding tutorial as a full-width dialog anchored to the bottom of the screen.
 * Inside it, a horizontally swiping pager holds four pages with a dot indicator, and there are
 * login and register buttons. onCreateView inflates the binding, onViewCreated wires the pager and
 * buttons, and onActivityCreated sizes and positions the dialog window. Each button reports to the
 * host through listener and then closes the dialog. Every close ends in onDismiss, so a button tap
 * gives the host two callbacks, the button's own followed by dismiss.
 */
package co.obdedex.pinto.ui.tutorial

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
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
import co.obdedex.core.utils.WebUtil
import co.obdedex.pinto.databinding.FragmentTutorialBinding
import co.obdedex.pinto.ui.tutorial.adapter.TutorialViewpagerAdapter
import co.obdedex.pinto.ui.tutorial.model.TutorialContent
import com.tmall.ultraviewpager.UltraViewPager
import core.R

class TuturialDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTutorialBinding

    lateinit var mActivity: Activity

    /**
     * Set by the page listener to the selected page index, from 0 to 3 for the four pages in
     * getContents.
     */
    var currentPosition = 0

    /**
     * Callbacks the host implements. In this class, showLoginDialog and openRegisterActivity come
     * from the buttons, and dismiss comes from onDismiss.
     */
    interface TutuorialDialogListener {
        fun showLoginDialog()
        fun dismiss()
        fun openRegisterActivity()
        fun onRegisterSuccess(email: String?)

    }

    /**
     * A plain field, not saved in arguments, so a fragment recreated by the system starts with
     * null here and every callback is silently skipped until the host sets it again.
     */
    var listener: TutuorialDialogListener? = null

    companion object {

        /**
         * Attaches an empty Bundle so that arguments is non-null for any later reader.
         */
        fun newInstance(): TuturialDialogFragment {
            val args = Bundle()
            val fragment = TuturialDialogFragment()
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

        // When the fragment is shown as an embedded view instead of a dialog, there is no window
        // to configure.
        if (dialog == null) return

        // Full width with content height, combined with bottom gravity, makes the dialog a strip
        // across the bottom whose height follows the layout.
        val windowWidth = ViewGroup.LayoutParams.MATCH_PARENT
        val windowHeight = ViewGroup.LayoutParams.WRAP_CONTENT

        dialog?.window?.setLayout(windowWidth, windowHeight)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // The transparent window background replaces the default dialog frame, so only the
        // inflated layout's own background is visible.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.md_transparent)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mActivity = requireActivity()

        // attachToRoot is false because the DialogFragment adds the returned root view to its
        // window itself.
        binding = DataBindingUtil.inflate(inflater, co.obdedex.pinto.R.layout.fragment_tutorial, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so binding is already assigned when init touches the views.
        subscribeLiveData()
        init()
    }

    /**
     * Reached for every way the dialog closes, including the button handlers' dismiss(), back
     * press and outside taps.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.dismiss()
    }

    private fun init() {

        // The host is asked to show login before dismiss() runs, so it receives showLoginDialog
        // first and then dismiss from onDismiss.
        binding.btnLogin.setOnClickListener {
            listener?.showLoginDialog()
            dismiss()
        }

        binding.tutorialViewPager.scrollMode = UltraViewPager.ScrollMode.HORIZONTAL
        // The adapter gets the four pages from getContents. Its see-more click opens the about
        // page in a Chrome Custom Tab.
        val tutorialViewpagerAdapter = TutorialViewpagerAdapter(requireActivity(), getContents(), object : TutorialViewpagerAdapter.TutorialViewPagerClickListener {
            override fun onSeeMoreClick() {
                // appendPath adds the localized string as one encoded path segment after the base
                // address.
                val uri: Uri = Uri.parse("https://books.example/").buildUpon().appendPath(getString(R.string.web_path_about)).build()
                WebUtil.launchChromeCustomTabs(requireContext(), uri)
            }
        })
        binding.tutorialViewPager.adapter = tutorialViewpagerAdapter

        // The indicator dot radius is 4dp converted to pixels. The focus color marks the current
        // page and the normal color marks the rest.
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

            override fun onPageSelected(position: Int) {
                currentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // Same order as login: the host opens registration, then gets dismiss.
        binding.btnRegister.setOnClickListener {
            listener?.openRegisterActivity()
            dismiss()
        }


    }

    /**
     * Each entry is a background, header and content drawable plus a text resource, and list order
     * is page order.
     */
    private fun getContents(): List<TutorialContent> {
        val dataList = listOf(
            TutorialContent(
               R.drawable.onboarding_ficxpin_background_1,
               R.drawable.onboarding_ficxpin_header_1,
               R.drawable.onboarding_ficxpin_content_1,
               R.string.onboarding_ficxpin_content_1,
            ),
            TutorialContent(
               R.drawable.onboarding_ficxpin_background_2,
               R.drawable.onboarding_ficxpin_header_2,
               R.drawable.onboarding_ficxpin_content_2,
               R.string.onboarding_ficxpin_content_2,
            ),
            TutorialContent(
               R.drawable.onboarding_ficxpin_background_3,
               R.drawable.onboarding_ficxpin_header_3,
               R.drawable.onboarding_ficxpin_content_3,
               R.string.onboarding_ficxpin_content_3,
            ),
            TutorialContent(
               R.drawable.onboarding_ficxpin_background_4,
               R.drawable.onboarding_ficxpin_header_4,
               R.drawable.onboarding_ficxpin_content_4,
               R.string.onboarding_ficxpin_content_4,
            ),
        )

        return dataList
    }

    private fun subscribeLiveData() {

    }

}
