/*
 * Shows the signed-in user's account settings (username, display name, email, a password mask,
 * Facebook link state and membership) and sends each button to the screen that edits it.
 * initInstance wires the click listeners and the Facebook login callback, then asks the view model
 * for the current user. subscribeLiveData reacts to the view model's events: initDefaultData fills
 * the views, and the navigate events start other activities. The profile edit screens are started
 * through resultMainEditUserProfile, and a RESULT_OK return reloads the user, which publishes
 * initDefaultData again and redraws the screen. Facebook login results come back through
 * onActivityResult into callbackManager, whose success callback passes the token to
 * connectFacebook.
 */
package co.obdedex.pinto.ui.accountsetting

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import co.obdedex.core.base.BaseActivity
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.ActivityAccountSettingBinding
import co.obdedex.pinto.ui.deleteaccount.DeleteAccountActivity
import co.obdedex.pinto.ui.handlesubscription.HandleSubscriptionComposableActivity
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.utils.DialogUtils.Companion.DialogTwoButtonListener
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import core.R as CoreR

/**
 * The buttons use this activity as their click listener, and onClick matches each one by view
 * identity.
 */
class AccountSettingActivity : BaseActivity<ActivityAccountSettingBinding>() {

    override var layoutResource: Int = R.layout.activity_account_setting
    /**
     * Null until initInstance creates it, so onActivityResult uses a safe call and
     * registerCallback relies on the creation order in initInstance.
     */
    private var callbackManager: CallbackManager? = null
    val viewModel by viewModel<AccountSettingViewModel>()

    companion object {
        // Extra key that names the fragment the edit screen opens with. Its values are the
        // fragment class names as plain strings.
        private const val PAGE = "edit-profile-page"
        const val USER_MODEL_USERNAME = "user-model-username"
        const val USER_MODEL_USERNAME_CHANGEABLE = "user-model-username-changeable"
        // Despite its name, this key carries the model's connectedFacebook boolean.
        const val USER_MODEL_LOGIN_WITH_FB = "user-model-login-type"
        const val USER_MODEL_EMAIL = "user-model-email"
        const val USER_MODEL_HAS_PASSWORD = "user-model-has-password"
        const val USER_MODEL_MUST_VERIFY_EMAIL = "user-model-must-verify-email"
    }


    override fun initInstance() {
        super.initInstance()
        // Must run before registerCallback below, which dereferences callbackManager with !!.
        callbackManager = CallbackManager.Factory.create()
        viewModel.getCurrentUser()


        // Gives the Facebook row its connected look up front. Once the user loads, the
        // initDefaultData observer calls either initConnectFacebook or initDisconnectFacebook to
        // match the model.
        viewModel.initConnectFacebook.call()

        binding.btnEditUsername.setOnClickListener(this)
        binding.btnEditDisplayname.setOnClickListener(this)
        binding.btnEditEmail.setOnClickListener(this)
        binding.btnEditPassword.setOnClickListener(this)
        binding.btnMemberShip.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnConnectFacebook.setOnClickListener(this)
        binding.btnDisconnectFacebook.setOnClickListener(this)
        binding.btnHandleSubscription.setOnClickListener(this)

        // Only a successful login reaches the view model. Cancel and error leave the Facebook row
        // as it was.
        binding.facebookLoginButton.registerCallback(callbackManager!!, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                viewModel.connectFacebook(result.accessToken.token)
            }

            override fun onCancel() {

            }

            override fun onError(error: FacebookException) {

            }
        })

        // This button uses its own lambda listener and is not handled in onClick.
        binding.btnDeleteAccount.setOnClickListener {
            viewModel.onNavigateToDeleteAccountActivity()
        }
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()

        // Runs on every user publish, including the reload after an edit screen returns RESULT_OK,
        // so each view is set in both branches.
        viewModel.initDefaultData.observe(this) { model ->
            binding.tvUserName.setText(model.username)
            binding.tvDisplayName.setText(model.displayName)
            binding.tvEmail.setText(model.email)
            // The real password is never shown. A user with a password always sees the same fixed
            // mask, and a user without one sees empty text.
            if (model.hasPassword) {
                binding.tvPassword.setText("************")
            }else {
                binding.tvPassword.setText("")
            }
            // Reuses the two events so that the Facebook row's styling lives only in their
            // observers.
            if (model.connectedFacebook) {
                viewModel.initConnectFacebook.call()
            }else {
                viewModel.initDisconnectFacebook.call()
            }

            // The tertiary colour and the disabled edit button below go together. When
            // canChangeUsername is false, the username looks dimmed and cannot be tapped.
            if (model.canChangeUsername) {
                binding.tvUserName.setTextColor(getColor(CoreR.color.warm_black_01_label_primary))
            }else {
                binding.tvUserName.setTextColor(getColor(CoreR.color.warm_black_03_label_tertiary))
            }

            binding.btnEditUsername.isEnabled = model.canChangeUsername

            initMemberShip(model)
        }

        // Leaves exactly one of the connect and disconnect buttons visible, and
        // initDisconnectFacebook does the reverse.
        viewModel.initConnectFacebook.observe(this) {
            binding.ivFacebook.setImageDrawable(ContextCompat.getDrawable(this, CoreR.drawable.icon_facebook))
            binding.tvFacebook.setTextColor(
                ContextCompat.getColor(
                    this,
                    CoreR.color.warm_black_01_label_primary
                )
            )
            goneView(binding.btnConnectFacebook)
            visibleView(binding.btnDisconnectFacebook)
        }

        viewModel.initDisconnectFacebook.observe(this) {
            binding.ivFacebook.setImageDrawable(ContextCompat.getDrawable(this, CoreR.drawable.icon_facebook_disable))
            binding.tvFacebook.setTextColor(
                ContextCompat.getColor(
                    this,
                    CoreR.color.warm_black_03_label_tertiary
                )
            )
            visibleView(binding.btnConnectFacebook)
            goneView(binding.btnDisconnectFacebook)

        }

        // Edit screens go through resultMainEditUserProfile so that saving there refreshes this
        // screen. A null display name is sent as an empty string.
        viewModel.navigateToEditDisplayEvent.observe(this) { model ->
            val intent = Intent(this, MainEditUserProfileActivity::class.java)
            intent.putExtra(PAGE, "EditDisplayNameFragment")
            intent.putExtra("display-name-extra", model.displayName ?: "")
            resultMainEditUserProfile.launch(intent)
        }

        viewModel.navigateToEditUsernameEvent.observe(this) { model ->
            val intent = Intent(this, MainEditUserProfileActivity::class.java)
            intent.putExtra(PAGE, "EditUsernameFragment")
            intent.putExtra(USER_MODEL_USERNAME, model.username)
            intent.putExtra(USER_MODEL_USERNAME_CHANGEABLE, model.canChangeUsername)
            resultMainEditUserProfile.launch(intent)
        }

        // The email and password screens receive the same four extras and differ only in the PAGE
        // value.
        viewModel.navigateToEditEmailEvent.observe(this) { model ->
            val intent = Intent(this, MainEditUserProfileActivity::class.java)
            intent.putExtra(PAGE, "EditEmailFragment")
            intent.putExtra(USER_MODEL_LOGIN_WITH_FB, model.connectedFacebook)
            intent.putExtra(USER_MODEL_EMAIL, model.email)
            intent.putExtra(USER_MODEL_HAS_PASSWORD, model.hasPassword)
            intent.putExtra(USER_MODEL_MUST_VERIFY_EMAIL, model.mustVerifyEmail)
            resultMainEditUserProfile.launch(intent)
        }

        viewModel.navigateToEditPasswordEvent.observe(this) { model ->
            val intent = Intent(this, MainEditUserProfileActivity::class.java)
            intent.putExtra(PAGE, "EditPasswordFragment")
            intent.putExtra(USER_MODEL_LOGIN_WITH_FB, model.connectedFacebook)
            intent.putExtra(USER_MODEL_EMAIL, model.email)
            intent.putExtra(USER_MODEL_HAS_PASSWORD, model.hasPassword)
            intent.putExtra(USER_MODEL_MUST_VERIFY_EMAIL, model.mustVerifyEmail)
            resultMainEditUserProfile.launch(intent)
        }

        // These screens use plain startActivity, so returning from them does not reload the user.
        viewModel.navigateToDeleteAccountEvent.observe(this) { _ ->
            val intent = Intent(this, DeleteAccountActivity::class.java)
            startActivity(intent)
        }

        viewModel.navigateToMemberShipEvent.observe(this) { _ ->
            val intent = Intent(this, MemberShipComposableActivity::class.java)
            startActivity(intent)
        }

        viewModel.navigateToHandleSubscriptionEvent.observe(this) { _ ->
            val intent = Intent(this, HandleSubscriptionComposableActivity::class.java)
            startActivity(intent)
        }

    }

    /**
     * With isMembership == true, a null flag counts as not a member. For example, isMembership
     * true with nextPackageRenewedAt null gives the one-time text in the primary colour.
     * isMembership null, or a null myMembershipModel, gives the no-package text in the tertiary
     * colour.
     */
    fun initMemberShip(userModel: UserModel) {
        if (userModel.isMembership == true && userModel.myMembershipModel != null) {
            binding.tvMemberShip.setTextColor(ContextCompat.getColor(this, CoreR.color.warm_black_01_label_primary))

            val me = userModel.myMembershipModel!!
            // A non-null next renewal time is what marks the package as auto-renewing.
            if (me.nextPackageRenewedAt != null) {
                binding.tvMemberShip.text = getString(CoreR.string.membership_auto_renew_package)
            }else {
                binding.tvMemberShip.text = getString(CoreR.string.membership_one_time_package)
            }
        }else {
            binding.tvMemberShip.text = getString(CoreR.string.membership_no_package)
            binding.tvMemberShip.setTextColor(ContextCompat.getColor(this, CoreR.color.warm_black_03_label_tertiary))
        }
    }

    /**
     * super.onClick runs first for every view. Views not listed below get no extra handling.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            binding.btnEditUsername -> {
                viewModel.onNavigateToEditUsernameFragment()
            }

            binding.btnEditDisplayname -> {
                viewModel.onNavigateToDisplayNameFragment()
            }

            binding.btnEditEmail -> {
                viewModel.onNavigateToEditEmailFragment()
            }

            binding.btnEditPassword -> {
                viewModel.onNavigateToEditPasswordFragment()
            }

            binding.btnMemberShip -> {
                viewModel.onNavigateToMemberShipActivity()
            }

            binding.btnBack -> {
                onBackPressedResultOk()
            }

            binding.btnConnectFacebook -> {
                // Logging out clears the current Facebook token before the login button is
                // triggered, so the registered callback receives the token from a new login.
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut()
                }
                binding.facebookLoginButton.performClick()
            }

            binding.btnDisconnectFacebook -> {
                val title = getString(CoreR.string.edit_profile_facebook_disconnect)
                val content = getString(CoreR.string.edit_profile_facebook_disconnect_content)
                val buttonLeft = getString(CoreR.string.action_cancel)
                val buttonRight = getString(CoreR.string.action_confirm)
                // Only the confirm button calls disconnectFacebook, after dismissing the dialog.
                // Cancel just dismisses it.
                DialogUtils.showDialogTwoButtonWithoutImage(
                    this,
                    title,
                    content,
                    buttonLeft,
                    buttonRight,
                    object : DialogTwoButtonListener {
                        override fun onButtonLeftClick(dialog: AppCompatDialog) {
                            dialog.dismiss()
                        }

                        override fun onButtonRightClick(dialog: AppCompatDialog) {
                            dialog.dismiss()
                            viewModel.disconnectFacebook()
                        }

                    })
            }

            binding.btnHandleSubscription -> {
                viewModel.onNavigateToHandleSubscription()
            }

        }
    }

    /**
     * Always reports RESULT_OK with an empty intent to the caller, whether or not anything was
     * edited.
     */
    override fun onBackPressed() {
        val returnIntent = Intent()
        setResult(RESULT_OK, returnIntent)
        super.onBackPressed()
    }


    /**
     * Forwards the result to callbackManager before super, so the Facebook SDK can route its login
     * result to the callback registered in initInstance.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Registered as a property initializer, so it runs during construction, before the activity
     * starts, as registerForActivityResult requires. Results other than RESULT_OK leave the shown
     * data unchanged.
     */
    private val resultMainEditUserProfile = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getCurrentUser()
        }
    }
}
