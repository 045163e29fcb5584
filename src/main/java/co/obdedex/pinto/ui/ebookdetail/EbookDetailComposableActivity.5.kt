package co.obdedex.pinto.ui.ebookdetail

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.base.BasePurchaseComposableActivity
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.composable.EbookDetailHeaderComposableTablet
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailHeaderState
import co.obdedex.pinto.ui.explore.ExploreActivity
import core.R

class EbookDetailComposableActivity : BasePurchaseComposableActivity() {

    @Composable
    private fun EbookDetailHeaderTablet(state: EbookDetailHeaderState) {
        // Only Success and Loading draw anything; every other header state leaves this slot empty,
        // so the header area collapses rather than showing an error.
        when (state) {
            is EbookDetailHeaderState.Success -> {
                EbookDetailHeaderComposableTablet(
                    item = state.data,
                    onClickCategory = {
                        startActivity(
                            Intent(
                                this@EbookDetailComposableActivity,
                                ExploreActivity::class.java
                            ).apply {
                                // The lambda argument is the category id of the tapped item;
                                // ExploreActivity reads it under this exact key, so both sides
                                // must change together.
                                putExtra("extra-category-id", it)
                                putExtra("extra-path-category", "")
                                // Hides the category picker in ExploreActivity, so the user stays
                                // in the one category they tapped.
                                putExtra("extra-is-hide-category", true)
                            })
                    },
                    onClickUserProfile = {
                        getViewModel().onClickUserProfile()
                    }
                )
            }

            // Matched without "is" because Loading is compared by equality as a single instance,
            // unlike Success, which carries data.
            EbookDetailHeaderState.Loading -> {
                LoadingView()
            }

            else -> {

            }
        }
    }


    @Composable
    fun LoadingView() {
        // The fixed 200dp height keeps the header from jumping between a tiny spinner and the full
        // layout once loading ends.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(
                    color = colorResource(R.color.red_01_primary)
                )
                Spacer(modifier = Modifier.width(16.dp))
                PintoOpunText(text = "กำลังโหลด...")
            }
        }
    }
}
