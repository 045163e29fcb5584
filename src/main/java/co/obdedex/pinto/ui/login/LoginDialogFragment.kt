/*
 * Runs a sign-in dialog. Its buttons feed the typed username and password, or a Facebook access
 * token, into LoginViewModel. LiveData observers turn the view model's validation, loading,
 * success and error events into field warnings or calls on the caller's LoginDialogListener.
 * setListener should come before the dialog shows, because each event goes only to the listener
 * held at that moment and is dropped when there is none. Registration runs through an
 * activity-result launcher whose OK result passes the returned email on and closes the dialog.
 * Facebook's answer reaches its CallbackManager through onActivityResult.
 */
package co.obdedex.pinto.ui.login

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.FragmentLoginBinding
import co.obdedex.pinto.ui.forgetpassword.ForgetPasswordActivity
import co.obdedex.pinto.ui.login.viewmodel.LoginViewModel
import co.obdedex.pinto.ui.register.RegisterActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-in dialog: username or email with a password, or Facebook; links to the register and
 * forgot-password screens. The caller's listener hears about loading, success, failure, a
 * registration made from here and the dialog closing.
 */
class LoginDialogFragment : DialogFragment() {

    /**
     * Every call on this is made through a nullable reference, so with no listener set the events
     * are dropped rather than failing.
     */
    interface LoginDialogListener {
        fun loading()
        fun dismissLoading()
        fun loginSuccess()
        fun loginFail(message: String)
        fun dismiss()
        fun onRegisterSuccess(email: String)
    }

    /**
     * Assigned in onCreateView; since it is lateinit, reading it before the view exists throws.
     */
    lateinit var binding: FragmentLoginBinding

    /**
     * Resolved lazily through Koin and scoped to this fragment, so it lives as long as the dialog
     * fragment does.
     */
    private val loginViewModel: LoginViewModel by viewModel()

    private var listener: LoginDialogListener? = null

    /**
     * Replaced by a fresh instance on each Facebook attempt; onActivityResult forwards to
     * whichever one is current and does nothing before the first attempt.
     */
    private var callbackManager: CallbackManager? = null

    companion object {
        fun newInstance(): LoginDialogFragment {
            // The bundle stays empty, because the dialog takes no arguments.
            val args = Bundle()
            val fragment = LoginDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    fun setListener(listener: LoginDialogListener) {
        this.listener = listener
    }

    /**
     * Registered as a property initialiser because the Activity Result API only accepts
     * registration before the fragment reaches STARTED.
     */
    private val resultRegisterActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A missing extra becomes an empty string, so onRegisterSuccess never gets null. A
            // cancelled registration leaves the dialog open and tells the listener nothing.
            val email = it.data?.getStringExtra(RegisterActivity.EMAIL_EXTRA)
            listener?.onRegisterSuccess(email ?: "")
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container; the dialog window adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, co.obdedex.pinto.R.layout.fragment_login, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps use binding and viewLifecycleOwner, which only exist once the view has been
        // created.
        subscribeLiveData()
        init()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs however the dialog closes: back press, outside tap, or the dismiss() calls after a
        // login or a registration.
        listener?.dismiss()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The Facebook SDK returns its login result through this activity callback; the
        // CallbackManager routes it to the FacebookCallback registered in loginWithFacebook.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun init() {
        binding.btnLogin.setOnClickListener {
            // Both fields are copied into the view model right before the call, so the request
            // always uses the text as it stands at the tap.
            loginViewModel.setUsername(binding.edtUsername.text.toString())
            loginViewModel.setPassword(binding.edtPassword.text.toString())
            loginViewModel.callServiceLoginWithEmail()
        }
        binding.btnFacebookLogin.setOnClickListener {
            loginWithFacebook()
        }
        binding.tvForgetPassword.setOnClickListener {
            startActivity(Intent(requireContext(), ForgetPasswordActivity::class.java))
        }
        binding.tvRegister.setOnClickListener {
            // Goes through the result launcher so that a finished registration can come back here
            // with its email.
            resultRegisterActivity.launch(Intent(requireContext(), RegisterActivity::class.java))
        }
    }

    /**
     * Facebook hands back an access token, which the view model trades for the store's own token.
     * Without a Facebook app set up the SDK refuses, and the refusal goes to loginFail.
     */
    private fun loginWithFacebook() {
        try {
            val manager = LoginManager.getInstance()
            callbackManager = CallbackManager.Factory.create()
            // The callback is registered on the LoginManager singleton with the new
            // CallbackManager, so the result of this attempt is delivered to this object.
            manager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // Only the token string is passed on. The store login's outcome comes back
                    // through the LiveData observed in subscribeLiveData, not through this
                    // callback.
                    loginViewModel.loginWithFacebook(result.accessToken.token)
                }

                override fun onCancel() {}

                override fun onError(error: FacebookException) {
                    listener?.loginFail(error.message ?: "")
                }
            })
            // Asks for the public profile and email permissions; the answer arrives later through
            // onActivityResult.
            manager.logInWithReadPermissions(this, listOf("public_profile", "email"))
        } catch (e: FacebookException) {
            // An exception without a message is reported as an empty string.
            listener?.loginFail(e.message ?: "")
        }
    }

    private fun subscribeLiveData() {
        // Each validation flag drives its own warning line: true hides it, while false sets the
        // warning text and shows it.
        loginViewModel.usernameValidated.observe(viewLifecycleOwner) { isValid ->
            if (isValid) {
                binding.tvUsernameError.goneView()
            } else {
                binding.tvUsernameError.text = getString(core.R.string.login_username_warning)
                binding.tvUsernameError.visibleView()
            }
        }
        loginViewModel.passwordValidated.observe(viewLifecycleOwner) { isValid ->
            if (isValid) {
                binding.tvPasswordError.goneView()
            } else {
                binding.tvPasswordError.text = getString(core.R.string.login_password_warning)
                binding.tvPasswordError.visibleView()
            }
        }
        // One boolean stream drives both listener calls, so the host's loading indicator follows
        // the view model exactly.
        loginViewModel.isShowListenerLoadingEvent.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) listener?.loading() else listener?.dismissLoading()
        }
        // Dismissed first: the listener may switch away from (and detach) the fragment that hosts this dialog.
        loginViewModel.loginSuccess.observe(viewLifecycleOwner) {
            dismiss()
            listener?.loginSuccess()
        }
        // This error stream and showError both end in loginFail without closing the dialog, so the
        // user can correct the input and try again.
        loginViewModel.showErrorInvalidUsernamePassword.observe(viewLifecycleOwner) {
            listener?.loginFail(it)
        }
        loginViewModel.showError.observe(viewLifecycleOwner) {
            listener?.loginFail(it)
        }
        // Only the emission matters: its value is ignored, and the current context is handed to
        // tagRegisterSuccessEvent.
        loginViewModel.checkFirstRegisteredWithFacebookResult.observe(viewLifecycleOwner) {
            loginViewModel.tagRegisterSuccessEvent(requireContext())
        }
    }
}
