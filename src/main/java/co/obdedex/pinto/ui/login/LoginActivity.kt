package co.obdedex.pinto.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import co.obdedex.core.base.BaseActivity
import co.obdedex.pinto.databinding.ActivityLoginBinding
import co.obdedex.pinto.ui.forgetpassword.ForgetPasswordActivity

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    override var layoutResource: Int = co.obdedex.pinto.R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // Create underlined text
        val text = "ลืมรหัสผ่าน"
        val spannableString = SpannableString(text)
        // The underline covers the whole string, from index 0 to its length, and flag 0 applies no
        // extra span behaviour.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)

        // Set text to TextView
        binding.tvForgetPassword.text = spannableString

        // Open the forget password screen on click
        binding.tvForgetPassword.setOnClickListener {
            // The forgot-password screen is pushed on top, so returning from it lands back on
            // login.
            startActivity(Intent(this@LoginActivity, ForgetPasswordActivity::class.java))
        }
    }

    /**
     * Nothing is observed yet, so this is a no-op; the base class calls it before initView.
     */
    override fun subscribeLiveData() {
    }

}
