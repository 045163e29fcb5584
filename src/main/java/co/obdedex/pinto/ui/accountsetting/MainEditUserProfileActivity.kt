/*
 * Hosts one of four profile-editing fragments in a single container, picked either by a page name
 * in the launching intent or later by names the view model emits. On start, initInstance reads the
 * page extra and builds the matching fragment from plain intent extras. After that,
 * subscribeLiveData reacts to navigation events by building fragments from the view model's user
 * profile instead. Every swap goes through replaceFragment. A back event from the view model
 * finishes the activity with RESULT_OK.
 */
package co.obdedex.pinto.ui.accountsetting

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import co.obdedex.core.base.BaseActivity
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.ActivityMainEditProfileBinding
import co.obdedex.pinto.ui.accountsetting.fragment.EditDisplayNameFragment
import co.obdedex.pinto.ui.accountsetting.fragment.EditEmailFragment
import co.obdedex.pinto.ui.accountsetting.fragment.EditPasswordFragment
import co.obdedex.pinto.ui.accountsetting.fragment.EditUsernameFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainEditUserProfileActivity : BaseActivity<ActivityMainEditProfileBinding>() {
    companion object {
        /**
         * Key of the intent extra that holds the page name, which is compared against the fragment
         * names as plain strings.
         */
        private const val PAGE = "edit-profile-page"

        fun newInstance(): MainEditUserProfileActivity = MainEditUserProfileActivity()
    }

    /**
     * Resolved lazily through Koin on first access, so it is first created when subscribeLiveData
     * reads it.
     */
    private val mViewModel: MainEditUserProfileViewModel by viewModel()

    override var layoutResource: Int = R.layout.activity_main_edit_profile

    /**
     * Assigned only in initInstance, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentPage: String

    override fun initInstance() {
        super.initInstance()
        // A missing extra becomes an empty string, which matches no branch below, so no fragment
        // is added and the container stays empty.
        currentPage = intent.getStringExtra(PAGE) ?: ""
        if (currentPage == "EditEmailFragment") {
            // Each absent boolean extra defaults to false and an absent email to an empty string,
            // so the fragment always gets non-null values.
            replaceFragment(EditEmailFragment.newInstance(
                loginWithFB = intent.getBooleanExtra("user-model-login-type", false),
                email = intent.getStringExtra("user-model-email") ?: "",
                hasPassword = intent.getBooleanExtra("user-model-has-password", false),
                mustVerifyEmail = intent.getBooleanExtra("user-model-must-verify-email", false)
            ))
        } else if (currentPage == "EditPasswordFragment") {
            replaceFragment(EditPasswordFragment.newInstance(
                isLoginWithFB = intent.getBooleanExtra("user-model-login-type", false),
                hasPassword = intent.getBooleanExtra("user-model-has-password", false),
                email = intent.getStringExtra("user-model-email") ?: "",
                mustVerifyEmail = intent.getBooleanExtra("user-model-must-verify-email", false)
            ))
        } else if (currentPage == "EditDisplayNameFragment") {
            replaceFragment(EditDisplayNameFragment.newInstance(
                displayName = intent.getStringExtra("display-name-extra") ?: ""
            ))
        } else if (currentPage == "EditUsernameFragment") {
            replaceFragment(EditUsernameFragment.newInstance(
                username = intent.getStringExtra("user-model-username") ?: "",
                usernameChangeable = intent.getBooleanExtra("user-model-username-changeable", false)
            ))
        }
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        // The result intent carries no extras, so the caller learns only that editing ended with
        // RESULT_OK.
        mViewModel.onBackPressed.observe(this, Observer {
            val returnIntent = Intent()
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        })

        mViewModel.navigateToFragmentEvent.observe(this, Observer { fragmentClass ->
            if (fragmentClass == null) return@Observer
            // Names must match exactly, and an unknown name does nothing.
            when (fragmentClass) {
                "EditEmailFragment" -> {
                    // Arguments come from the view model's current profile rather than the intent,
                    // so they reflect any changes made since launch.
                    replaceFragment(
                            EditEmailFragment.newInstance(
                                    mViewModel.getUserProfile().connectedFacebook,
                                    mViewModel.getUserProfile().email ?: "",
                                    mViewModel.getUserProfile().hasPassword,
                                    mViewModel.getUserProfile().mustVerifyEmail
                            )
                    )
                }

                "EditPasswordFragment" -> {
                    replaceFragment(
                            EditPasswordFragment.newInstance(
                                    mViewModel.getUserProfile().connectedFacebook,
                                    mViewModel.getUserProfile().hasPassword,
                                    mViewModel.getUserProfile().email,
                                    mViewModel.getUserProfile().mustVerifyEmail
                            )
                    )
                }

                "EditDisplayNameFragment" -> {
                    replaceFragment(
                            EditDisplayNameFragment.newInstance(
                                    mViewModel.getUserProfile().displayName ?: ""
                            )
                    )
                }

                "EditUsernameFragment" -> {
                    replaceFragment(
                            EditUsernameFragment.newInstance(
                                    mViewModel.getUserProfile().username ?: "",
                                    mViewModel.getUserProfile().canChangeUsername
                            )
                    )
                }
            }
        })
    }

    private fun replaceFragment(fragment: Fragment) {
        // Each swap is pushed on the back stack without a name, so a back press first undoes the
        // latest swap before it reaches the activity.
        supportFragmentManager.beginTransaction().replace(binding.mainEditContainer.id, fragment).addToBackStack(null).commit()
    }
}
