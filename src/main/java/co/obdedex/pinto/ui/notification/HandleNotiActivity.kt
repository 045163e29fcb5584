/*
 * Turns notification extras into a web link. It reads a url path and an optional user id from the
 * launching intent, opens a view intent for the built address, and then finishes itself straight
 * away.
 */
package co.obdedex.pinto.ui.notification

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import co.obdedex.core.base.BaseActivity
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.ActivityHandleNotiBinding

class HandleNotiActivity : BaseActivity<ActivityHandleNotiBinding>() {

    override var layoutResource = R.layout.activity_handle_noti

    companion object {
        const val EXTRA_URL = "url_link"
        const val USERID = "user_io"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = intent.getStringExtra(EXTRA_URL) ?: ""
        val userId = intent.getStringExtra(USERID) ?: ""

        Intent(Intent.ACTION_VIEW).run {

            // A missing extra becomes an empty string above, so it also leaves the userId query
            // off.
            if (userId.isBlank()) {
                data = Uri.parse("https://reader.example//${url}")
            } else {
                data = Uri.parse("https://reader.example//${url}?userId=${userId}")
            }
            startActivity(this)
        }

        finish()
    }
}
