/*
 * Shows the user's e-book wishlist as Compose UI inside a fragment, with a toolbar, a
 * pull-to-refresh content area and a footer that appears only in multi-select mode. onCreateView
 * builds a ComposeView that observes LiveData from the fragment's own view model: mode,
 * edit-button state, refresh flag and list state. User actions call methods on that view model.
 * Its replies come back as one-shot events, and InitEvent collects them into toasts, dialogs, a
 * browser checkout, purchase transaction requests and library navigation through the
 * activity-shared main and purchase view models. Login and registration results reload the
 * wishlist and also update shared user state.
 */
package co.obdedex.pinto.ui.wishlist

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.runtime.livedata.observeAsState
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.pinto.ui.base.compose.BaseBottomSheet
import co.obdedex.pinto.ui.base.compose.showAsBottomSheet
import co.obdedex.pinto.ui.base.compose.button.PintoButton
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.base.compose.view.EmptyStateComposable
import co.obdedex.pinto.ui.base.compose.view.NonLoginComposable
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.compose.ShowFailToast
import co.obdedex.pinto.ui.compose.ShowSuccessToast
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.home.MainListenerViewModel
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.main.MainViewModel
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.ui.purchase.PurchaseViewModel
import co.obdedex.pinto.ui.register.RegisterActivity
import co.obdedex.pinto.ui.wishlist.model.UiMyWishlistItem
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.utils.toastFail
import co.obdedex.pinto.utils.toastSuccess
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Plain fragment that hosts Compose content. State comes from a fragment-scoped view model, and
 * cross-screen effects go through view models that Koin shares with the host activity.
 */
class WishListComposeFragment : BaseComposableFragment() {

    /**
     * Scoped to this fragment by Koin's viewModel(), so its LiveData and pending events live as
     * long as this fragment's ViewModelStore.
     */
    val mViewModel: WishlistComposeViewModel by viewModel()
    /**
     * Activity-scoped through Koin's sharedViewModel(). Used here to refresh the user and home
     * data, update the FCM token, show the register-success modal and navigate to the library.
     */
    internal val mainViewModel: MainViewModel by sharedViewModel()
    /**
     * Activity-scoped, so a transaction request made from getTransactionEvent is carried on by
     * whatever observes this view model at the activity level.
     */
    val purchaseViewModel: PurchaseViewModel by sharedViewModel()
    val mainListernerViewModel: MainListenerViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The content is rebuilt whenever any LiveData read through observeAsState inside
        // setContent changes.
        return ComposeView(requireContext()).apply {
            setContent {
                // observeAsState returns null until the LiveData holds a value, which is why every
                // consumer below treats null as a fallback case.
                val wishlistModeState = mViewModel.wishlistModeState.observeAsState()
                val enableEditButton = mViewModel.enableEditButton.observeAsState()
                // Reading .value here makes this whole setContent block recompose when the refresh
                // flag changes.
                val isShowPullToRefresh = mViewModel.isShowPullToRefresh.observeAsState().value

                // Null before the first value counts as not refreshing. The spinner hides only
                // when the view model posts false.
                val swipeRefreshState = rememberSwipeRefreshState(isShowPullToRefresh ?: false)
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Fixed 56dp toolbar row. The title is weighted between two 85dp side slots.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth()
                    ) {
                        // This empty 85dp slot mirrors the 85dp end box so the weighted title
                        // stays centred on the full width. On a 400dp-wide screen, for example,
                        // the title gets 230dp starting at 85dp.
                        Spacer(modifier = Modifier.width(85.dp))
                        Box(modifier = Modifier.weight(1f)) {
                            PintoOpunText(
                                text = stringResource(id = co.obdedex.core.R.string.wish_list_title),
                                modifier = Modifier.fillMaxWidth(),
                                fontSize = 18.sp,
                                textAlign = TextAlign.Center,
                                color = colorResource(id = co.obdedex.core.R.color.warm_black_01_label_primary),
                                maxLines = 1,
                                TextOverflow.Ellipsis
                            )
                        }
                        Box(
                            modifier = Modifier.width(85.dp),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            // Both values may be null before the first emission. A null mode falls
                            // back to the normal-mode icon.
                            ToolbarIconEnd(
                                wishlistModeState.value,
                                enableEditButton.value
                            )
                        }
                    }

                    // A pull calls refresh() on the view model. Whether the indicator keeps
                    // spinning depends only on the isShowPullToRefresh value it posts back.
                    SwipeRefresh(
                        state = swipeRefreshState,
                        onRefresh = { mViewModel.refresh() },
                        Modifier.weight(1f).fillMaxHeight()
                    ) {
                        // ContentScreen observes the list state itself, so list updates are read
                        // inside that composable rather than at this level.
                        ContentScreen()
                    }
                    // Placed after the weighted refresh area so it sits at the bottom. It draws
                    // nothing unless the mode is MultiSelect.
                    FooterView()


                }

                // Called inside setContent so the event collectors live exactly as long as this
                // composition.
                InitEvent()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model posts no-internet failures as a LiveData event, which a Compose OnEvent does not collect.
        mViewModel.showDialogNoInternetEvent.observe(viewLifecycleOwner) {
            // Each emission shows the shared no-internet error handling on the host activity.
            ActionError.noInternetError(requireActivity())
        }
    }


    @Composable
    private fun ContentScreen() {
        val wishlistUiState = mViewModel.wishlistUiState.observeAsState()
        drawContent(wishlistUiState.value)
    }

    @Composable
    fun drawContent(state: WishlistUiState?) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .background(colorResource(id = co.obdedex.core.R.color.bg_base))
                .padding(top = 8.dp)
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            when (state) {
                is WishlistUiState.Loading -> {
                    LoadingScreen()
                }

                is WishlistUiState.Normal -> {
                    val data = state.data
                    if (data.isEmpty()) {
                        EmptyState()
                    } else {
                        MainScreen(data)
                    }
                }

                is WishlistUiState.NonLogin -> {
                    // The login button opens the login dialog. The register button starts
                    // RegisterActivity through resultRegisterActivity, whose callback handles both
                    // a finished registration and a switch to login.
                    NonLoginComposable(
                        Modifier.padding(16.dp),
                        onClickLogin = {
                            openLoginDialog()
                        },
                        onClickRegis = {
                            resultRegisterActivity.launch(Intent(requireActivity(), RegisterActivity::class.java))
                        }
                    )
                }
                else -> {
                    LoadingScreen()
                }
            }
        }

    }

    @Composable
    private fun ToolbarIconEnd(wishlistModeState: WishlistModeState?, enableEditButton: Boolean?) {
        // Only MultiSelect swaps the icon for the text button. Normal, null and any other mode
        // show the edit icon.
        when (wishlistModeState) {
            is WishlistModeState.Normal -> {
                ToolbarIconEndNormalMode(enableEditButton)
            }
            is WishlistModeState.MultiSelect -> {
                ToolbarIconEndMultiSelectMode()
            }
            else -> {
                ToolbarIconEndNormalMode(enableEditButton)
            }
        }
    }

    @Composable
    private fun ToolbarIconEndNormalMode(enableEditButton: Boolean?) {
        val modifier = Modifier
            .width(50.dp)
            .height(50.dp)
        // Enabled only when enableEditButton is true, so null keeps it disabled. A click moves the
        // view model to multi-select, which this toolbar and FooterView both observe.
        IconButton(
            onClick = {
                mViewModel.setToMultiSelectMode()
            },
            modifier = modifier,
            enabled = enableEditButton ?: false
        ) {
            ToolbarIconEndNormalModeContent(enableEditButton)
        }
    }

    @Composable
    @Preview(showBackground = true)
    private fun ToolbarIconEndMultiSelectMode() {
        Box(modifier = Modifier.padding(end = 8.dp), contentAlignment = Alignment.TopStart) {
            // Leaves multi-select through the view model. Once the mode LiveData changes, the
            // footer disappears and the edit icon returns.
            TextButton(onClick = {
                mViewModel.setToNormalMode()
            }) {
                ToolbarIconEndMultiSelectModeContent()
            }
        }

    }

    @Composable
    private fun LoadingScreen() {
        Box(
            modifier = Modifier.padding(horizontal = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn {
                // LoadingScreenItems() returns a function that is applied to this LazyListScope to
                // add the placeholder rows.
                LoadingScreenItems()(this)
            }
        }

    }

    @Composable
    private fun MainScreen(uiWishlist: List<UiMyWishlistItem>) {
        // Remembered string state handed to the item builders, so it survives recomposition of the
        // list while MainScreen stays composed.
        val showDialog = remember { mutableStateOf("") }
        // Remembered so the scroll position survives recomposition. The back handler and the
        // scroll-to-top lambdas share it.
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        // one-time start
        LaunchedEffect(Unit) {
            // Keyed on Unit, so it runs each time MainScreen enters composition. Switching to
            // loading or empty and back starts it again. ScrollToTopCollectLambda builds a suspend
            // lambda that is invoked right away inside the effect.
            ScrollToTopCollectLambda(coroutineScope, this@WishListComposeFragment, listState)()
        }

        // Active only while the list can scroll backward, so the first back press scrolls to the
        // top. Once at the top, back falls through to the next handler.
        BackHandler(
            enabled = listState.canScrollBackward,
            onBack = {
                ScrollToTopClickLambda(listState, coroutineScope)()
            }
        )

        LazyColumn(modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = 8.dp), state = listState) {
            // Rows receive the fragment so their callbacks can reach showDialogConfirmDelete, the
            // view models and resultActivity.
            mainScreenItems(uiWishlist, this@WishListComposeFragment, showDialog)
        }
    }


    @Composable
    fun EmptyState() {
        Box(
            modifier = Modifier.padding(top = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Shown only when the state is Normal with an empty list.
            EmptyStateComposable(
                modifier = Modifier, image = painterResource(id = co.obdedex.core.R.drawable.icon_empty_wish_list),
                description = stringResource(id = co.obdedex.core.R.string.wish_list_empty_ebook)
            )
        }
    }

    /**
     * Internal so row code can open it. The sheet is attached to the activity, and the same
     * dismiss callback goes to both the sheet and the confirm content, so a confirm action can
     * close the sheet itself.
     */
    internal fun showDialogConfirmDelete(ebookId: String) {
        requireActivity().showAsBottomSheet { dismiss ->
            BaseBottomSheet(
                title = stringResource(id = co.obdedex.core.R.string.dialog_title_label),
                onDismiss = dismiss
            ) {
                confirmDeleteContent(dismiss, this@WishListComposeFragment, ebookId)
            }
        }
    }

    @Composable
    @Preview
    private fun EmptyStateScreen() {
        Text(text = "empty list")
    }

    @Composable
    private fun DialogError(message: String) {
        // Starts true once per entry into composition. The dismiss and confirm actions receive
        // this state, so the dialog stays hidden after they change it until DialogError is
        // composed afresh.
        val showDialog = remember { mutableStateOf(true) }
        if (showDialog.value) {
            CustomDialogScrollable(
                message = message,
                onDismiss = DialogErrorDismissAction(showDialog),
                onConfirmClicked = DialogErrorConfirmAction(showDialog, this)
            )
        }
    }

    @Composable
    fun CustomDialogScrollable(
        message: String,
        onConfirmClicked: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // A back press or an outside tap raises onDismissRequest, which runs the same onDismiss
        // passed to the content.
        Dialog(onDismissRequest = onDismiss) {
            // CustomDialogScrollableContent returns a composable lambda, which is invoked here to
            // draw the dialog body.
            CustomDialogScrollableContent(message, onDismiss, onConfirmClicked)()
        }
    }

    @Composable
    private fun FooterView() {
        val wishlistModeState = mViewModel.wishlistModeState.observeAsState()
        val isSelectedItem = mViewModel.isEnableButtonDeleteFromSelected.observeAsState()
        val isSelectedAll = mViewModel.isSelectedAll.observeAsState()

        // The footer exists only in MultiSelect. Every other mode, including null, draws nothing.
        when (wishlistModeState.value) {
            is WishlistModeState.MultiSelect -> {
                FooterMultiSelectMode(isSelectedItem.value, isSelectedAll.value)
            }
            else -> {

            }
        }

    }

    @Composable
    @Preview
    private fun FooterMultiSelectMode(
        isEnableDelete: Boolean?,
        isSelectedAll: Boolean?
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(16.dp)
                .height(50.dp)
                .background(colorResource(co.obdedex.core.R.color.bg_base))
        ) {
            // Null counts as unchecked. The box never flips itself: it asks the view model to
            // toggle, and the tick changes only when isSelectedAll is posted back.
            Checkbox(
                checked = isSelectedAll ?: false, onCheckedChange = {
                    mViewModel.onClickCheckAllItem()
                },
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .heightIn(min = 100.dp),
                enabled = true,
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(co.obdedex.core.R.color.red_01_primary),
                    uncheckedColor = colorResource(co.obdedex.core.R.color.warm_black_03_label_tertiary),
                    checkmarkColor = colorResource(co.obdedex.core.R.color.bg_base)
                )
            )
            // Remembered so the interaction source is not recreated on recomposition. With
            // indication set to null, the label reacts to taps without a ripple and does the same
            // toggle as the checkbox.
            val interactionSource = remember { MutableInteractionSource() }
            PintoOpunText(
                text = stringResource(id = co.obdedex.core.R.string.select_all),
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        mViewModel.onClickCheckAllItem()
                    },
                fontSize = 16.sp,
                textAlign = TextAlign.Start
            )
            (isEnableDelete == true).let {
                if (it) {
                    PintoButton(
                        text = stringResource(id = co.obdedex.core.R.string.delete_label),
                        // can optimization wrapContentWidth
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentWidth(),
                        backgroundColor = colorResource(co.obdedex.core.R.color.transparent),
                        textColor = colorResource(id = co.obdedex.core.R.color.red_01_primary)
                    ) {
                        showDialogConfirmDeleteMultipleItem()
                    }
                } else {
                    PintoButton(
                        text = stringResource(id = co.obdedex.core.R.string.delete_label),
                        // can optimization wrapContentWidth
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentWidth(), isEnable = false,
                        backgroundColor = colorResource(co.obdedex.core.R.color.transparent)
                    ) {

                    }
                }
            }
        }

    }

    @Composable
    @Preview
    private fun FooterMultiSelectModePreView() {
        FooterMultiSelectMode(true, true)
    }

    /**
     * Uses a classic AppCompat dialog rather than Compose. The view model decides which items are
     * removed, from its own selection state.
     */
    private fun showDialogConfirmDeleteMultipleItem() {
        DialogUtils.showDialogTwoButtonWithoutImage(
            requireActivity(),
            title = getString(co.obdedex.core.R.string.wish_list_dialog_confirm_detail_title),
            content = getString(co.obdedex.core.R.string.wish_list_dialog_confirm_detail_description),
            buttonLeftText = getString(co.obdedex.core.R.string.action_cancel),
            buttonRightText = getString(co.obdedex.core.R.string.action_confirm),
            listener = object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }

                override fun onButtonRightClick(dialog: AppCompatDialog) {
                    // The dialog is dismissed before the removal call, so it closes even if the
                    // view model then shows loading or an error.
                    dialog.dismiss()
                    mViewModel.removeEbookFromMyWishListMultipleItem()
                }
            }
        )
    }


    @Composable
    private fun InitEvent() {
        // Both host states are remembered so the toast composables keep the same host across
        // recompositions.
        val snackBarHostState = remember { SnackbarHostState() }
        val errorSnackBarHostState = remember { SnackbarHostState() }
        ShowSuccessToast(snackBarHostState)
        ShowFailToast(errorSnackBarHostState)

        // The event carries the user id, which is placed in a checkout address and opened with an
        // ACTION_VIEW intent.
        OnEvent(mViewModel.gotoCartEvent) { userId ->

            try {
                mViewModel.tagAppsFlyerCheckOut()
                val uri = "https://books.example/checkout?userId=$userId"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(uri)
                startActivity(intent)
            } catch (e: Exception) {
                ActionError.checkError(e.message ?: "", requireActivity())
            }
        }

        OnEvent(mViewModel.addEbookToMyCartSuccessEvent) {
            // Toasts are anchored to the activity's mainContainer view, so this event requires the
            // host activity to have that view id.
            requireActivity().findViewById<View>(co.obdedex.pinto.R.id.mainContainer).toastSuccess(
                requireActivity(),
                getString(co.obdedex.core.R.string.wish_list_add_to_cart_success)
            )

        }

        OnEvent(mViewModel.addEbookToMyCartFailEvent) {
            requireActivity().findViewById<View>(co.obdedex.pinto.R.id.mainContainer).toastFail(
                requireActivity(),
                getString(co.obdedex.core.R.string.wish_list_add_to_cart_fail)
            )
        }

        OnEvent(mViewModel.showErrorForCompose) {
            ActionError.checkError(it, requireActivity())
        }

        // An e-book already in the cart is reported with the success-style toast, not the fail
        // one.
        OnEvent(mViewModel.ebookAlreadyInCartErrorEvent) {
            requireActivity().findViewById<View>(co.obdedex.pinto.R.id.mainContainer).toastSuccess(
                requireActivity(),
                getString(co.obdedex.core.R.string.wish_list_add_already_in_cart)
            )
        }

        OnEvent(mViewModel.removeEbookFromMyWishlistSuccessEvent) {
            requireActivity().findViewById<View>(co.obdedex.pinto.R.id.mainContainer).toastSuccess(
                requireActivity(),
                getString(co.obdedex.core.R.string.wish_list_remove_success)
            )
        }

        OnEvent(mViewModel.getTransactionEvent) {

            // Only discounted and normal Google Play prices reach here (OnClickPurchaseCoroutine
            // sends free and 100%-off prices to the library and guests to the login dialog).
            when (val price = it.ebookPriceState) {
                is EbookPriceState.GooglePriceState -> {
                    // Transaction id, user id and username are left null at this stage. A missing
                    // Play Store product id becomes an empty string.
                    val reqModel = PurchaseEventRequestModel(
                        transactionId = null,
                        pintoProductId = it.ebookId,
                        pintoProductTitle = it.title,
                        playStoreProductId = price.productId
                            ?: "",
                        userId = null,
                        username = null
                    )
                    // Both prices are converted with toPriceDouble before the request. The shared
                    // purchase view model carries the purchase on from here.
                    purchaseViewModel.getEbookTransactionId(
                        bookId = it.ebookId,
                        googlePriceTHB = price.price.toPriceDouble(),
                        googleOriginalPriceTHB = price.originalPrice.toPriceDouble(),
                        purchaseEventRequestModel = reqModel
                    )
                }
                else -> {
                }
            }
        }

        // Confirming passes the ebookId carried by this event back to the view model. Cancel only
        // closes the dialog.
        OnEvent(mViewModel.showDialogAddToLibrary) { ebookId ->
            DialogUtils.showDialogTwoButtonWithoutImageBorderButton(
                requireActivity(),
                title = getString(co.obdedex.core.R.string.in_app_purchase_add_to_library_title),
                content = getString(co.obdedex.core.R.string.in_app_purchase_add_to_library_detail),
                buttonLeftText = getString(co.obdedex.core.R.string.action_cancel),
                buttonRightText = getString(co.obdedex.core.R.string.action_confirm),
                listener = object : DialogUtils.Companion.DialogTwoButtonListener {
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

        // The top button closes the dialog and switches to the library through the shared main
        // view model. The bottom button only closes it.
        OnEvent(mViewModel.showDialogSuccessAddedToLibrary) {
            DialogUtils.showDialogTwoButtonWithTitle(
                requireActivity(),
                title = getString(co.obdedex.core.R.string.in_app_purchase_success_add_to_library_title),
                content = getString(co.obdedex.core.R.string.in_app_purchase_success_add_to_library_detail),
                drawableRes = co.obdedex.core.R.drawable.purchase_ebook_01,
                buttonTopText = getString(co.obdedex.core.R.string.in_app_purchase_go_to_library),
                buttonBottomText = getString(co.obdedex.core.R.string.close_label),
                listener = object : DialogUtils.Companion.DialogTwoButtonVerticalListener {
                    override fun onButtonTopClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        mainViewModel.onNavigateToLibrary()
                    }

                    override fun onButtonBottomClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                    }
                }
            )
        }

        // Same two-button layout as the add-to-library success dialog, differing only in its
        // texts.
        OnEvent(mViewModel.showDialogSuccessToPurchase) {
            DialogUtils.showDialogTwoButtonWithTitle(
                requireActivity(),
                title = getString(co.obdedex.core.R.string.in_app_purchase_success_title),
                content = getString(co.obdedex.core.R.string.in_app_purchase_success_detail),
                drawableRes = co.obdedex.core.R.drawable.purchase_ebook_01,
                buttonTopText = getString(co.obdedex.core.R.string.in_app_purchase_go_to_library),
                buttonBottomText = getString(co.obdedex.core.R.string.close_label),
                listener = object : DialogUtils.Companion.DialogTwoButtonVerticalListener {
                    override fun onButtonTopClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                        mainViewModel.onNavigateToLibrary()
                    }

                    override fun onButtonBottomClick(dialog: AppCompatDialog) {
                        dialog.dismiss()
                    }
                }
            )
        }

        // This login flow matches openLoginDialog. After a login or a registration, the wishlist
        // is refreshed as well as the shared user and home data.
        OnEvent(mViewModel.showLoginDialogEvent) {
            DialogUtils.loginDialog(
                childFragmentManager,
                object : LoginDialogFragment.LoginDialogListener {
                    // The dialog's loading callback is forwarded to the wishlist view model. The
                    // dismiss and dismissLoading callbacks below do nothing.
                    override fun loading() {
                        mViewModel.loading()
                    }

                    override fun loginSuccess() {
                        mainViewModel.updateUser.postValue(null)
                        mainViewModel.onRefreshMainHomePageEvent()
                        mViewModel.refresh()
                        mainViewModel.updateFcmToken()
                    }

                    override fun loginFail(message: String) {
                        ActionError.checkError(message, requireActivity())
                    }

                    override fun onRegisterSuccess(email: String) {
                        mainViewModel.updateUser.postValue(null)
                        mainViewModel.onRefreshMainHomePageEvent()
                        mainViewModel.onShowModalRegisterSuccess(email)
                        mViewModel.refresh()
                        mainViewModel.updateFcmToken()
                    }

                    override fun dismiss() {

                    }

                    override fun dismissLoading() {

                    }
                }
            )
        }


        // Navigation goes through the shared main view model, so the host activity performs the
        // actual switch to the library.
        OnEvent(mViewModel.navigateToLibraryEvent) {
            mainViewModel.onNavigateToLibrary()
        }


        // The loading dialog comes from the base fragment, so the view model can show and hide it
        // from events.
        OnEvent(mViewModel.showDialogLoadingForCompose) {
            showLoading()
        }

        OnEvent(mViewModel.hideDialogLoadingForCompose) {
            dismissDialogLoading()
        }
    }

    /**
     * Same listener as the showLoginDialogEvent handler. Both must be changed together to keep the
     * login paths alike.
     */
    private fun openLoginDialog() {
        DialogUtils.loginDialog(
            childFragmentManager,
            object : LoginDialogFragment.LoginDialogListener {
                override fun loading() {
                    mViewModel.loading()
                }

                override fun loginSuccess() {
                    // postValue delivers the user update on the main thread later, so it may land
                    // after the refresh calls below have started.
                    mainViewModel.updateUser.postValue(null)
                    mainViewModel.onRefreshMainHomePageEvent()
                    mViewModel.refresh()
                    mainViewModel.updateFcmToken()
                }

                override fun loginFail(message: String) {
                    ActionError.checkError(message, requireActivity())
                }

                override fun onRegisterSuccess(email: String) {
                    mainViewModel.updateUser.postValue(null)
                    mainViewModel.onRefreshMainHomePageEvent()
                    mainViewModel.onShowModalRegisterSuccess(email)
                    mViewModel.refresh()
                    mainViewModel.updateFcmToken()
                }

                override fun dismiss() {

                }

                override fun dismissLoading() {

                }
            }
        )
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started. Internal so row code can launch screens with it.
     */
    internal val resultActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                data?.let {
                    // A missing extra reads as false, so only RESULT_OK with the flag set to true
                    // reloads the wishlist.
                    val hasEdited = it.getBooleanExtra("extra-review-has-edited", false)
                    if (hasEdited) {
                        mViewModel.refresh()
                    }
                }
            }
        }

    /**
     * On RESULT_OK with an intent, the shared user and token are updated, the success modal is
     * shown and the wishlist is reloaded. A missing email extra is shown as an empty string.
     */
    private val resultRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // RESULT_OK without an intent changes nothing.
                if (data != null) {
                    val email = data.getStringExtra("email-extra")
                    mainViewModel.updateUser.postValue(null)
                    mainViewModel.onShowModalRegisterSuccess(email ?: "")
                    mViewModel.refresh()
                    mainViewModel.updateFcmToken()
                }
            } else if (result.resultCode == RegisterActivity.RESULT_LOGIN) {
                // the register screen sends this code when the user wants to log in instead
                openLoginDialog()
            }
        }

    companion object {

        /**
         * Attaches an empty Bundle so the arguments are non-null from creation.
         */
        fun newInstance(): WishListComposeFragment {
            val fragment = WishListComposeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
