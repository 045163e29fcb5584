/*
 * Shows the notification screen: either a login and register prompt, or a tab strip paired with a
 * ViewPager2 of notification pages. NotificationComposableViewModel decides which of the two views
 * is shown and supplies the tab list. Each tab is tagged with its notification type's raw value,
 * and those tags feed NotificationTabAdapter. The activity-shared NotificationListenerViewModel
 * carries navigation and badge events, which this fragment turns into activity launches and badge
 * changes. A login or registration success posts to MainViewModel.updateUser, whose observer runs
 * checkLogin again.
 */
package co.obdedex.pinto.ui.notification

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.base.BaseFragment
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.network.api.type.NotificationType
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.FragmentNotificationBinding
import co.obdedex.pinto.ui.accountsetting.MemberShipComposableActivity
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.main.MainViewModel
import co.obdedex.pinto.ui.notification.adapter.NotificationTabAdapter
import co.obdedex.pinto.ui.productset.ProductSetComposableActivity
import co.obdedex.pinto.ui.register.RegisterActivity
import co.obdedex.pinto.ui.userprofile.UserProfileActivity
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NotificationFragment : BaseFragment<FragmentNotificationBinding>(){

    companion object {
        fun newInstance() = NotificationFragment()
    }

    override var layoutResource: Int = R.layout.fragment_notification
    private val mainViewModel by sharedViewModel<MainViewModel>()
    private val listenerViewModel by sharedViewModel<NotificationListenerViewModel>()
    /**
     * This view model is scoped to this fragment, unlike the two above, which are shared with the
     * host activity.
     */
    val mViewModel: NotificationComposableViewModel by viewModel{ parametersOf("") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)

        // ViewPager2 keeps up to two pages on each side of the current one alive, so nearby tabs
        // are not rebuilt when the user swipes between them.
        binding.vpNotification.offscreenPageLimit = 2
    }

    /**
     * Returns the tab tags in tab order, and these become the adapter's page keys. The cast needs
     * a String tag on every tab, which the tabs observer always sets; a tab without a tag would
     * make the cast throw.
     */
    private fun getTagTabs() : List<String>{
        val tagList = arrayListOf<String>()
        val tabCount = binding.tbMainNotification.tabCount
        for(i in 0 until tabCount){
            val tabItem = binding.tbMainNotification.getTabAt(i)
            val tabTag = tabItem?.tag
            tagList.add(tabTag as String)
        }

        return tagList
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        // This is observed with the fragment as owner rather than the view, so it stays active
        // across view recreation. Every post to updateUser, including the null posts below, makes
        // the login state be checked again.
        mainViewModel.updateUser.observe(this){
            mViewModel.checkLogin()
        }

        mViewModel.showLoginView.observe(viewLifecycleOwner){
            showLoginView()
        }

        mViewModel.showNotiView.observe(viewLifecycleOwner){
            showNotiView()
        }

        mViewModel.goneTabBadge.observe(viewLifecycleOwner){
            // The event carries a tab index. An index with no tab gives null from getTabAt, so
            // nothing changes.
            binding.tbMainNotification.getTabAt(it)?.orCreateBadge?.isVisible = false
        }

        listenerViewModel.navigateToEbookDetailEvent.observe(viewLifecycleOwner){
            val intent = Intent(mActivity, EbookDetailComposableActivity::class.java).apply {
                putExtra("ebookId", it)
                putExtra("extra-source", AmplitudeSource.NOTIFICATION.rawValue)
            }

            startActivity(intent)
        }

        listenerViewModel.navigateToUserProfileEvent.observe(viewLifecycleOwner){
            val intent = Intent(mActivity, UserProfileActivity::class.java).apply {
                putExtra("extra-user-id", it.id)
                putExtra("extra-user-tab", it.tab?.rawValue)

            }
            startActivity(intent)
        }

        listenerViewModel.navigateToReviewEvent.observe(viewLifecycleOwner){
            val intent = Intent(mActivity, EbookDetailComposableActivity::class.java).apply {
                putExtra("ebookId", it?.ebookId)
                putExtra("extra-source", AmplitudeSource.NOTIFICATION.rawValue)
                putExtra("extra-open-review-activity", true)
                // Missing ids are passed as an empty list; they are copied into an ArrayList so the
                // extra can be put as a serializable list.
                putExtra("extra-review-ids", ArrayList(it?.ids.orEmpty()))
            }

            startActivity(intent)
        }

        // The reply's single review id is wrapped in a one-element list, so the detail screen gets
        // the same list extra as for a review event.
        listenerViewModel.navigateToReviewReplyEvent.observe(viewLifecycleOwner){
            val intent = Intent(mActivity, EbookDetailComposableActivity::class.java).apply {
                val listReview = arrayListOf<String>().apply {
                    add(it?.ebookReviewId ?: "")
                }

                putExtra(
                    "ebookId",
                    it?.ebookId
                )
                putExtra("extra-source", AmplitudeSource.NOTIFICATION.rawValue)
                putExtra("extra-open-review-activity", true)
                putExtra("extra-review-ids", listReview)
            }

            startActivity(intent)
        }


        listenerViewModel.navigateToProductSetEvent.observe(viewLifecycleOwner){
            val intent = Intent(mActivity, ProductSetComposableActivity::class.java).apply {
                putExtra("product_set_id",it)
                putExtra("extra-source", AmplitudeSource.NOTIFICATION.rawValue)

            }

            startActivity(intent)
        }

        listenerViewModel.navigateToMembershipEvent.observe(viewLifecycleOwner){
            val intent = Intent(mActivity, MemberShipComposableActivity::class.java)
            startActivity(intent)
        }

        // If no installed app can handle the parsed URI, startActivity throws, and the error
        // message is shown through ActionError instead of crashing.
        listenerViewModel.navigateToOpenBrowserEvent.observe(viewLifecycleOwner){
            try{
                val browserIntent = Intent(Intent.ACTION_VIEW).apply {
                    this.data = Uri.parse(it)
                }

                startActivity(browserIntent)
            }catch (e: Exception){
                ActionError.checkError(e.message ?: "Unknown Error", requireActivity())
            }
        }


        // All tabs are removed first, so a repeated emission replaces the tabs instead of adding
        // to them. A null type is tagged as UNKNOWN__. A badge is hidden only when read is exactly
        // true. For example, read values true, null and false give a hidden badge, a shown badge
        // and a shown badge.
        mViewModel.tabs.observe(viewLifecycleOwner){
            binding.tbMainNotification.removeAllTabs()
            for (i in it.indices){
                try{
                    binding.tbMainNotification.addTab(
                        binding.tbMainNotification.newTab()
                            .setText(it[i].title).setTag((it[i].type ?: NotificationType.UNKNOWN__).rawValue)
                    )

                    binding.tbMainNotification.getTabAt(i)?.orCreateBadge?.isVisible = !(it[i].read == true)
                }catch (e: Exception){
                    Log.e("test","test")
                }
            }


            // This runs after every tab is added, because the adapter takes a snapshot of the tags
            // at construction.
            initViewPager()

        }

        // The list holds one flag per tab position, where true hides the badge. Positions beyond
        // the tab count are skipped because getTabAt returns null.
        listenerViewModel.tabsBadgeEvent.observe(viewLifecycleOwner){
            it.forEachIndexed { index, b ->
                binding.tbMainNotification.getTabAt(index)?.orCreateBadge?.isVisible = !b
            }
        }
    }

    /**
     * Builds a new adapter from the current tags and keeps the pager and the tabs in step in both
     * directions. A swipe selects the matching tab, and a tab tap moves the pager. Both paths
     * report the position to setCurrentTab, so the view model sees the same index either way.
     */
    private fun initViewPager(){
        binding.vpNotification.adapter = NotificationTabAdapter(childFragmentManager,lifecycle,getTagTabs())

        binding.vpNotification.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.tbMainNotification.selectTab(binding.tbMainNotification.getTabAt(position))
                    mViewModel.setCurrentTab(position)
                }
            }
        )
        binding.tbMainNotification.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding.vpNotification.setCurrentItem(tab.position, true)
                    mViewModel.setCurrentTab(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                // A tap on the tab that is already selected still reports its position.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    mViewModel.setCurrentTab(tab.position)
                }

            }
        )

    }

    fun showNotiView(){
        binding.nonLoginLayout.goneView()
        binding.vpNotification.visibleView()
        binding.vLineBottom.visibleView()
    }

    /**
     * The click listeners are set again on each call, which replaces the earlier listeners. The
     * register button goes through resultRegisterActivity, so the fragment can react to how
     * registration ended.
     */
    fun showLoginView(){
        binding.nonLoginLayout.visibleView()
        binding.vpNotification.goneView()
        binding.vLineBottom.goneView()

        binding.btnLogin.setOnClickListener {
            showLoginDialog()
        }

        binding.btnRegister.setOnClickListener {
            val intent = Intent(requireActivity(), RegisterActivity::class.java)
            resultRegisterActivity.launch(intent)
        }
    }

    /**
     * On both success paths, posting null to updateUser triggers the observer that runs
     * checkLogin, and updateFcmToken is called after login. Loading callbacks are tied to the
     * fragment's own loading dialog.
     */
    private fun showLoginDialog(){
        DialogUtils.loginDialog(childFragmentManager, object : LoginDialogFragment.LoginDialogListener {
            override fun loading() {
                showLoading()
            }
            override fun dismissLoading() {
                dismissDialogLoading()
            }

            override fun loginSuccess() {
                mainViewModel.updateUser.postValue(null)
                mainViewModel.updateFcmToken()
            }

            override fun loginFail(message: String) {
                ActionError.checkError(message, requireActivity())
            }
            override fun onRegisterSuccess(email: String) {
                mainViewModel.updateUser.postValue(null)
                mainViewModel.onShowModalRegisterSuccess(email)
                mainViewModel.updateFcmToken()
            }

            override fun dismiss(){

            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Forwards the refresh to the shared listener view model, so anything observing it there can
     * reload.
     */
    fun refresh(){
        listenerViewModel.setRefresh()
    }

    /**
     * Tablets get fixed-width tabs and other devices get scrollable tabs. This is chosen only when
     * a configuration change reaches the fragment.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (resources.getBoolean(R.bool.isTablet)) {
            binding.tbMainNotification.tabMode = TabLayout.MODE_FIXED
        } else {
            binding.tbMainNotification.tabMode = TabLayout.MODE_SCROLLABLE
        }
    }
    /**
     * The launcher is a property, so it is registered while the fragment is being constructed,
     * which the Activity Result API needs before the fragment is started. RESULT_OK with data
     * checks login, refreshes the user, shows the register-success modal with the returned email
     * and updates the FCM token. RESULT_OK without data does nothing. RESULT_LOGIN reopens the
     * login dialog instead.
     */
    private val resultRegisterActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK){
                result.data?.let { data ->
                    val email = data.getStringExtra("email-extra")
                    mViewModel.checkLogin()
                    mainViewModel.updateUser.postValue(null)
                    mainViewModel.onShowModalRegisterSuccess(email ?: "")
                    mainViewModel.updateFcmToken()
                }
            }else if (result.resultCode == RegisterActivity.RESULT_LOGIN){
                showLoginDialog()
            }
        }

}
