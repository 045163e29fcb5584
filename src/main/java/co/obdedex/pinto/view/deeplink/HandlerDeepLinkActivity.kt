/*
 * Receives a deep link when the activity is created or reused, passes its string form to
 * HandlerDeepLinkViewModel, and turns that view model's navigation events into activity launches.
 * One call can fire two events, the main-screen event and then a content event, so two screens may
 * be started in a row.
 */
package co.obdedex.pinto.view.deeplink

import android.content.Intent
import android.os.Bundle
import co.obdedex.core.base.BaseActivity
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.ActivityHandlerDeepLinkBinding
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.ui.review.EbookReviewToGetGCComposableActivity
import co.obdedex.pinto.ui.userprofile.UserProfileActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class HandlerDeepLinkActivity : BaseActivity<ActivityHandlerDeepLinkBinding>() {

    override var layoutResource: Int = R.layout.activity_handler_deep_link

    val mViewModel: HandlerDeepLinkViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the intent has no data, Kotlin's nullable toString yields the text "null". That text
        // has no recognised first segment, so it ends in the main-screen route.
        mViewModel.handleDeepLink(this, intent.data.toString())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This uses the intent parameter rather than getIntent(), because Android does not replace
        // the stored intent on redelivery unless setIntent is called.
        mViewModel.handleDeepLink(this, intent.data.toString())
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        mViewModel.navigateToMainActivityEvent.observe(this) {
            // This can run just before a content launch from the same deep link, so the content
            // screen opens on top of the main one.
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        mViewModel.navigateToEbookDetailEvent.observe(this) {
            val intent = Intent(this, EbookDetailComposableActivity::class.java)
            intent.putExtra("ebookId", it)
            startActivity(intent)
        }
        mViewModel.navigateToMyReviewEvent.observe(this) {
            val intent =
                Intent(this, EbookReviewToGetGCComposableActivity::class.java)
            // The tab number comes straight from the view model, which only sends 2.
            intent.putExtra("extra-select-tab", it)
            startActivity(intent)
        }
        mViewModel.navigateToUserProfileEvent.observe(this) {
            val intent = Intent(this, UserProfileActivity::class.java)
            intent.putExtra("extra-user-name", it)
            startActivity(intent)
        }
    }
}
