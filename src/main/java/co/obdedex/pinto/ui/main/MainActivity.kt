/*
 * Main screen: a five-tab bottom bar swaps fragments through a FragmentStateManager, while
 * MainViewModel does the work and reports back through LiveData events that subscribeLiveData
 * turns into tab changes, screens and dialogs. The dialogs use this package's listener classes,
 * which call back into mainViewModel, termAndConViewModel or the activity itself. The selected tab
 * lives in position; it survives recreation and decides back handling, purchase dialogs and
 * library navigation, with 2 being the library tab. Launch and new intents are checked for
 * notification targets, custom-scheme or shop links and Firebase dynamic links, and Play in-app
 * update state is followed in onCreate, onResume and an install listener.
 */
package co.obdedex.pinto.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat

import co.obdedex.core.cache.Cache
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.core.extension.visibleView
import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.R
import co.obdedex.pinto.base.BasePurchaseActivity
import co.obdedex.pinto.databinding.ActivityMainBinding
import co.obdedex.pinto.manager.connectivity.base.ConnectivityProvider
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.home.MainListenerViewModel
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.loginwithqr.LoginWithQrActivity
import co.obdedex.pinto.ui.main.fragment.FragmentStateManager
import co.obdedex.pinto.ui.main.utils.BottomBarNavigator
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.ui.register.RegisterActivity
import co.obdedex.pinto.ui.term.TermAndConViewModel
import co.obdedex.pinto.ui.term.TermAndConditionBottomDialog
import co.obdedex.pinto.ui.tutorial.TuturialDialogFragment
import co.obdedex.pinto.ui.userprofile.UserProfileActivity
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.utils.NotificationIntentHandler
import co.obdedex.pinto.utils.toastSuccess

import com.amplitude.api.Amplitude
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.messaging.FirebaseMessaging

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Request code shared by every startUpdateFlowForResult call, both here and in
 * AppUpdateFlowLauncher.
 */
const val MY_REQUEST_CODE = 101

/**
 * Also receives connectivity changes in onStateChange and Play install progress in onStateUpdate;
 * install progress is registered only once update info reports an available update.
 */
class MainActivity : BasePurchaseActivity<ActivityMainBinding>(),
    ConnectivityProvider.ConnectivityStateListener, InstallStateUpdatedListener {

    override var layoutResource: Int = R.layout.activity_main
    /**
     * Refers to this activity itself and is handed to ActionError.checkError from inside nested
     * listeners and observers.
     */
    var activity: MainActivity = this
    /**
     * Resolved lazily by Koin on first access and scoped to this activity; the listener classes of
     * this package reach mainViewModel and termAndConViewModel through these public properties.
     */
    val mainViewModel: MainViewModel by viewModel()
    val termAndConViewModel: TermAndConViewModel by viewModel()
    private val mainListenerViewModel: MainListenerViewModel by viewModel()
    /**
     * First created in onStart; the listener is added in onStart and removed in onStop, so
     * onStateChange only arrives while the activity is started.
     */
    private val provider by lazy {
        ConnectivityProvider.createProvider(this)
    }
    /**
     * Internal so AppUpdateFlowLauncher can start flows with it; it is first created when onCreate
     * queries update info.
     */
    internal val appUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }
    /**
     * Selected bottom-bar tab, 0 to 4. The tab listener sets it, onSaveInstanceState stores it
     * under "state_position", and a value of 2 (the library tab) changes back handling, purchase
     * dialogs and onClickNavigateToLibrary.
     */
    var position = 0
    /**
     * Null until the first connectivity callback; after that it is true only for a ConnectedState
     * that reports internet.
     */
    var hasInternet: Boolean? = null
    /**
     * Assigned by initFragmentStateManager at the start of initView, before configBottomNavigation
     * first calls changeFragment.
     */
    private lateinit var fragmentstatemanager: FragmentStateManager
    /**
     * Set by a back press that did not exit and cleared BACK_PRESS_INTERVAL later; a press while
     * it is set finishes the activity.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * Any state other than ConnectedState, and a connected state without internet, both map to
     * false.
     */
    private fun ConnectivityProvider.NetworkState.hasInternet(): Boolean {
        return (this as? ConnectivityProvider.NetworkState.ConnectedState)?.hasInternet == true
    }

    override fun onStateChange(state: ConnectivityProvider.NetworkState) {
        hasInternet = state.hasInternet()
    }

    /**
     * The permission launcher is registered before checkSelfNotiPermission launches it; launching
     * an unregistered launcher would throw because the lateinit is still unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getKeyHash()
        mainViewModel.updateFcmToken()
        // A denial shows a long snackbar on the content root that sends the user to app settings.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
            } else {
                val rootView = findViewById<View>(android.R.id.content).rootView
                Snackbar.make(
                    rootView,
                    "Please grant Notification permission from App Settings",
                    Snackbar.LENGTH_LONG
                ).show();
            }
        }
        checkSelfNotiPermission()
        // Opens whatever screen the launch intent points to through NotificationIntentHandler;
        // onNewIntent repeats this for later intents.
        handleNotification(intent)
        // Enabled callback that takes over every back press. On the library tab with
        // isLibraryProductset set, it resets the tab instead of leaving; otherwise leaving needs
        // two presses within BACK_PRESS_INTERVAL, and the toast shows on each press, including the
        // one that finishes.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (position == 2) {
                    if (mainViewModel.isLibraryProductset) {
                        // Switches to tab 1 and back to 2 through the fragment manager, then
                        // returns without showing the toast or touching the double-press flag.
                        fragmentstatemanager.changeFragment(1)
                        fragmentstatemanager.changeFragment(2)
                        return
                    } else {
                        Toast.makeText(
                            this@MainActivity,
                            "หากต้องการออกจาก application ให้กดปุ่ม back อีกครั้ง",
                            Toast.LENGTH_SHORT
                        ).show()
                        if (doubleBackToExitPressedOnce) {
                            finish()
                            return
                        }
                    }
                } else {
                    Toast.makeText(
                        this@MainActivity,
                        "หากต้องการออกจาก application ให้กดปุ่ม back อีกครั้ง",
                        Toast.LENGTH_SHORT
                    ).show()
                    if (doubleBackToExitPressedOnce) {
                        finish()
                        return
                    }
                }
                // Reached only when this press did not finish. The flag arms the next press, and
                // the delayed post clears it after 2000 ms: presses at 0 s and 1.5 s exit, but
                // presses at 0 s and 2.5 s only show the toast twice.
                doubleBackToExitPressedOnce = true
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        doubleBackToExitPressedOnce = false
                    },
                    BACK_PRESS_INTERVAL
                )
            }

        })
        // Masks uiMode down to its night bits; only YES and NO are handled, so an undefined night
        // mode leaves the status bar as the theme set it.
        var modeNight =
            this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (modeNight) {
            Configuration.UI_MODE_NIGHT_YES -> {
                window.statusBarColor = resources.getColor(R.color.bg_base)
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                window.statusBarColor = resources.getColor(R.color.white)
                // The light-status-bar flag draws dark status icons, so they stay visible on the
                // white bar.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        initView(savedInstanceState)
        // After initView: the library link selects a tab of the bottom bar, which has its tabs from then on.
        handleDeeplink(intent)
        // get key-hash
        try {
            // Looks up the package by a fixed name, then logs the Base64 SHA digest of each
            // signing certificate; a missing package or algorithm is silently ignored.
            val info = this.packageManager.getPackageInfo(
                "co.obdedex.pinto",
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val messageDigest =
                    MessageDigest.getInstance("SHA")
                messageDigest.update(signature.toByteArray())
                Log.d(
                    "KeyHash:",
                    Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT)
                )
            }
        } catch (e5: PackageManager.NameNotFoundException) {
        } catch (e6: NoSuchAlgorithmException) {
        }
        // Makes the Amplitude SDK use the app set ID as its device ID.
        Amplitude.getInstance().useAppSetIdForDeviceId();
        initDynamicLink()
        // Only registers this activity for install progress once Play reports an available update.
        getInAppUpdateWithPlayStore()
        fetchAnnouncement()
        mainViewModel.updateFcmToken()
        mainViewModel.setAccessToken()
    }

    private fun fetchAnnouncement() {
        mainViewModel.fetchAnnouncement()
    }

    /**
     * Dispatches an incoming data URI. loginwithqr hosts under the two custom schemes lead to QR
     * login, links whose text contains the shop host open an ebook or a user profile, and any
     * other URI whose last path segment is library selects tab 2. A null intent or null data does
     * nothing.
     */
    private fun handleDeeplink(intent: Intent?) {
        intent?.data?.let {
            if (it.scheme == "pinto" || it.scheme == "pintodev") {
                // The host is compared lowercased, so a mixed-case host such as LoginWithQR still
                // matches; the scheme must match exactly.
                val host = it.host?.lowercase()
                if (host == "loginwithqr") {
                    val token = it.getQueryParameter("token")
                    val device = it.getQueryParameter("device")
                    val location = it.getQueryParameter("location")
                    // With a valid access token the QR screen opens at once with the token, device
                    // and location extras, any of which may be null; otherwise a login dialog
                    // comes first, and the QR screen opens after login or registration succeeds.
                    if (AccessToken.checkAccessToken()) {
                        val intent = Intent(this, LoginWithQrActivity::class.java)
                        intent.putExtra("EXTRA_TOKEN", token)
                        intent.putExtra("EXTRA_DEVICE", device)
                        intent.putExtra("EXTRA_LOCATION", location)
                        startActivity(intent)
                        return
                    }
                    DialogUtils.loginDialog(
                        supportFragmentManager,
                        object : LoginDialogFragment.LoginDialogListener {
                            override fun loading() {
                            }

                            override fun loginSuccess() {
                                dismiss()
                                val intent = Intent(this@MainActivity, LoginWithQrActivity::class.java)
                                intent.putExtra("EXTRA_TOKEN", token)
                                intent.putExtra("EXTRA_DEVICE", device)
                                intent.putExtra("EXTRA_LOCATION", location)
                                startActivity(intent)
                            }

                            override fun loginFail(message: String) {
                                ActionError.checkError(message, this@MainActivity)
                            }

                            override fun dismiss() {
                            }

                            override fun dismissLoading() {
                            }

                            override fun onRegisterSuccess(email: String) {
                                dismiss()
                                val intent = Intent(this@MainActivity, LoginWithQrActivity::class.java)
                                intent.putExtra("EXTRA_TOKEN", token)
                                intent.putExtra("EXTRA_DEVICE", device)
                                intent.putExtra("EXTRA_LOCATION", location)
                                startActivity(intent)
                            }
                        }
                    )
                    // Only loginwithqr hosts return here; other links under these schemes fall
                    // through to the checks below.
                    return
                }
            }
            // Matches anywhere in the full URI text, not just the host. The first path segment
            // picks the screen and the last segment is the id: a path ebooks/123 opens the ebook
            // detail with ebookId 123, user/name opens that profile, and any other first segment
            // does nothing.
            if (it.toString().contains("shop.example")) {
                val path = it.pathSegments?.firstOrNull()
                if (path == "ebooks") {
                    val ebookId = it.lastPathSegment
                    val intent = Intent(this, EbookDetailComposableActivity::class.java)
                    intent.putExtra("ebookId", ebookId)
                    startActivity(intent)
                } else if (path == "user") {
                    val userName = it.lastPathSegment
                    val intent = Intent(this, UserProfileActivity::class.java)
                    intent.putExtra("extra-user-name", userName)
                    startActivity(intent)
                }
            } else if (it.lastPathSegment == "library") {
                binding.bottomNavigation.setCurrentItem(2)
            }
        }
    }

    /**
     * Queries update info asynchronously. When an update is available, it calls
     * checkRemoteConfigIsForceUpdate and registers this activity as install listener. The flow
     * itself starts only from the appUpdateTypeEvent observer or from onResume.
     */
    private fun getInAppUpdateWithPlayStore() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                mainViewModel.checkRemoteConfigIsForceUpdate()
                appUpdateManager.registerListener(this)
            }
            if (appUpdateInfo.installStatus() == InstallStatus.INSTALLED) {
                popupSnackBarForState(
                    "An update has just been downloaded.",
                    0
                )
            }
        }
    }

    /**
     * setIntent must come first, because initDynamicLink reads the activity's intent property
     * rather than this parameter.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleNotification(intent)
        handleDeeplink(intent)
        initDynamicLink()
    }

    /**
     * A null result means the intent carried no dynamic link and is ignored; failures are only
     * logged, and a link that is found goes to the view model unchanged.
     */
    private fun initDynamicLink() {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->

                if (pendingDynamicLinkData != null) {
                    pendingDynamicLinkData.let {
                        mainViewModel.handleFirebaseDynamicLink(it.link)
                    }
                }
            }
            .addOnFailureListener {
                Log.w("initDynamicLink", it)
            }
    }

    /**
     * Window, in milliseconds, in which a second back press exits.
     */
    private val BACK_PRESS_INTERVAL = 2000L

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so nothing is asked
     * below that, or when the permission is already granted. It needs requestPermissionLauncher,
     * which onCreate registers first.
     */
    fun checkSelfNotiPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
        }
    }

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * The handler maps the intent to a target intent or to null, and only a non-null target is
     * started.
     */
    private fun handleNotification(intent: Intent?) {
        val notificationIntent = NotificationIntentHandler.getNotificationIntent(intent)
        if (notificationIntent != null) {
            startActivity(notificationIntent)
        }
    }

    /**
     * Runs on every return to the foreground. It reattaches the connectivity listener removed in
     * onStop and refreshes the notification badge, acts on a pending show-library flag that the
     * navigateToLibraryEvent observer clears, and checks library sync only with a valid token.
     */
    override fun onStart() {
        super.onStart()
        provider.addListener(this)
        mainViewModel.getNotificationBadge()
        if (BottomBarNavigator.getIsShowLibrary())
            mainViewModel.onNavigateToLibrary()
        if (AccessToken.checkAccessToken()) {
            mainViewModel.checkNeedSyncLibraryData()
        }
    }

    /**
     * Creates the fragment manager before the bottom bar because configBottomNavigation already
     * switches fragments; after recreation it then removes and re-shows the saved tab.
     */
    private fun initView(savedInstanceState: Bundle?) {
        initFragmentStateManager()
        configBottomNavigation()
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("state_position")
            // Any exception from removeFragment is ignored, so the saved tab is still shown by
            // changeFragment.
            try {
                fragmentstatemanager.removeFragment(position)
            } catch (e: Exception) {

            }
            fragmentstatemanager.changeFragment(position)
        }
        // The tutorial appears only while login has not been skipped and no valid token exists;
        // its dismiss sets Cache.isSkipLogin, so later checks skip it.
        if (!Cache.isSkipLogin && !AccessToken.checkAccessToken()) {
            val dialog = TuturialDialogFragment.newInstance()
            dialog.show(supportFragmentManager, "LoginDialogFragment")
            dialog.listener = (object : TuturialDialogFragment.TutuorialDialogListener {
                override fun dismiss() {
                    Cache.isSkipLogin = true
                }

                override fun showLoginDialog() {
                    this@MainActivity.showLoginDialog()
                }

                override fun onRegisterSuccess(email: String?) {
                    mainViewModel.onShowModalRegisterSuccess(email ?: "")
                    mainViewModel.updateUser.postValue(null)
                    mainViewModel.getLibrary()
                }

                override fun openRegisterActivity() {
                    val intent = Intent(this@MainActivity, RegisterActivity::class.java)
                    resultRegisterActivity.launch(intent)
                }
            })
        }
        // Once login has been skipped, a pending what's-new flag is cleared.
        if (Cache.isSkipLogin)
            if (Cache.isShowModalWhatsNew)
                Cache.isShowModalWhatsNew = false
        // Every device subscribes to the android topic. android_login follows the token:
        // subscribed with a valid token, when the user and library are also fetched, and
        // unsubscribed otherwise, when setGAUserId gets null.
        FirebaseMessaging.getInstance().subscribeToTopic("android")
        if (AccessToken.checkAccessToken()) {
            mainViewModel.getCurrentUser()
            mainViewModel.getLibrary()
            FirebaseMessaging.getInstance().subscribeToTopic("android_login")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("android_login")
            mainViewModel.setGAUserId(null)
        }
    }

    /**
     * Login dialog used by the tutorial and by RESULT_LOGIN from registration. A login success
     * refreshes the user through the updateUser event, updates the FCM token and reloads the
     * library; a registration success does the same through doOnRegisterSuccess and also shows the
     * success modal.
     */
    private fun showLoginDialog() {
        DialogUtils.loginDialog(
            supportFragmentManager = supportFragmentManager,
            listener = object : LoginDialogFragment.LoginDialogListener {
                override fun loading() {
                    this@MainActivity.showLoading()
                }

                override fun dismissLoading() {
                    dismissDialogLoading()
                }

                override fun loginSuccess() {
                    mainViewModel.updateUser.postValue(null)
                    mainViewModel.updateFcmToken()
                    mainViewModel.getLibrary()
                }

                override fun loginFail(message: String) {
                    ActionError.checkError(message, activity)
                }

                override fun dismiss() {
                }

                override fun onRegisterSuccess(email: String) {
                    doOnRegisterSuccess(email)
                    mainViewModel.getLibrary()
                }
            }
        )
    }

    /**
     * Registered as a property initializer, before the activity starts, as the Activity Result API
     * requires. RESULT_OK with data reads the email extra, using an empty string when it is
     * absent; RESULT_LOGIN opens the login dialog; other results, including RESULT_OK without
     * data, do nothing.
     */
    private val resultRegisterActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { intent ->
                val email = intent.getStringExtra("email-extra")
                doOnRegisterSuccess(email ?: "")
            }
        } else if (it.resultCode == RegisterActivity.RESULT_LOGIN) {
            showLoginDialog()
        }
    }

    /**
     * Does not reload the library itself; the login dialog path calls getLibrary after it, and the
     * register-result path does not.
     */
    private fun doOnRegisterSuccess(email: String) {
        mainViewModel.onShowModalRegisterSuccess(email)
        mainViewModel.updateUser.postValue(null)
        mainViewModel.updateFcmToken()
    }

    /**
     * Calls super first, so the base class's observers stay in place. Every observer is bound to
     * this activity's lifecycle, so events are delivered only while it is at least started.
     */
    override fun subscribeLiveData() {
        super.subscribeLiveData()
        with(mainViewModel) {
            observeIsOnline.observe(this@MainActivity) {
                if (it) {
                    binding.vBadgeOfflineMode.root.goneView()
                } else {
                    binding.vBadgeOfflineMode.root.visibleView()
                }
            }

            // Registration success dialog: ResendEmailVerifyDialogListener makes the top button
            // resend the verification mail and the bottom one return to tab 0, and
            // getTextRegisterSuccess styles the email inside the message.
            showDialogSuccessEvent.observe(this@MainActivity) {
                DialogUtils.showSpannableTwoButtonVerticalDialog(
                    this@MainActivity,
                    R.drawable.icon_check_circle,
                    getString(R.string.register_modal_success_title_label),
                    getTextRegisterSuccess(it),
                    getString(R.string.register_modal_success_send_email_again_label),
                    getString(R.string.back_to_home_page),
                    ResendEmailVerifyDialogListener(this@MainActivity)
                )
                mainViewModel.tagRegisterSuccessEvent(this@MainActivity)
            }

            showToastSendEmailSuccessEvent.observe(this@MainActivity) {
                binding.mainContainer.toastSuccess(this@MainActivity, getString(R.string.register_success_resend_email_done))

            }

            showDialogEmailIsAlreadyUsedEvent.observe(this@MainActivity) {
                DialogUtils.showErrorDialogWithTitle(
                    this@MainActivity,
                    getString(R.string.resend_email_verification_email_already_used_title),
                    getString(R.string.resend_email_verification_email_already_used_detail)
                )
            }

            showDialogEmailVerificationNotFoundEvent.observe(this@MainActivity) {
                DialogUtils.showErrorDialogWithTitle(
                    this@MainActivity,
                    getString(R.string.resend_email_verification_email_not_found_title),
                    getString(R.string.resend_email_verification_email_not_found_detail)
                )
            }

            showDialogResendEmailVerificationError.observe(this@MainActivity) {
                DialogUtils.showErrorDialogWithTitle(
                    this@MainActivity,
                    getString(R.string.resend_email_verification_error_title),
                    getString(R.string.resend_email_verification_error_detail)
                )
            }

            showError.observe(this@MainActivity) {
                ActionError.checkError(it, activity)
            }

            showLoadingEvent.observe(this@MainActivity) {
                if (it) {
                    this@MainActivity.showLoading()
                } else {
                    this@MainActivity.dismissDialogLoading()
                }
            }

            // On each profile update, it shows the migration dialog when flagged and fetches
            // regulation updates when hasUpdatedRegulation is true. It then gives the billing
            // manager the user id and name, empty when null, and calls queryPurchase only after
            // both are set.
            initProfileLogin.observe(this@MainActivity) {
                if (it.displayAnnouncementMigrationToPinto == true) {
                    DialogUtils.showInformationOneButtonDialog(
                        mActivity = this@MainActivity,
                        drawableRes = null,
                        title = getString(R.string.migration_form_pinto_title),
                        content = getString(R.string.migration_form_pinto_des),
                        buttonText = getString(R.string.action_agree),
                        listener = AnnouncementDialogListener(this@MainActivity)
                    )
                }
                if (it.hasUpdatedRegulation == true) {
                    termAndConViewModel.getRegulationUpdate()
                }
                Log.d("checkPurchaseEvent id", it.id ?: "")
                Log.d("checkPurchaseEvent name", it.username ?: "")
                mBillingManager?.setUserId(it.id ?: "")
                mBillingManager?.setUserName(it.username ?: "")
                queryPurchase()
            }

            // The null posted by the login and registration flows arrives here and triggers a
            // fresh current-user fetch.
            updateUser.observe(this@MainActivity) {
                mainViewModel.getCurrentUser()
            }

            reDirectToMainPage.observe(this@MainActivity) {
                binding.bottomNavigation.setCurrentItem(0)
            }

            termAndConViewModel.run {
                // Shows one bottom dialog per regulation update, each with its own
                // AcceptRegulationListener and all under the same tag; a null model or a null list
                // shows nothing.
                updateRegulationModel.observe(this@MainActivity) {
                    it?.regulationUpdates?.forEach UpdateRegulation@{ updateRegulationItem ->
                        TermAndConditionBottomDialog.newInstance(
                            AcceptRegulationListener(
                                this@MainActivity,
                                updateRegulationItem
                            ),
                            updateRegulationItem
                        )
                            .show(supportFragmentManager, TermAndConditionBottomDialog::class.java.canonicalName)
                    }
                }
            }

            // Selects the library tab and clears the show-library flag that onStart reads.
            navigateToLibraryEvent.observe(this@MainActivity) {
                binding.bottomNavigation.setCurrentItem(2)
                BottomBarNavigator.setIsShowLibrary(false)
            }

            navigateToHomeEvent.observe(this@MainActivity) {
                binding.bottomNavigation.setCurrentItem(0)
            }

            navigateToBookDetail.observe(this@MainActivity) {
                val intent = Intent(this@MainActivity, EbookDetailComposableActivity::class.java)
                intent.putExtra("ebookId", it)
                startActivity(intent)
            }

            showDialogSwitchAccountEvent.observe(this@MainActivity) {
                DialogUtils.showErrorDialogTwoButtonWithTitle(
                    mActivity = this@MainActivity,
                    title = getString(R.string.main_switch_account_title),
                    content = getString(R.string.main_switch_account_dialog_content),
                    buttonTopText = getString(R.string.main_switch_account_button),
                    buttonBottomText = getString(R.string.close_label),
                    listener = SwitchAccountDialogListener(this@MainActivity)
                )
            }

            showDialogLoginEvent.observe(this@MainActivity) {
                DialogUtils.loginDialog(
                    supportFragmentManager,
                    LoginResultListener(this@MainActivity)
                )
            }

            // The event value is the immediate flag: true starts an IMMEDIATE flow and false a
            // FLEXIBLE one, once fresh update info arrives.
            appUpdateTypeEvent.observe(this@MainActivity) {
                appUpdateManager.appUpdateInfo.addOnSuccessListener(
                    AppUpdateFlowLauncher(it, this@MainActivity)
                )
            }

            // On the library tab the dialog only offers close, which refreshes the library page;
            // on other tabs, read goes through onClickNavigateToLibrary and close calls
            // onClickDismiss.
            showDialogSuccessToPurchase.observe(this@MainActivity) {
                if (position == 2) {
                    DialogUtils.showDialogOneButtonWithTitle(
                        mActivity = this@MainActivity,
                        title = getString(R.string.in_app_purchase_success_title),
                        content = getString(R.string.in_app_purchase_success_detail_library),
                        drawableRes = R.drawable.purchase_ebook_01,
                        buttonTopText = getString(R.string.close_label),
                        listener = RefreshLibraryDialogListener(this@MainActivity)
                    )
                } else {
                    DialogUtils.showDialogTwoButtonWithTitle(
                        mActivity = this@MainActivity,
                        title = getString(R.string.in_app_purchase_success_title),
                        content = getString(R.string.in_app_purchase_success_detail),
                        drawableRes = R.drawable.purchase_ebook_01,
                        buttonTopText = getString(R.string.read_label),
                        buttonBottomText = getString(R.string.close_label),
                        listener = LibraryOrDismissDialogListener(this@MainActivity)
                    )

                }

            }

            // Confirming hands this ebook id back to the view model through
            // AddBookConfirmDialogListener.
            showDialogAddToLibrary.observe(this@MainActivity) { ebookId ->
                DialogUtils.showDialogTwoButtonWithoutImageBorderButton(
                    this@MainActivity,
                    title = getString(R.string.in_app_purchase_add_to_library_title),
                    content = getString(R.string.in_app_purchase_add_to_library_detail),
                    buttonLeftText = getString(R.string.action_cancel),
                    buttonRightText = getString(R.string.action_confirm),
                    listener = AddBookConfirmDialogListener(this@MainActivity, ebookId)
                )
            }

            showDialogSuccessAddedToLibrary.observe(this@MainActivity) {
                DialogUtils.showDialogTwoButtonWithTitle(
                    this@MainActivity,
                    title = getString(R.string.in_app_purchase_success_add_to_library_title),
                    content = getString(R.string.in_app_purchase_success_add_to_library_detail),
                    drawableRes = R.drawable.purchase_ebook_01,
                    buttonTopText = getString(R.string.in_app_purchase_go_to_library),
                    buttonBottomText = getString(R.string.close_label),
                    listener = LibraryNavigationDialogListener(this@MainActivity)
                )
            }

            // Only ebooks mapped to GooglePriceState start a transaction, and other price states
            // are ignored. Prices go through toPriceDouble, a null id or title becomes an empty
            // string, and the transaction and user fields are sent as null.
            getTransactionEvent.observe(this@MainActivity) {
                val price = EbookModelToPriceStateMapper().map(it)
                if (price is EbookPriceState.GooglePriceState) {
                    purchaseViewModel.getEbookTransactionId(
                        bookId = it.id ?: "",
                        googlePriceTHB = price.price.toPriceDouble(),
                        googleOriginalPriceTHB = price.originalPrice.toPriceDouble(),
                        purchaseEventRequestModel = PurchaseEventRequestModel(
                            transactionId = null,
                            pintoProductId = it.id ?: "",
                            pintoProductTitle = it.title ?: "",
                            playStoreProductId = price.productId ?: "",
                            userId = null,
                            username = null,
                        )
                    )
                }
            }
            
        }
    }

    /**
     * Makes the same tab-2 choice as the showDialogSuccessToPurchase observer, but uses inline
     * listeners and the general success text even on the library tab.
     */
    override fun purchaseSuccess(ebookId: String) {
        super.purchaseSuccess(ebookId)
        if (position == 2) {
            DialogUtils.showDialogOneButtonWithTitle(
                mActivity = this@MainActivity,
                title = getString(R.string.in_app_purchase_success_title),
                content = getString(R.string.in_app_purchase_success_detail),
                drawableRes = R.drawable.purchase_ebook_01,
                buttonTopText = getString(R.string.close_label),
                listener = object : DialogUtils.Companion.DialogTwoButtonVerticalListener {
                    override fun onButtonTopClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        mainViewModel.onRefreshLibraryPageEvent()
                    }

                    override fun onButtonBottomClick(dialog: AppCompatDialog) {
                    }
                }
            )
        } else {
            DialogUtils.showDialogTwoButtonWithTitle(
                mActivity = this@MainActivity,
                title = getString(R.string.in_app_purchase_success_title),
                content = getString(R.string.in_app_purchase_success_detail),
                drawableRes = R.drawable.purchase_ebook_01,
                buttonTopText = getString(R.string.read_label),
                buttonBottomText = getString(R.string.close_label),
                listener = object : DialogUtils.Companion.DialogTwoButtonVerticalListener {
                    override fun onButtonTopClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        onClickNavigateToLibrary()
                    }

                    override fun onButtonBottomClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        onClickDismiss()
                    }
                }
            )
        }
    }

    /**
     * super runs first. On the library tab the page is refreshed in place; from any other tab the
     * view model is asked to navigate to the library.
     */
    override fun onClickNavigateToLibrary() {
        super.onClickNavigateToLibrary()
        if (position == 2) {
            mainViewModel.onRefreshLibraryPageEvent()
        } else {
            mainViewModel.onNavigateToLibrary()
        }
    }

    /**
     * Sets colors, adds five tab items, applies the bold title font and always-visible titles,
     * then installs the selection listener, and finally shows the tab held in position, which is
     * still 0 at this point in initView.
     */
    private fun configBottomNavigation() {
        with(binding.bottomNavigation) {
            accentColor = context.getColor(R.color.red_01_primary)
            inactiveColor = context.getColor(R.color.warm_black_02_label_secondary)
            defaultBackgroundColor =
                context.getColor(com.obdedex.epubreader.R.color.backgrounds_base)
            setItemDisableColor(getColor(R.color.warm_black_05_fill_primary))
        }

        val item1 =
            AHBottomNavigationItem(resources.getString(R.string.tab_1), R.drawable.icon_home)
        val item2 =
            AHBottomNavigationItem(resources.getString(R.string.tab_2), R.drawable.icon_search)
        val item3 =
            AHBottomNavigationItem(resources.getString(R.string.tab_3), R.drawable.icon_view_boards)
        val item4 =
            AHBottomNavigationItem(resources.getString(R.string.tab_4), R.drawable.icon_heart)
        val item5 = AHBottomNavigationItem(resources.getString(R.string.tab_5), R.drawable.icon_user)

        with(binding.bottomNavigation) {
            addItem(item1)
            addItem(item2)
            addItem(item3)
            addItem(item4)
            addItem(item5)
        }

        // Loaded from the app's assets; a missing font file makes createFromAsset throw here.
        var typface = Typeface.createFromAsset(assets, "fonts/opun_bold.ttf");
        binding.bottomNavigation.setTitleTypeface(typface);

        binding.bottomNavigation.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
        // The listener records the tab before acting, keeps the heart of tab 3 filled only while
        // tab 3 is selected, and returns true to accept the selection.
        binding.bottomNavigation.setOnTabSelectedListener { position: Int, _: Boolean ->
            this.position = position
            if (position == 3) {
                binding.bottomNavigation.getItem(3).setDrawable(R.drawable.icon_heart_fill)
            } else {
                binding.bottomNavigation.getItem(3).setDrawable(R.drawable.icon_heart)
            }
            selectedFragmentPosition(position)
            true
        }

        binding.bottomNavigation.currentItem = position
        fragmentstatemanager.changeFragment(position)
    }

    /**
     * Compares with the bar's currentItem to tell a new tab from a reselect. A different tab swaps
     * the fragment; reselecting 0, 2 or 3 asks the listener view model to scroll that list to the
     * top, while reselecting 1 or 4, or any index outside 0 to 4, does nothing. For example,
     * tapping 2 while on 2 calls libraryScrollToTop.
     */
    private fun selectedFragmentPosition(position: Int) {
        val currentItem = binding.bottomNavigation.currentItem
        when (position) {
            0 -> {
                if (currentItem != position) {
                    fragmentstatemanager.changeFragment(position)
                } else {
                    mainListenerViewModel.scrollToTop()
                }
            }

            1 -> {
                if (currentItem != position) {
                    fragmentstatemanager.changeFragment(position)
                }
            }

            2 -> {
                if (currentItem != position) {
                    fragmentstatemanager.changeFragment(position)
                } else {
                    mainListenerViewModel.libraryScrollToTop()
                }
            }

            3 -> {
                if (currentItem != position) {
                    fragmentstatemanager.changeFragment(position)
                } else {
                    mainListenerViewModel.wishListScrollToTop()
                }
            }

            4 -> {
                if (currentItem != position) {
                    fragmentstatemanager.changeFragment(position)
                }
            }
        }
    }

    /**
     * MainFragmentStateManager provides one HolderFragment per position inside mainContainer.
     */
    private fun initFragmentStateManager() {
        fragmentstatemanager = MainFragmentStateManager(
            binding.mainContainer,
            supportFragmentManager
        )
    }

    private fun getTextRegisterSuccess(email: String): SpannedString {
        val sb = SpannableStringBuilder()
        sb.append("${getString(R.string.register_modal_success_send_email_at_label)}")

        //Styling
        val boldStyle = StyleSpan(Typeface.BOLD)
        val boldStartIndex = sb.length

        val emailForegroundColor =
            ForegroundColorSpan(
                resources.getColor(
                    R.color.red_01_primary,
                    null
                )
            )
        // Equal to boldStartIndex, since nothing is appended between the two.
        val emailStartIndex = sb.length
        sb.append(" $email ")
        sb.setSpan(emailForegroundColor, emailStartIndex, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val boldAppearance =
            TextAppearanceSpan(this, R.style.Opun22Pt)
        sb.setSpan(boldStyle, boldStartIndex, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        sb.append(getString(R.string.register_modal_success_send_email_done_label))

        // SpannedString copies the builder into an immutable text with the same spans.
        return SpannedString(sb)
    }

    override fun onStop() {
        super.onStop()
        provider.removeListener(this)
    }

    /**
     * Stores the tab that initView reads back under the same key after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("state_position", position)
        super.onSaveInstanceState(outState)
    }

    /**
     * Logs, for each signing certificate of this app's package, the Base64 of its SHA digest under
     * the KeyHash: tag; a missing package or missing algorithm is silently ignored.
     */
    fun getKeyHash() {
        try {
            val info = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val messageDigest =
                    MessageDigest.getInstance("SHA")
                messageDigest.update(signature.toByteArray())
                Log.d(
                    "KeyHash:",
                    Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT)
                )
            }
        } catch (e5: PackageManager.NameNotFoundException) {
        } catch (e6: NoSuchAlgorithmException) {
        }
    }

    private fun popupSnackBarForState(text: String, length: Int) {
        val mainView = findViewById<View>(R.id.mainView)
        Snackbar.make(mainView, text, length).show()
    }

    /**
     * Install listener callback: DOWNLOADED offers the restart snackbar, while INSTALLED shows a
     * notice and unregisters, so no more progress arrives after that.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackBarForCompleteUpdate()
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            popupSnackBarForState(
                "An update has just been downloaded.",
                0
            )
            appUpdateManager.unregisterListener(this)
        }
    }

    /**
     * Indefinite snackbar that stays until RESTART is tapped; the tap calls completeUpdate to
     * install the downloaded update and unregisters the install listener.
     */
    private fun popupSnackBarForCompleteUpdate() {
        val snackbar = Snackbar.make(
            findViewById<View>(R.id.mainView),
            "An update has just been downloaded from Play Store.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(
            "RESTART"
        ) {
            appUpdateManager.completeUpdate()
            appUpdateManager.unregisterListener(this)
        }
        snackbar.show()
    }

    /**
     * Forwards to the dispatcher, so the callback registered in onCreate also handles calls to
     * onBackPressed.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Sets this activity as the billing update listener again and rechecks update info on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        mBillingManager?.setUpdateListener(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->

            // If the update is downloaded but not installed,
            // notify the user to complete the update.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate()
            }
            try {
                // An immediate update still in progress is resumed by starting the IMMEDIATE flow
                // again with the same request code; a failed launch is only printed.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        // The current activity making the update request.
                        this@MainActivity,
                        MY_REQUEST_CODE
                    )
                }
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
    }
}
