/*
 * Shows one user's profile: a header with cover and profile images, names, counts and follow
 * controls, above a tabbed pager of book lists, plus the purchase dialogs. Clicks are forwarded to
 * UserProfileViewModel, and everything it emits is observed in subscribeLiveData, which updates
 * views, shows dialogs or navigates. Editing an image is a chain of launches: a picker dialog sets
 * isCoverImage, the camera or gallery result goes to startCropActivity, and the UCrop result goes
 * back to the view model, whose success event decodes the cropped file and uploads it as Base64.
 * isCoverImage and photoURI carry state across those launches, and photoURI is saved in the
 * instance state.
 */
package co.obdedex.pinto.ui.userprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.FileProvider
import androidx.viewpager2.widget.ViewPager2
import co.obdedex.core.extension.getBase64
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.invisibleView
import co.obdedex.core.extension.loadImageProfile
import co.obdedex.core.extension.loadImageRoundedCornersWithDrawableDefault
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.core.extension.visibleView
import co.obdedex.core.glide.GlideApp
import co.obdedex.core.utils.FileUtil
import co.obdedex.network.api.type.NotificationClickActionUserTab
import co.obdedex.network.api.type.UserRelation
import co.obdedex.pinto.R
import co.obdedex.pinto.base.BasePurchaseActivity
import co.obdedex.pinto.databinding.ActivityUserProfileBinding
import co.obdedex.pinto.extension.startMainActivityWithClearTop
import co.obdedex.pinto.ui.accountsetting.AccountSettingActivity
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.main.utils.BottomBarNavigator
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import co.obdedex.pinto.ui.userprofile.adapter.UserProfilePagerAdapter
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.ActionErrorWithTitle
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.utils.DialogUtils.Companion.DialogTwoButtonListener
import co.obdedex.pinto.utils.DialogUtils.Companion.DialogTwoButtonVerticalListener
import co.obdedex.pinto.utils.toastFail
import co.obdedex.pinto.utils.toastSuccess
import co.obdedex.pinto.view.bottomdialog.userprofile.SelectPictureBottomDialog
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.header.MaterialHeader
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserProfileActivity : BasePurchaseActivity<ActivityUserProfileBinding>() {

    override var layoutResource = R.layout.activity_user_profile

    /**
     * Koin builds the view model with the user id and name taken from the intent; a missing extra
     * becomes an empty string, so callers should go through start(), which supplies both.
     */
    internal val mViewModel: UserProfileViewModel by viewModel {
        parametersOf(
            intent.getStringExtra(EXTRA_USER_ID) ?: "",
            intent.getStringExtra(EXTRA_USER_NAME) ?: ""
        )
    }
    /**
     * Every reload calls this model's onPullToRefresh alongside mViewModel.onRefresh, and its
     * enablePullToRefresh value switches the refresh layout on or off.
     */
    private val mSharedViewModel: UserProfileListenerViewModel by viewModel()

    /**
     * Set by the picture dialog before the camera or gallery is launched, then read by
     * startCropActivity, basicConfig and the crop-success observer to send the result to the cover
     * or to the profile image. It is not saved in the instance state, so after recreation it is
     * back to false.
     */
    var isCoverImage = false
    /**
     * Filled by handleTab from the EXTRA_USER_TAB extra.
     */
    var tab: NotificationClickActionUserTab? = null

    /**
     * Decoded crop results; the cover goes through Glide, while the profile bitmap is set on its
     * view directly.
     */
    private var bmImgCover: Bitmap? = null
    private var bmImgProfie: Bitmap? = null

    lateinit var currentPhotoPath: String

    /**
     * FileProvider URI of the file the camera app writes into; it is assigned in callCamera or
     * restored in onCreate, and resultCamera reads it.
     */
    lateinit var photoURI: Uri

    companion object {
        const val EXTRA_USER_ID = "extra-user-id"
        const val EXTRA_USER_NAME = "extra-user-name"
        const val EXTRA_USER_TAB = "extra-user-tab"
        private const val STATE_PHOTO_URI = "state-photo-uri"

        /**
         * Puts only the name and id, so a profile opened this way has no tab extra and starts on
         * page 0.
         */
        fun start(context: Context, userName: String, userId: String) {
            val intent = Intent(context, UserProfileActivity::class.java).apply {
                putExtra(EXTRA_USER_NAME, userName)
                putExtra(EXTRA_USER_ID, userId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Whatever the settings screen changed, a RESULT_OK reloads both view models, the same as a
     * pull-to-refresh.
     */
    private val resultAccountSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                mViewModel.onRefresh()
                mSharedViewModel.onPullToRefresh()
            }
        }

    /**
     * RESULT_OK goes to onCropSuccess and UCrop.RESULT_ERROR to onCropError, each only when the
     * result carries data; a cancel or any other code is ignored.
     */
    private val resulUCrop =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    mViewModel.onCropSuccess(data)
                }
            }
            if (it.resultCode == UCrop.RESULT_ERROR) {
                it.data?.let { data ->
                    mViewModel.onCropError(data)
                }
            }
        }

    /**
     * A picked image's URI goes straight to cropping; a result with no data URI shows a failure
     * toast, and a cancelled pick does nothing.
     */
    private val resultSelectPicture =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { intent ->
                    intent.data?.let { uri ->
                        startCropActivity(uri)
                    } ?: kotlin.run {
                        binding.root.toastFail(
                            this,
                            getString(R.string.toast_cannot_retrieve_selected_image)
                        )
                    }
                }
            }
        }

    /**
     * The returned data is not read, because with EXTRA_OUTPUT the camera writes the image into
     * photoURI.
     */
    private val resultCamera =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                startCropActivity(photoURI)
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before any result callback can run, so a camera result delivered after the
        // activity is recreated finds photoURI set; reading the lateinit field unset would throw.
        savedInstanceState?.getParcelable<Uri>(STATE_PHOTO_URI)?.let { photoURI = it }
        initView()
        initTabCollapsing()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard is needed because photoURI stays unset until the first camera launch.
        if (::photoURI.isInitialized) {
            outState.putParcelable(STATE_PHOTO_URI, photoURI)
        }
    }

    /**
     * Back is routed through the view model, and the onClickBackEvent observer sets RESULT_OK and
     * finishes.
     */
    override fun onBackPressed() {
        mViewModel.onClickBack()
    }

    private fun initView() {
        binding.refreshLayout.setRefreshHeader(MaterialHeader(this))
        binding.refreshLayout.setOnRefreshListener {
            mViewModel.onRefresh()
            mSharedViewModel.onPullToRefresh()
        }

        binding.ivLeftTopBar.setOnClickListener {
            mViewModel.onClickBack()
        }
        binding.includeUserProfile.btnSetting.setOnClickListener {
            mViewModel.onNavigateToAccountSettingActivity()
        }
        binding.includeUserProfile.btnFollow.setOnClickListener {
            mViewModel.onClickFollow()
        }
        binding.includeUserProfile.btnFollowing.setOnClickListener {
            mViewModel.onClickUnfollow()
        }
        // Both edit buttons open the same picker dialog; the only difference is the isCoverImage
        // value set before the camera or gallery is launched.
        binding.includeUserProfile.btnEditCover.setOnClickListener {
            SelectPictureBottomDialog.showDialog(this, object : SelectPictureBottomDialog.OnItemClick {
                override fun camera() {
                    isCoverImage = true
                    callCamera()
                }

                override fun album() {
                    isCoverImage = true
                    pickFromGallery()
                }
            })
        }
        binding.includeUserProfile.btnEditProfile.setOnClickListener {
            SelectPictureBottomDialog.showDialog(this, object : SelectPictureBottomDialog.OnItemClick {
                override fun camera() {
                    isCoverImage = false
                    callCamera()
                }

                override fun album() {
                    isCoverImage = false
                    pickFromGallery()
                }
            })
        }
    }

    private fun initTabCollapsing() {
        // Each collapse offset of the app bar is handed to the view model as it changes.
        binding.appbarLayout.addOnOffsetChangedListener { appBar, verticalOffset ->
            mViewModel.addOnOffsetChanged(appBar, verticalOffset)
        }
    }

    /**
     * super registers the base class's observers first; every observer here is tied to this
     * activity's lifecycle.
     */
    override fun subscribeLiveData() {
        super.subscribeLiveData()

        // The model may be null, in which case the images load from null and the names are
        // cleared.
        mViewModel.userModel.observe(this) {
            binding.includeUserProfile.imvProfile.loadImageProfile(it?.profileImage)
            binding.includeUserProfile.imvCover.loadImageRoundedCornersWithDrawableDefault(
                it?.coverImage,
                1,
                R.drawable.icon_blank_profile_cover
            )

            binding.includeUserProfile.tvDisplayName.text = it?.displayName
            binding.includeUserProfile.tvUserName.text = it?.username
            // The pull-to-refresh spinner is stopped when fresh user data arrives; a refresh
            // that emits no user is finished when the header's loading ends.
            binding.refreshLayout.finishRefresh()
        }
        mViewModel.publicEbooksCount.observe(this) {
            binding.includeUserProfile.tvEbookCount.text = it
        }

        mViewModel.setViewPagerEvent.observe(this) {
            initViewPager(it)
            handleTab()
        }
        mViewModel.setTitleToolbarEvent.observe(this) {
            binding.tvCenterTopBar.text = it
        }
        // The flipper child chooses which relation controls are shown: 0 for None, 1 for
        // Following, 2 for Self. The edit buttons are made invisible rather than gone for other
        // users, so they keep their space. The badge is shown only if userModel already holds
        // isMembership true when the relation arrives, and nothing here hides it again. The badge
        // views are nullable binding fields, hence the safe calls.
        mViewModel.userRelation.observe(this) {
            when (it) {
                UserRelation.Self -> {
                    binding.includeUserProfile.viewFlipperUserProfile.visibleView()
                    binding.includeUserProfile.viewFlipperUserProfile.displayedChild = 2
                    binding.includeUserProfile.btnEditProfile.visibleView()
                    binding.includeUserProfile.btnEditCover.visibleView()
                    if (mViewModel.userModel.value?.isMembership == true) {
                        binding.includeUserProfile.ownerShowBadge?.visibleView()
                    }
                }
                UserRelation.None -> {
                    binding.includeUserProfile.viewFlipperUserProfile.visibleView()
                    binding.includeUserProfile.viewFlipperUserProfile.displayedChild = 0
                    binding.includeUserProfile.btnEditProfile.invisibleView()
                    binding.includeUserProfile.btnEditCover.invisibleView()
                    if (mViewModel.userModel.value?.isMembership == true) {
                        binding.includeUserProfile.btnShowBadge?.visibleView()
                    }
                }
                UserRelation.Following -> {
                    binding.includeUserProfile.viewFlipperUserProfile.visibleView()
                    binding.includeUserProfile.viewFlipperUserProfile.displayedChild = 1
                    binding.includeUserProfile.btnEditProfile.invisibleView()
                    binding.includeUserProfile.btnEditCover.invisibleView()
                    if (mViewModel.userModel.value?.isMembership == true) {
                        binding.includeUserProfile.btnShowBadge?.visibleView()
                    }
                }
                else -> {}
            }
        }
        mViewModel.showDialogNoInternet.observe(this) {
            ActionError.noInternetError(this)
        }
        mViewModel.showError.observe(this) {
            ActionError.checkError(it, this)
        }
        // Loading shows child 0 of both flippers and Idle shows child 1 and stops the refresh
        // spinner; any other state leaves the views as they are.
        mViewModel.headerLoadingStateEvent.observe(this) {
            when (it) {
                LoadMoreState.Idle -> {
                    binding.viewFlipperHeader.displayedChild = 1
                    binding.viewFlipperToolbar.displayedChild = 1
                    binding.refreshLayout.finishRefresh()
                }
                LoadMoreState.Loading -> {
                    binding.viewFlipperHeader.displayedChild = 0
                    binding.viewFlipperToolbar.displayedChild = 0
                }
                else -> {}
            }
        }
        // With no ebooks the toolbar flipper is gone and swiping between pages is turned off; the
        // opposite value restores both.
        mViewModel.isEmptyEbookEvent.observe(this) {
            if (it) {
                binding.viewFlipperToolbar.goneView()
            } else {
                binding.viewFlipperToolbar.visibleView()
            }
            binding.vpUserProfile.isUserInputEnabled = !it
        }
        mViewModel.followerCount.observe(this) {
            binding.includeUserProfile.tvFollowerCount.text = it
        }
        mViewModel.followSuccessEvent.observe(this) {
            binding.root.toastSuccess(
                this,
                getString(R.string.follow_success_label)
            )
        }
        mViewModel.unfollowSuccessEvent.observe(this) {
            binding.root.toastSuccess(
                this,
                getString(R.string.unfollow_success_label)
            )
        }

        // The caller always gets RESULT_OK with an empty intent.
        mViewModel.onClickBackEvent.observe(this) {
            val returnIntent = Intent()
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
        mViewModel.navigateToAccountSettingEvent.observe(this) {
            val intent = Intent(this, AccountSettingActivity::class.java)
            resultAccountSetting.launch(intent)
        }

        mViewModel.onCropErrorEvent.observe(this) {
            binding.root.toastFail(this, it)
        }
        mViewModel.cropImageResultErrorEvent.observe(this) {
            binding.root.toastFail(this, getString(R.string.toast_unexpected_error))
        }
        // it is the cropped file's URI, decoded from its encoded path. For the cover, the old
        // image is cleared, the bitmap is loaded through Glide with a fallback drawable, and the
        // Base64 of the bitmap is sent to callUpdateCoverImage. For the profile, the bitmap is set
        // on the view directly and its Base64 is sent to callUpdateProfileImage.
        mViewModel.onCropSuccessEvent.observe(this) {
            if (isCoverImage) {
                bmImgCover = BitmapFactory.decodeFile(it.encodedPath)
                binding.includeUserProfile.imvCover.setImageResource(0)
                GlideApp.with(this).load(bmImgCover)
                    .dontTransform()
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .error(com.obdedex.epubreader.R.drawable.blank_cover_book)
                    .into(binding.includeUserProfile.imvCover)
                mViewModel.callUpdateCoverImage(bmImgCover!!.getBase64())
            } else {
                binding.includeUserProfile.imvProfile.setImageResource(0)
                bmImgProfie = BitmapFactory.decodeFile(it.encodedPath)
                binding.includeUserProfile.imvProfile.setImageBitmap(bmImgProfie)
                binding.includeUserProfile.imvProfile.invalidate()
                mViewModel.callUpdateProfileImage(bmImgProfie!!.getBase64())

            }
        }

        // Logging in reloads the profile and the shared listeners, since the relation and the
        // buttons depend on who is viewing.
        mViewModel.onObserveLoggedInEvent.observe(this) {
            onRefresh()
        }
        mViewModel.openLoginDialogEvent.observe(this) {
            DialogUtils.loginDialog(
                supportFragmentManager,
                UserProfileLoginListener(this)
            )
        }

        // Only the right button passes ebookId on to the view model; the left button just closes
        // the dialog.
        mViewModel.showDialogAddToLibrary.observe(this) { ebookId ->
            DialogUtils.showDialogTwoButtonWithoutImageBorderButton(
                mActivity = this,
                title = getString(R.string.in_app_purchase_add_to_library_title),
                content = getString(R.string.in_app_purchase_add_to_library_detail),
                buttonLeftText = getString(R.string.action_cancel),
                buttonRightText = getString(R.string.action_confirm),
                listener = object : DialogTwoButtonListener {
                    override fun onButtonLeftClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                    }

                    override fun onButtonRightClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        mViewModel.onClickConfirmToAddBookToLibrary(ebookId)
                    }
                }
            )
        }

        // A transaction is requested only when the price is a Google Play price; any other price
        // state is ignored. Price strings are turned into doubles by toPriceDouble, and a missing
        // productId is sent as an empty string.
        mViewModel.getTransactionEvent.observe(this) {
            val googlePriceState = it.ebookPriceState as? EbookPriceState.GooglePriceState
            if (googlePriceState != null) {
                val model = PurchaseEventRequestModel(
                    null,
                    it.ebookId,
                    it.title,
                    googlePriceState.productId ?: "",
                    null,
                    null
                )
                purchaseViewModel.getEbookTransactionId(
                    bookId = it.ebookId,
                    googlePriceTHB = googlePriceState.price.toPriceDouble(),
                    googleOriginalPriceTHB = googlePriceState.originalPrice.toPriceDouble(),
                    purchaseEventRequestModel = model
                )
            }
        }
        // errorDetail is a pair whose second value holds the detail; a missing title, description
        // or list is shown empty.
        mViewModel.showErrorDuplicateEbook.observe(this) { errorDetail ->
            DialogUtils.showDialogValidateTwoButtonWithListContent(
                mActivity = this,
                drawableRes = R.drawable.icon_exclamation_circle,
                title = errorDetail.second.detail?.title ?: "",
                content = errorDetail.second.detail?.description ?: "",
                contentList = errorDetail.second.detail?.errorList ?: arrayListOf(),
                buttonText = getString(R.string.action_confirm),
                // Confirming the duplicate warning goes on to buy the bundle.
                listener = BundlePurchaseDialogListener(errorDetail, this)
            )
        }

        // Same path as the ebook transaction above, keyed by bundle id and title.
        mViewModel.getBundleTransactionEvent.observe(this) { bundle ->
            val googlePriceState = bundle.bundlePriceState as? BundlePriceState.GooglePriceState
            if (googlePriceState != null) {
                val model = PurchaseEventRequestModel(
                    null,
                    bundle.bundleId,
                    bundle.bundleTitle,
                    googlePriceState.productId ?: "",
                    null,
                    null
                )
                purchaseViewModel.getBundleTransactionId(
                    bundleId = bundle.bundleId,
                    googlePriceTHB = googlePriceState.price.toPriceDouble(),
                    googleOriginalPriceTHB = googlePriceState.originalPrice.toPriceDouble(),
                    purchaseEventRequestModel = model
                )
            }
        }

        // The top button opens the library and the bottom button dismisses through the base
        // class's onClickDismiss.
        mViewModel.showDialogSuccessToPurchase.observe(this) {
            DialogUtils.showDialogTwoButtonWithTitle(
                mActivity = this,
                title = getString(R.string.in_app_purchase_success_title),
                content = getString(R.string.in_app_purchase_success_detail),
                drawableRes = R.drawable.purchase_ebook_01,
                buttonTopText = getString(R.string.in_app_purchase_go_to_library),
                buttonBottomText = getString(R.string.close_label),
                listener = object : DialogTwoButtonVerticalListener {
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
        // Same two buttons as the purchase-success dialog, shown after a book is added to the
        // library.
        mViewModel.showDialogSuccessAddedToLibrary.observe(this) {
            DialogUtils.showDialogTwoButtonWithTitle(
                mActivity = this,
                title = getString(R.string.in_app_purchase_success_add_to_library_title),
                content = getString(R.string.in_app_purchase_success_add_to_library_detail),
                drawableRes = R.drawable.purchase_ebook_01,
                buttonTopText = getString(R.string.in_app_purchase_go_to_library),
                buttonBottomText = getString(R.string.close_label),
                listener = object : DialogTwoButtonVerticalListener {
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
        // The library flag is set before the main activity starts, so it is already in place when
        // the main screen opens with the back stack cleared.
        mViewModel.navigateToLibraryEvent.observe(this) {
            BottomBarNavigator.setIsShowLibrary(true)
            startMainActivityWithClearTop()
        }

        // The loading dialog is shown and hidden by separate events.
        mViewModel.showDialogLoading.observe(this) {
            showLoading()
        }
        mViewModel.hideDialogLoading.observe(this) {
            dismissDialogLoading()
        }

        mViewModel.hideDialogLoading.observe(this) {
            dismissDialogLoading()
        }

        mSharedViewModel.enablePullToRefresh.observe(this) {
            binding.refreshLayout.isEnabled = it
        }
    }

    /**
     * offscreenPageLimit equals the page count, so every tab's page stays created. The two
     * listeners keep the tabs and the pager in step: a swipe selects the matching tab, and a tab
     * tap scrolls the pager with animation.
     */
    private fun initViewPager(id: String) {
        val pagerAdapter = UserProfilePagerAdapter(supportFragmentManager, lifecycle, id)
        binding.vpUserProfile.offscreenPageLimit = pagerAdapter.itemCount
        binding.vpUserProfile.adapter = pagerAdapter
        binding.vpUserProfile.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tbUserProfile.selectTab(binding.tbUserProfile.getTabAt(position))
            }
        })
        binding.tbUserProfile.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vpUserProfile.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Runs right after initViewPager, so the adapter exists when currentItem is set. The tab extra
     * maps to a page index: Promotion is 3, NewArrivals 2 and BestSellers 1; any other value,
     * including the one read when the extra is missing, lands on 0.
     */
    private fun handleTab() {
        tab =
            NotificationClickActionUserTab.safeValueOf(intent.getStringExtra(EXTRA_USER_TAB) ?: "")
        when (tab) {
            NotificationClickActionUserTab.Promotion -> {
                binding.vpUserProfile.currentItem = 3
            }
            NotificationClickActionUserTab.NewArrivals -> {
                binding.vpUserProfile.currentItem = 2
            }
            NotificationClickActionUserTab.BestSellers -> {
                binding.vpUserProfile.currentItem = 1
            }
            else -> {
                binding.vpUserProfile.currentItem = 0
            }
        }
    }

    /**
     * Asks for any image that can be opened as a stream, through a chooser with a fixed title.
     */
    internal fun pickFromGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        val important = Intent.createChooser(intent, "เลือกรูปภาพ")
        resultSelectPicture.launch(important)
    }

    /**
     * The image file is created first; if that throws IOException, a toast is shown and no camera
     * is launched. The FileProvider URI passed as EXTRA_OUTPUT lets the camera app write into the
     * file. The URI is stored in the field before launch because resultCamera reads the field, not
     * this local.
     */
    internal fun callCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(packageManager)
        var photoFile: File? = null

        try {
            photoFile = FileUtil().createImageFile(this)
        } catch (ex: IOException) {
            // Error occurred while creating the File
            binding.root.toastFail(this, getString(R.string.toast_unexpected_error))
            return
        }
        val photoURI: Uri = FileProvider.getUriForFile(
            this,
            "com.example.android.fileprovider",
            photoFile!!
        )
        this.photoURI = photoURI
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        resultCamera.launch(takePictureIntent)
    }

    private val ELVORA_IMAGE = "elvora_image"

    /**
     * The crop output always goes to the same file name plus ".jpeg" in cacheDir, so each crop
     * overwrites the previous output.
     */
    private fun startCropActivity(uri: Uri) {
        val destinationFileName = if (isCoverImage) {
            ELVORA_IMAGE
        } else ELVORA_IMAGE

        var uCrop = UCrop.of(uri, Uri.fromFile(File(cacheDir, destinationFileName + ".jpeg")))
        uCrop = basicConfig(uCrop)
        val intent = uCrop.getIntent(this)
        resulUCrop.launch(intent)

    }

    /**
     * A cover is cropped to 4:1 with a result of at most 2000x500; a profile image is cropped to
     * 1:1 with a result of at most 500x500. So a 4000x1000 cover selection comes back no larger
     * than 2000x500.
     */
    private fun basicConfig(uCrop: UCrop): UCrop {
        var uc = uCrop
        if (isCoverImage) {
            uc = uCrop.withAspectRatio(4f, 1f)
            uc = uc.withMaxResultSize(2000, 500)
        } else {
            uc = uCrop.withAspectRatio(1f, 1f)
            uc = uc.withMaxResultSize(500, 500)
        }
        return uc
    }

    /**
     * The same reload pair is used by pull-to-refresh, the account-settings result and the
     * purchase-error retry.
     */
    private fun onRefresh() {
        mViewModel.onRefresh()
        mSharedViewModel.onPullToRefresh()
    }

    /**
     * super runs first and then this dialog is shown; its top button is labelled read and opens
     * the library.
     */
    override fun purchaseSuccess(ebookId: String) {
        super.purchaseSuccess(ebookId)
        DialogUtils.showDialogTwoButtonWithTitle(
            mActivity = this,
            title = getString(R.string.in_app_purchase_success_title),
            content = getString(R.string.in_app_purchase_success_detail),
            drawableRes = R.drawable.purchase_ebook_01,
            buttonTopText = getString(R.string.read_label),
            buttonBottomText = getString(R.string.close_label),
            listener = object : DialogTwoButtonVerticalListener {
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

    /**
     * Closing the cannot-purchase error reloads both view models, so the page shows the current
     * purchase state.
     */
    override fun showErrorAndRefreshPage() {
        ActionErrorWithTitle.cannotPurchased(this) {
            mViewModel.onRefresh()
            mSharedViewModel.onPullToRefresh()
        }
    }
}
