/*
 * Hosts a feed screen built from the launching intent's extras. The title extra, if present, goes
 * into the top bar. The feed id extra, if present, is passed to HomeFragment.newInstance, and that
 * fragment is placed in the container.
 */
package co.obdedex.pinto.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import co.obdedex.core.base.BaseActivity
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.ActivityFeedBinding

class FeedActivity : BaseActivity<ActivityFeedBinding>() {

    override var layoutResource: Int = R.layout.activity_feed

    public companion object {
        /**
         * Callers put these keys into the intent extras, and both values are read back as strings.
         */
        const val EXTRA_TITLE = "title"
        const val EXTRA_FEED_ID = "feed-id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = intent.extras?.getString(EXTRA_TITLE)
        title?.let {
            binding.topBar.text = title
        }

        val feedId = intent.extras?.getString(EXTRA_FEED_ID)
        // Without a feed id no fragment is added, so the container stays empty.
        feedId?.let { replaceFragment(HomeFragment.newInstance(feedId)) }
    }

    private fun replaceFragment(fragment : Fragment) {
        try {
            // The transaction replaces whatever fragment is in R.id.container. It is committed
            // asynchronously rather than executed immediately.
            supportFragmentManager.beginTransaction().run {
                replace(R.id.container, fragment)
                commit()
            }
        } catch (e: Exception) {

        }
    }
}
