/*
 * Shows the profile tab in two states, signed in or signed out, and lets a signed-in user replace
 * their profile picture. When AccessToken reports a token, getCurrentUser shows a spinner and asks
 * ProfileViewModel for the user, and the initProfileLogin observer fills in the profile; otherwise
 * initProfileNonLogin switches to the signed-out layout. The new picture comes from the gallery or
 * the camera, is cropped square by UCrop into a cache file, and is then decoded and sent to the
 * view model as Base64. Login, registration and logout results go back through MainViewModel, so
 * the hosting activity and this tab reload together.
 */
package co.obdedex.pinto.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import co.obdedex.core.base.BaseFragment
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.getBase64
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.loadImageProfile
import co.obdedex.core.extension.setDebounceOnClickListener
import co.obdedex.core.extension.visibleView
import co.obdedex.core.utils.FileUtil
import co.obdedex.database.MyDatabase
import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.FragmentProfileBinding
import co.obdedex.pinto.ui.accountsetting.AccountSettingActivity
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.loginwithqr.QRCodeScannerActivity
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.ui.main.MainViewModel
import co.obdedex.pinto.ui.redeem.RedeemMainComposableActivity
import co.obdedex.pinto.ui.register.RegisterActivity
import co.obdedex.pinto.ui.review.EbookReviewToGetGCComposableActivity
import co.obdedex.pinto.ui.transactionhistory.TransactionHistoryComposableActivity
import co.obdedex.pinto.ui.userprofile.UserProfileActivity
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.utils.toastFail
import co.obdedex.pinto.view.bottomdialog.userprofile.SelectPictureBottomDialog
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import co.obdedex.core.R as CoreR

/**
 * Several buttons pass this fragment as their click listener, so their handling lives in onClick,
 * while the rest use inline lambdas.
 */
class ProfileFragment : BaseFragment<FragmentProfileBinding>() {
    override var layoutResource: Int = R.layout.fragment_profile
    /**
     * Shared with the host activity, so events such as updateUser and onNavigateToLibrary reach
     * screens outside this fragment.
     */
    val mainViewModel by sharedViewModel<MainViewModel>()
    val viewModel by viewModel<ProfileViewModel>()
    /**
     * Holds the last decoded crop result, so the image just shown is also the one encoded and
     * uploaded.
     */
    private var bmImgProfie: Bitmap? = null
    /**
     * Set from the loaded profile and falls back to an empty string when the profile has no id.
     */
    var userId: String = ""

    /**
     * photoURI is read back here because the camera result can come back after the fragment has
     * been recreated. Without it, resultCamera would read an uninitialized lateinit field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getParcelable<Uri>(STATE_PHOTO_URI)?.let { photoURI = it }
    }

    /**
     * The check is needed because photoURI is lateinit and is only assigned once callCamera has
     * run. If the camera was never opened, nothing is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::photoURI.isInitialized) {
            outState.putParcelable(STATE_PHOTO_URI, photoURI)
        }
    }

    /**
     * Reloads the profile every time the tab comes back into view, for example after returning
     * from account settings, but only when a token exists.
     */
    override fun onResume() {
        super.onResume()
        if (AccessToken.checkAccessToken()) {
            getCurrentUser()
        }
    }

    /**
     * All result launchers are registered as property initializers, so they exist before the
     * fragment is started, which registerForActivityResult requires.
     */
    private val resultRedeemActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    // The redeem screen can ask for the library to be opened by returning this
                    // extra as true. A missing extra counts as false, so nothing happens.
                    val goToLibrary = it.getBooleanExtra("goToLibrary", false)
                    if (goToLibrary) {
                        mainViewModel.onNavigateToLibrary()
                    }
                }
            }
        }

    private val resultRegisterActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val emailExtra = it.getStringExtra("email-extra")
                    // Posting null to updateUser fires the observer in subscribeLiveData, which
                    // calls getCurrentUser and so reloads the profile after registering.
                    mainViewModel.updateUser.postValue(null)
                    // A missing email extra still shows the success modal, but with an empty
                    // string.
                    mainViewModel.onShowModalRegisterSuccess(emailExtra ?: "")
                    mainViewModel.updateFcmToken()
                }
            } else if (result.resultCode == RegisterActivity.RESULT_LOGIN) {
                showLoginDialog()
            }
        }

    private val resultSelectPicture =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picked image's URI is in the result intent's data. If it is missing, a toast
                // is shown instead of starting the crop.
                result.data?.let {
                    it.data?.let { it1 -> startCropActivity(it1) }
                        ?: binding.root.toastFail(
                            requireContext(),
                            getString(CoreR.string.toast_cannot_retrieve_selected_image)
                        )
                }
            }
        }

    /**
     * The camera writes into the file behind photoURI, which was passed as EXTRA_OUTPUT. The
     * result intent is therefore ignored and cropping starts from photoURI.
     */
    private val resultCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // fetch the photo
                startCropActivity(photoURI)

            }
        }
    /**
     * A successful crop hands the result intent to the view model. A crop error is reported
     * through UCrop.RESULT_ERROR, with details in the intent that onCropError receives.
     */
    private val resulUCrop =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { viewModel.onCropSuccess(it) }
            }
            if (result.resultCode == UCrop.RESULT_ERROR) {
                result.data?.let { viewModel.onCropError(it) }
            }
        }

    override fun initInstance() {
        super.initInstance()

        // Set version
        binding.tvVersion.text = "Version 1.27.2"
        // The underline span covers the whole string, from 0 to its length, and uses flags 0.
        val spanPrivacy = SpannableString("นโยบายความเป็นส่วนตัว")
        spanPrivacy.setSpan(UnderlineSpan(), 0, spanPrivacy.length, 0)
        binding.tvPrivacy.text = spanPrivacy

        val spanTerm = SpannableString("ข้อกำหนดการใช้งาน")
        spanTerm.setSpan(UnderlineSpan(), 0, spanTerm.length, 0)
        binding.tvTerm.text = spanTerm

        binding.btnAddGallery.setOnClickListener(this)

        binding.tvPrivacy.setOnClickListener {
            viewModel.onNavigateToPrivacyPolicy()
        }

        binding.tvTerm.setOnClickListener {
            viewModel.onNavigateToTermAndCondition()
        }

        binding.btnAboutUs.setOnClickListener {
            viewModel.onNavigateToAboutPinto()
        }

        binding.btnFaq.setOnClickListener {
            viewModel.onNavigateToFAQ()
        }

        binding.btnContractUs.setOnClickListener {
            viewModel.onNavigateToContactUs()
        }

        // The QR login entry only makes sense with a token. It is shown again in loginSuccess and
        // onRegisterSuccess, because this code runs only once, when the view is set up.
        if (AccessToken.checkAccessToken()) {
            binding.btnLoginWithQr.visibleView()
        } else {
            binding.btnLoginWithQr.goneView()
        }

        binding.btnLoginWithQr.setOnClickListener {
            viewModel.onNavigateToLoginWithQr()
        }

        // A debounced listener, so rapid taps do not open the login dialog or register screen more
        // than once.
        binding.btnLogin.setDebounceOnClickListener() {
            showLoginDialog()
        }

        binding.btnRegister.setDebounceOnClickListener() {
            val intent = Intent(requireActivity(), RegisterActivity::class.java)
            resultRegisterActivity.launch(intent)
        }

        binding.btnReview.setDebounceOnClickListener() {
            val intent = Intent(requireActivity(), EbookReviewToGetGCComposableActivity::class.java)
            startActivity(intent)
        }

        binding.btnLogout.setOnClickListener(this)
        binding.btnAccountSetting.setOnClickListener(this)
        binding.btnRedeem.setOnClickListener(this)
        binding.btnTransactionHistory.setOnClickListener(this)
        binding.btnReadingBlogs.setOnClickListener(this)
        binding.liUserProfile.setOnClickListener(this)
        // A pull to refresh repeats the same token check. Both profile observers reset
        // isRefreshing, so the spinner stops whichever state results.
        binding.swipeRefresh.setOnRefreshListener {
            checkAccessTokenForInitView()
        }
        checkAccessTokenForInitView()
    }

    /**
     * The dialog is attached to childFragmentManager, so it belongs to this fragment. Its
     * callbacks drive the loading overlay and the follow-up work after login.
     */
    private fun showLoginDialog() {
        DialogUtils.loginDialog(childFragmentManager, object : LoginDialogFragment.LoginDialogListener {
            override fun loading() {
                showLoading()
            }

            override fun dismissLoading() {
                dismissDialogLoading()
            }

            override fun loginSuccess() {
                // The same three steps as after registering: reload the profile through
                // updateUser, redirect the main page and refresh the FCM token.
                mainViewModel.updateUser.postValue(null)
                mainViewModel.reDirectToMainPage.call()
                mainViewModel.updateFcmToken()
                binding.btnLoginWithQr.visibleView()
            }

            override fun loginFail(message: String) {
                ActionError.checkError(message, requireActivity())
            }

            override fun onRegisterSuccess(email: String) {
                mainViewModel.updateUser.postValue(null)
                mainViewModel.onShowModalRegisterSuccess(email)
                mainViewModel.updateFcmToken()
                binding.btnLoginWithQr.visibleView()
            }

            // Closing the dialog needs no follow-up here.
            override fun dismiss() {

            }

        })
    }

    /**
     * This decides which state is shown. With a token the profile is fetched; without one,
     * initProfileNonLogin is fired directly, so the signed-out layout shows without any request.
     */
    private fun checkAccessTokenForInitView() {
        if (AccessToken.checkAccessToken()) {
            getCurrentUser()
        } else {
            viewModel.initProfileNonLogin.call()
        }
    }

    /**
     * The `when` compares the clicked view against the bound views. Views not listed, including
     * the ones wired with lambdas, fall through to the empty else branch.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            binding.btnLogout -> initLogout()
            binding.btnAccountSetting -> startActivity(
                Intent(
                    mActivity,
                    AccountSettingActivity::class.java
                )
            )

            // Uses a result launcher rather than startActivity so that the goToLibrary extra from
            // the redeem screen can be handled.
            binding.btnRedeem -> {
                val intent = Intent(mActivity, RedeemMainComposableActivity::class.java)
                resultRedeemActivity.launch(intent)
            }

            binding.btnTransactionHistory -> startActivity(
                Intent(
                    mActivity,
                    TransactionHistoryComposableActivity::class.java
                )
            )

            binding.btnReadingBlogs -> {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse("https://pintobook.com/blogs")
                startActivity(browserIntent)
            }

            binding.liUserProfile -> {
                viewModel.onNavigateToUserProfile()
            }

            // The bottom sheet offers two sources. Both end in startCropActivity, through
            // resultSelectPicture or resultCamera.
            binding.btnAddGallery -> {
                SelectPictureBottomDialog.showDialog(
                    requireActivity(),
                    object : SelectPictureBottomDialog.OnItemClick {
                        override fun album() {
                            pickFromGallery()
                        }

                        override fun camera() {
                            callCamera()
                        }
                    })
            }

            else -> {}
        }
    }

    /**
     * Shows the loading layout and hides the content before the request. The initProfileLogin
     * observer reverses this when the user arrives.
     */
    private fun getCurrentUser() {
        binding.layoutLoading.visibleView()
        binding.loading.spin()
        binding.layoutContent.goneView()
        viewModel.getCurrentUser()
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        mainViewModel.updateUser.observe(this) {
            getCurrentUser()
        }

        // Each emission resets the whole signed-in layout, including which buttons are visible.
        // This is because the same view may have been in the signed-out state just before.
        viewModel.initProfileLogin.observe(this, { model ->
            userId = model.id ?: ""
            binding.swipeRefresh.isRefreshing = false
            binding.layoutLoading.goneView()
            binding.layoutContent.visibleView()
            // The username is shown with an @ in front, so "reader" becomes "@reader".
            binding.tvUserName.text = "@${model.username}"
            binding.tvDisplayName.text = model.displayName.toString()
            binding.imageLoginProfile.loadImageProfile(model.profileImage)
            // If the wallet or the gold coin value is null, the text is set to null and the field
            // shows empty.
            binding.tvGoldCoin.text = model.wallet?.goldCoin?.addComma()
            binding.layoutNonLoginProfile.goneView()
            binding.layoutLoginProfile.visibleView()
            binding.btnLogout.visibleView()
            binding.btnAccountSetting.visibleView()
            binding.btnRedeem.visibleView()
            binding.btnPrivacySetting.goneView()
            binding.btnTransactionHistory.visibleView()
            binding.vLineTop.visibleView()
            binding.btnReview.visibleView()
            binding.llGoldCoin.visibleView()
            // A null isMembership counts as not a member, so the VIP icon is hidden.
            if (model.isMembership == true) binding.icStatusVip.visibleView() else binding.icStatusVip.goneView()
        })

        // The mirror of the signed-in branch. It shows the signed-out layout and hides every
        // account-only control.
        viewModel.initProfileNonLogin.observe(this, {
            binding.swipeRefresh.isRefreshing = false
            binding.layoutLoading.goneView()
            binding.layoutContent.visibleView()
            binding.layoutNonLoginProfile.visibleView()
            binding.layoutLoginProfile.goneView()
            binding.btnLogout.goneView()
            binding.btnAccountSetting.goneView()
            binding.btnRedeem.goneView()
            binding.btnPrivacySetting.goneView()
            binding.btnNotiSetting.goneView()
            binding.btnTransactionHistory.goneView()
            binding.vLineTop.goneView()
            binding.btnReview.goneView()
            binding.llGoldCoin.goneView()
        })

        viewModel.navigateToUserProfile.observe(viewLifecycleOwner, {
            UserProfileActivity.start(
                requireContext(),
                it.username.orEmpty(),
                it.id.orEmpty()
            )
        })

        viewModel.navigateToAboutEvent.observe(viewLifecycleOwner, {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse("https://pintobook.com//about")
            startActivity(browserIntent)
        })

        viewModel.navigateToTermAndConditionEvent.observe(viewLifecycleOwner, {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data =
                Uri.parse("https://pintobook.com//legal/terms-and-conditions")
            startActivity(browserIntent)
        })

        viewModel.navigateToPrivacyPolicyEvent.observe(viewLifecycleOwner, {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse("https://pintobook.com//legal/privacy")
            startActivity(browserIntent)
        })

        viewModel.navigateToFAQEvent.observe(viewLifecycleOwner, {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse("https://pintobook.com//faq")
            startActivity(browserIntent)
        })

        viewModel.navigateToContactUsEvent.observe(viewLifecycleOwner, {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse("https://pintobook.com//contact-us")
            startActivity(browserIntent)
        })

        viewModel.navigateToLoginWithQrEvent.observe(viewLifecycleOwner, {
            val scanIntent = Intent(requireActivity(), QRCodeScannerActivity::class.java)
            startActivity(scanIntent)
        })

        viewModel.showDialogNoInternet.observe(this, {
            ActionError.noInternetError(requireActivity())
        })

        viewModel.onCropErrorEvent.observe(viewLifecycleOwner) {
            binding.root.toastFail(requireContext(), it!!)
        }

        viewModel.cropImageResultErrorEvent.observe(viewLifecycleOwner) {
            binding.root.toastFail(
                requireContext(), getString(CoreR.string.toast_unexpected_error)
            )
        }

        // Clears the old image first, then decodes the cropped file from the URI's path. The same
        // bitmap is shown and also encoded to Base64 for the upload.
        viewModel.onCropSuccessEvent.observe(viewLifecycleOwner) { resultUri ->
            binding.imageLoginProfile.setImageResource(0)
            bmImgProfie = BitmapFactory.decodeFile(resultUri.encodedPath)
            binding.imageLoginProfile.loadImageProfile(bmImgProfie)
            viewModel.callUpdateProfileImage(bmImgProfie!!.getBase64())
        }

        // After logout the view is reset to the signed-out state and the database is set up again.
        // MainActivity is then restarted with showProfilePage set, so the user lands back on this
        // tab, and the old task's activities are finished first.
        viewModel.logoutSuccessEvent.observe(this) {
            checkAccessTokenForInitView()
            MyDatabase.initDb()
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.putExtra("showProfilePage", true)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            ActivityCompat.finishAfterTransition(requireActivity())
            ActivityCompat.finishAffinity(requireActivity())
            requireActivity().startActivity(intent)
            requireActivity().finish()
        }

    }

    private fun initLogout() {
        viewModel.initLogout(requireActivity())
    }

    /**
     * GET_CONTENT with an image MIME type and CATEGORY_OPENABLE limits choices to images that can
     * be opened as a stream. The chooser lets the user choose which app to pick from.
     */
    private fun pickFromGallery() {
        // Create an Intent with action as ACTION_GET_CONTENT
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        resultSelectPicture.launch(Intent.createChooser(intent, "เลือกรูปภาพ"))
    }

    /**
     * Assigned in callCamera before the camera starts, and kept across recreation through
     * onSaveInstanceState and onCreate.
     */
    lateinit var photoURI: Uri
    /**
     * Creates a file for the photo, then wraps it in a FileProvider content URI so the camera app
     * can write to it. If the file cannot be created, a toast is shown and the camera is not
     * launched, and photoURI keeps its earlier value.
     */
    private fun callCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.resolveActivity(requireActivity().packageManager)
        var photoFile: File? = null
        try {
            photoFile = FileUtil().createImageFile(requireActivity())
        } catch (ex: IOException) {
            // Error occurred while creating the File
            binding.root.toastFail(requireContext(), getString(CoreR.string.toast_unexpected_error))
            return
        }
        photoURI = FileProvider.getUriForFile(
            requireContext(),
            "com.example.android.fileprovider",
            photoFile!!
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        resultCamera.launch(intent)
    }

    private val ELVORA_IMAGE = "elvora_image"
    /**
     * The destination is always cacheDir/elvora_image.jpeg, so each crop overwrites the previous
     * result. The source URI must not be null, or the !! throws.
     */
    private fun startCropActivity(uri: Uri?) {
        val destinationFileName: String = ELVORA_IMAGE + ".jpeg"
        val uCrop =
            UCrop.of(uri!!, Uri.fromFile(File(requireActivity().cacheDir, destinationFileName)))
        // Builds the crop intent from the configured UCrop and launches it through resulUCrop,
        // which receives the outcome.
        basicConfig(uCrop).run { resulUCrop.launch(getIntent(requireContext())) }
    }

    // Crop image basic config
    private fun basicConfig(uCrop: UCrop): UCrop {
        // Forces a square crop (1:1) and caps the output at 500×500 pixels. For example, a
        // 3000×3000 photo is saved at no more than 500×500.
        return uCrop
            .withAspectRatio(1F, 1F)
            .withMaxResultSize(500, 500)

    }

    companion object {
        private const val STATE_PHOTO_URI = "state-photo-uri"

        /**
         * The fragment takes no arguments, so the bundle is empty.
         */
        fun newInstance(): ProfileFragment {
            val args = Bundle()
            val fragment = ProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
