/*
 * Shows the signed-in user's membership through a view model that Koin injects. onCreate starts
 * the error and navigation subscriptions, requests the current user, and then builds the Compose
 * UI. The UI reads userModel as state. Tapping "more" emits the user model into navigateToWebview
 * from a coroutine scoped to the composition. The collector started in subscribeLiveData then
 * builds the membership page URI and opens it, so each tap goes composition → view model stream →
 * activity.
 */
package co.obdedex.pinto.ui.accountsetting

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import co.obdedex.core.utils.WebUtil
import co.obdedex.pinto.ui.accountsetting.comoposable.MembershipDetailComposable
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable
import co.obdedex.pinto.utils.ActionError
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Membership screen: the signed-in user's package and its renew or expiry date, with a link to
 * the membership page.
 */
class MemberShipComposableActivity : AppCompatActivity() {
    /**
     * Resolved lazily by Koin on first access. Because it is a ViewModel, the same instance is
     * kept across configuration changes of this activity.
     */
    private val viewModel: MemberShipComposableViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscriptions are set up before the user is requested, so the navigation collector
        // is already running before any tap can emit into navigateToWebview.
        subscribeLiveData()
        // The result comes back only through userModel. Nothing is returned here.
        viewModel.getCurrentUser()

        setContent {
            val scope = rememberCoroutineScope()
            // observeAsState starts at null, so the detail composable gets a null model until the
            // first user value arrives.
            val userModel by viewModel.userModel.observeAsState()
            Column(
                modifier = Modifier.fillMaxHeight().background(colorResource(core.R.color.bg_base)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppBarComposable(
                    titleName = stringResource(core.R.string.membership_label),
                    contentEnd = {},
                    onClickBack = { finish() }
                )
                Spacer(modifier = Modifier.height(16.dp))
                // onClickMore does nothing while userModel is null, because let skips the launch.
                // Otherwise it emits the whole user model, although the collector never reads the
                // emitted value.
                MembershipDetailComposable(
                    model = userModel?.myMembershipModel,
                    onClickMore = {
                        userModel?.let { scope.launch { viewModel.navigateToWebview.emit(it) } }
                    }
                )
            }
        }
    }

    private fun subscribeLiveData() {
        viewModel.showError.observe(this) {
            ActionError.checkError(it, this)
        }
        // This coroutine lives in lifecycleScope. It is cancelled when the activity is destroyed,
        // and it keeps collecting while the activity is stopped.
        lifecycleScope.launch {
            viewModel.navigateToWebview.collect {
                // appendPath adds the string resource as one encoded path segment to a fixed base
                // address. Every emission opens this same page.
                val uri = Uri.parse("https://books.example/").buildUpon()
                    .appendPath(getString(core.R.string.web_path_pintopremium)).build()
                WebUtil.launchChromeCustomTabs(this@MemberShipComposableActivity, uri)
            }
        }
    }
}
