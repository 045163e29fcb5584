/*
 * Builds the scrolling ebook detail page in Compose from six LiveData streams on the view model,
 * each observed as state so that a new value recomposes only the parts that read it. The page is
 * one LazyColumn with an optional content-warning item, then the raw-content item, then one item
 * that stacks the hashtags, product set, bundles and writer sections. The two content items host
 * the same RecyclerView layout through view binding, and their adapters send "see more" flags back
 * into state held in this page. The other sections choose what to draw from nullable models or
 * from Loading and Success states, and every click goes out through the caller's lambdas.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.runtime.livedata.observeAsState

import co.obdedex.network.model.contentrawstate.ContentRawState
import co.obdedex.pinto.databinding.ActivityEbookDetailComposableBinding
import co.obdedex.pinto.ui.base.compose.pill.PintoPill
import co.obdedex.pinto.ui.base.compose.pill.PillSize
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableViewModel
import co.obdedex.pinto.ui.ebookdetail.adapter.MainContentRawStateAdapter
import co.obdedex.pinto.ui.ebookdetail.adapter.MainContentWarningAdapter
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailProductSetState
import co.obdedex.pinto.ui.ebookdetail.model.EbookEbookBundleState
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailUser
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookEbookBundleItem
import co.obdedex.pinto.ui.ebookdetail.model.UiEbooksOfUser
import co.obdedex.pinto.ui.ebookdetail.model.UiMainTagModel

import com.google.accompanist.flowlayout.FlowRow

@Composable
fun EbookDetailPageComposable(
    viewModel: EbookDetailComposableViewModel,
    modifier: Modifier = Modifier,
    onClickHashtag: (String) -> Unit,
    onClickSeeAllProductSet: () -> Unit,
    onClickEbookItemProductSet: (String) -> Unit,
    onClickFollowUser: () -> Unit,
    onClickUnFollowUser: () -> Unit,
    onClickUserProfile: () -> Unit,
    onClickEbookWriterItem: (String) -> Unit,
    onClickPurchase: (UiEbooksOfUser) -> Unit,
    onClickViewBundle: (String) -> Unit,
    onClickBundlePurchase: (UiEbookEbookBundleItem) -> Unit
) {
    // observeAsState yields null until the LiveData holds a value, so every section below must
    // accept a null model.
    val ebookContentRawState by viewModel.uiEbookDetailRawContent.observeAsState()
    val ebookContentWarning by viewModel.uiEbookDetailContentWarning.observeAsState()
    val ebookHashTag by viewModel.uiMainTagModel.observeAsState()
    val ebookProductSet by viewModel.uiEbookDetailProductSet.observeAsState()
    val ebookBundle by viewModel.uiEbookDetailBundle.observeAsState()
    val ebookUser by viewModel.uiEbookDetailUser.observeAsState()

    // The see-more flags live here and not in the adapters, because the update blocks below build
    // a new adapter each time they run. remember keeps the flags across recompositions of this
    // page but not after it leaves composition.
    var isSeeMoreContentRaw by remember { mutableStateOf(false) }
    var isSeeMoreContentWarning by remember { mutableStateOf(false) }

    LazyColumn(modifier) {
        // The warning item is added only once the warning LiveData has a value. Until then the
        // list starts with the raw content.
        if (ebookContentWarning != null) {
            item {
                //Create Mix View Data Section
                ContentWarningSession(
                    state = ebookContentWarning,
                    isSeeMore = isSeeMoreContentWarning,
                    onSetIsSeeMore = {
                        isSeeMoreContentWarning = it
                    }
                )
            }

        }

        // This item is always added. ContentRawStateSection itself skips submitting data while the
        // state is null.
        item {
            //Create Mix View Data Section
            ContentRawStateSection(
                state = ebookContentRawState,
                isSeeMore = isSeeMoreContentRaw,
                onSetIsSeeMore = {
                    isSeeMoreContentRaw = it
                }
            )
        }

        // These four sections share one list item, so they scroll and are measured together as a
        // single entry. Each returns without drawing when its model is null or not in a drawable
        // state.
        item {
            Column {
                HashTagSection(
                    model = ebookHashTag,
                    onClickHashtag = onClickHashtag
                )
                ProductSetSection(
                    state = ebookProductSet,
                    onClickSeeAllProductSet = onClickSeeAllProductSet,
                    onClickEbookItemProductSet = onClickEbookItemProductSet,
                    onClickPurchase = onClickPurchase
                )
                // The section's item click is wired to onClickViewBundle, and its purchase click
                // to onClickBundlePurchase.
                BundleSection(
                    state = ebookBundle,
                    onClickBundleItem = onClickViewBundle,
                    onClickPurchase = onClickBundlePurchase
                )
                EbookDetailUserSection(
                    user = ebookUser,
                    onClickFollowUser = onClickFollowUser,
                    onClickUnFollowUser = onClickUnFollowUser,
                    onClickUserProfile = onClickUserProfile,
                    onClickEbookWriterItem = onClickEbookWriterItem,
                    onClickPurchase = onClickPurchase
                )
            }
        }

    }
}

@Composable
internal fun EbookDetailUserSection(
    user: UiEbookDetailUser?,
    onClickFollowUser: () -> Unit,
    onClickUnFollowUser: () -> Unit,
    onClickUserProfile: () -> Unit,
    onClickEbookWriterItem: (String) -> Unit,
    onClickPurchase: (UiEbooksOfUser) -> Unit,
){
    // With no user yet, nothing is drawn, not even the padding.
    if(user == null) return
    // Top padding is applied before horizontal padding, giving 16dp on the top, left and right and
    // none at the bottom.
    val modifier = Modifier
        .padding(top = 16.dp).padding(horizontal = 16.dp)

    EbookDetailUserComposable(
        modifier = modifier,
        url = user.userProfilePicture ,
        ebookDetailUser = user.userName ,
        userRelation = user.userRelation ,
        isUserDeleted = user.isUserDeleted ,
        ebooksOfUser = user.ebooksOfUser,
        onClickFollow = onClickFollowUser ,
        onClickUnFollow = onClickUnFollowUser ,
        onClickUserProfile = onClickUserProfile ,
        onClickEbookWriterItem = onClickEbookWriterItem ,
        onClickPurchase = onClickPurchase ,
    )
}

@Composable
internal fun ContentRawStateSection(
    state: ContentRawState?,
    isSeeMore:Boolean,
    onSetIsSeeMore: (Boolean)->Unit
){
    // This update lambda runs on first composition and again on recomposition with new arguments.
    // Each run builds a fresh adapter and layout manager on the same inflated RecyclerView.
    AndroidViewBinding(ActivityEbookDetailComposableBinding::inflate) {
        //Create Main Data Adapter
        val rawContentAdapter = MainContentRawStateAdapter(MainContentRawStateAdapter.MainContentRawStateAdapterListener {
            // Writes the toggled flag back to the page state. The resulting recomposition runs
            // this block again with the new isSeeMore.
            onSetIsSeeMore.invoke(it)
        })

        val designLayoutManager = LinearLayoutManager(rvEbookDetail.context, RecyclerView.VERTICAL, false)
        rvEbookDetail.layoutManager = designLayoutManager
        rvEbookDetail.adapter = rawContentAdapter

        // The flag is set before the null check, so it reaches the adapter even when there is no
        // content to show.
        rawContentAdapter.setCurrentIsSeeMore(isSeeMore)

        // With a null state, the RecyclerView keeps the fresh adapter assigned above with no data
        // submitted.
        if(state == null) return@AndroidViewBinding
        rawContentAdapter.submitData(state)
    }
}

@Composable
internal fun ContentWarningSession(
    state: ContentRawState?,
    isSeeMore: Boolean,
    onSetIsSeeMore: (Boolean) -> Unit
){
    // Follows the same pattern as ContentRawStateSection, but binds the warning adapter to the
    // RecyclerView of the same layout.
    AndroidViewBinding(ActivityEbookDetailComposableBinding::inflate) {
        //Create Main Data Adapter
        val contentWarningAdapter = MainContentWarningAdapter(MainContentWarningAdapter.MainContentWarningAdapterListener {
            onSetIsSeeMore.invoke(it)
        })

        val designLayoutManager = LinearLayoutManager(rvEbookDetail.context, RecyclerView.VERTICAL, false)
        rvEbookDetail.layoutManager = designLayoutManager
        rvEbookDetail.adapter = contentWarningAdapter

        contentWarningAdapter.setCurrentIsSeeMore(isSeeMore)

        if(state == null) return@AndroidViewBinding
        contentWarningAdapter.submitData(state)
    }
}

@Composable
internal fun HashTagSection(
    model: UiMainTagModel?,
    onClickHashtag: (String) -> Unit
){
    // When the model or its tag list is null, the loop runs zero times. That leaves an empty
    // FlowRow that still takes its horizontal padding. Pills wrap onto new lines, spaced by their
    // 8dp end and bottom padding.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        content = {
            for (index in 0 until (model?.tags?.size ?: 0)){
                // The name falls back to an empty string, and the click passes the same fallback.
                // A tag with a null name therefore shows and reports "".
                PintoPill(
                    text = model?.tags?.get(index)?.name ?: "",
                    backgroundColor = colorResource(id = core.R.color.warm_black_07_fill_tertiary),
                    borderColor = colorResource(id = core.R.color.warm_black_05_fill_primary_sepia_mode),
                    textColor = colorResource(id = core.R.color.warm_black_02_label_secondary),
                    size = PillSize.SMALL,
                    modifier = Modifier
                        .padding(
                            end = 8.dp,
                            bottom = 8.dp
                        ),
                    fontWeight = FontWeight.Bold,
                    onClick = {
                        onClickHashtag(model?.tags?.get(index)?.name ?: "")
                    }
                )
            }
        }
    )
}

@Composable
internal fun ProductSetSection(
    state: EbookDetailProductSetState?,
    onClickSeeAllProductSet: () -> Unit,
    onClickEbookItemProductSet: (String) -> Unit,
    onClickPurchase: (UiEbooksOfUser) -> Unit
){
    // Only Loading and Success draw anything. A null state or any other state renders nothing.
    when(state){
        is EbookDetailProductSetState.Loading -> {
            // Shows a centred spinner with a text label, with 16dp of space above and below.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 16.dp),
                contentAlignment = Alignment.Center
            ){
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(color = colorResource(id = core.R.color.red_01_primary))
                    Spacer(modifier = Modifier.width(16.dp))
                    PintoOpunText(
                        text = "กำลังโหลด...",
                    )
                }
            }
            // This return only leaves the composable early. The when is the last statement, so
            // nothing else is skipped.
            return
        }
        is EbookDetailProductSetState.Success -> {
            // The item click passes its string unchanged to onClickEbookItemProductSet. The
            // purchase click goes to the same onClickPurchase that the writer section uses.
            EbookDetailProductSetComposable(
                title = state.data.title ,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp) ,
                productSetCount = state.data.productSetCount ,
                ebooks = state.data.ebooks ,
                isWriter = state.data.isWriter,
                onClickSeeAll = onClickSeeAllProductSet ,
                onItemClick = {
                    onClickEbookItemProductSet(it)
                },
                onClickPurchase = onClickPurchase
            )
            return
        }
        else -> return
    }

}

@Composable
internal fun BundleSection(
    state: EbookEbookBundleState?,
    onClickBundleItem: (String) -> Unit,
    onClickPurchase: (UiEbookEbookBundleItem) -> Unit
){
    // Loading shows the same spinner row as ProductSetSection. A null state or any other state
    // draws nothing.
    when(state){
        is EbookEbookBundleState.Loading -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 16.dp),
                contentAlignment = Alignment.Center
            ){
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(color = colorResource(id = core.R.color.red_01_primary))
                    Spacer(modifier = Modifier.width(16.dp))
                    PintoOpunText(
                        text = "กำลังโหลด...",
                    )
                }
            }
        }
        is EbookEbookBundleState.Success -> {
            // A Success with an empty list draws nothing, so the header never appears without
            // bundles.
            if(state.data.isNotEmpty()){
                Column(
                    modifier = Modifier
                        .background(colorResource(id = core.R.color.bg_base))
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header is limited to one line and ends in an ellipsis if it is too long.
                    PintoOpunText(
                        text = "\u0e04\u0e38\u0e49\u0e21\u0e01\u0e27\u0e48\u0e32 \u0e40\u0e21\u0e37\u0e48\u0e2d\u0e0b\u0e37\u0e49\u0e2d\u0e2d\u0e35\u0e1a\u0e38\u0e4a\u0e01\u0e08\u0e31\u0e14\u0e0a\u0e38\u0e14",
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(id = core.R.color.warm_black_01_label_primary),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // Adds 4dp between the header and the horizontal list.
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Creates one lazy item per entry in state.data. Each item calls
                        // BundleSectionItemsDefault4 with the whole list and invokes the result
                        // with this LazyItemScope and the item's index. For example, three bundles
                        // give three calls, with indices 0, 1 and 2.
                        LazyRow(
                            content = {
                                items(state.data.size){ index ->
                                    BundleSectionItemsDefault4(
                                        items = state.data,
                                        onClickBundleItem = onClickBundleItem,
                                        onClickPurchase = onClickPurchase
                                    )(this, index)
                                }
                            })
                    }
                }
            }
        }
        else -> return
    }

}
