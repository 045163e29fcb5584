/*
 * Shows the user's upcoming ebooks as a pull-to-refresh list and reacts to one-shot view model
 * events. The list loads on creation, on every pull and after a successful login or registration.
 * ObserveEvent turns those events into error dialogs, a login dialog, snackbars and navigation.
 * Follow changes made on the product set screen come back through an activity result and are
 * passed to the view model one by one.
 */
package co.obdedex.pinto.ui.upcoming

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.compose.ShowSuccessToast
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.productset.ProductSetComposableActivity
import co.obdedex.pinto.ui.upcoming.composable.UpcomingListComposable
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpcomingComposableActivity : AppCompatActivity() {
    /**
     * Provided by Koin; the same instance feeds the list composable and every event observer
     * below.
     */
    private val viewModel: UpcomingComposableViewModel by viewModel()
    /**
     * Starts the ebook detail screen; whatever that screen returns is ignored.
     */
    private val resultEbookDetail = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    // Applies follow state changes made on the product set screen
    private val resultProductSet = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // Each pair holds an id and its new follow flag, so ("a1", true) becomes
                // updateDataFormProductSet("a1", true), applied in list order.
                val isFollowChange = data.getSerializableExtra("update_is_follow") as java.util.ArrayList<Pair<String, Boolean>>
                for (item in isFollowChange) {
                    viewModel.updateDataFormProductSet(item.first, item.second)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first load starts before the content is set, so the refresh indicator may already be
        // on when the first frame is drawn.
        viewModel.getUpcomingEbooks()
        setContent {
            val isAvailable by viewModel.isRefreshing.observeAsState()
            // Before isRefreshing emits it reads as null, which is treated as not refreshing so
            // the indicator stays hidden.
            val stateRefreshing = rememberSwipeRefreshState(isAvailable ?: false)
            // remember keeps one host across recompositions, so the snackbars from ObserveEvent
            // and ShowSuccessToast share it.
            val snackBarHostState = remember { SnackbarHostState() }
            // Called inside composition so its event hooks stay active as long as the content
            // does.
            ObserveEvent(snackBarHostState)
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(colorResource(id = core.R.color.bg_base)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AppBarComposable(
                    titleName = "เร็วๆ นี้",
                    backgroundColor = core.R.color.bg_base,
                    contentEnd = {},
                    onClickBack = { finish() }
                )
                Spacer(modifier = Modifier.height(16.dp))
                // A pull runs the same load as onCreate, and the indicator follows isRefreshing
                // from the view model.
                SwipeRefresh(
                    state = stateRefreshing,
                    onRefresh = { viewModel.getUpcomingEbooks() },
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                ) {
                    UpcomingListComposable(viewModel = viewModel)
                }
            }
            // Drawn after the column so it uses the host state created above.
            ShowSuccessToast(snackBarHostState)
        }
    }

    /**
     * Routes each view model event to one action, so every new event stream needs its own OnEvent
     * entry here to have any effect.
     */
    @Composable
    private fun ObserveEvent(snackBarHostState: SnackbarHostState) {
        // showSnackbar suspends until the snackbar is gone, so it runs in a scope tied to this
        // composition rather than blocking the event handler.
        val coroutineScope = rememberCoroutineScope()

        OnEvent(viewModel.showDialogNoInternetForCompose) {
            ActionError.noInternetError(this@UpcomingComposableActivity)
        }
        OnEvent(viewModel.showErrorForCompose) {
            ActionError.checkError(it, this@UpcomingComposableActivity)
        }
        OnEvent(viewModel.openLoginDialogEvent) {
            openLoginDialog()
        }
        OnEvent(viewModel.followEBooksSuccess) {
            coroutineScope.launch {
                snackBarHostState.showSnackbar(
                    message = getString(core.R.string.upcoming_follow_ebook_success),
                    duration = SnackbarDuration.Short
                )
            }
        }
        OnEvent(viewModel.unFollowEBooksSuccess) {
            coroutineScope.launch {
                snackBarHostState.showSnackbar(
                    message = getString(core.R.string.upcoming_unfollow_ebook_success),
                    duration = SnackbarDuration.Short
                )
            }
        }
        OnEvent(viewModel.intentToEbookDetail) {
            val intent = Intent(this@UpcomingComposableActivity, EbookDetailComposableActivity::class.java)
            intent.putExtra("ebookId", it)
            resultEbookDetail.launch(intent)
        }
        // Only the first element of the payload is sent as the set id; the extra flag asks that
        // screen to open on its upcoming tab, and its result returns to resultProductSet.
        OnEvent(viewModel.intentToProductSet) {
            val intent = Intent(this@UpcomingComposableActivity, ProductSetComposableActivity::class.java)
            intent.putExtra("product_set_id", it.first)
            intent.putExtra("isOpenTabUpcoming", true)
            resultProductSet.launch(intent)
        }
    }

    /**
     * Successful login and successful registration both reload the list so it matches the new
     * account, a failure goes to the shared error handling, and the loading and dismiss callbacks
     * do nothing.
     */
    private fun openLoginDialog(){
        DialogUtils.loginDialog(supportFragmentManager, object : LoginDialogFragment.LoginDialogListener {
            override fun loading() {}

            override fun dismissLoading() {}

            override fun loginSuccess() {
                viewModel.getUpcomingEbooks()
            }

            override fun dismiss() {}

            override fun loginFail(message: String) {
                ActionError.checkError(message = message, activity = this@UpcomingComposableActivity)
            }

            override fun onRegisterSuccess(email: String) {
                viewModel.getUpcomingEbooks()
            }
        })
    }
}
