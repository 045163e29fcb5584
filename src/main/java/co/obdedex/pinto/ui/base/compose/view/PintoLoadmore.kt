/*
 * Shows a full-width row with a looping Lottie animation beside a short text label, centred on the
 * base background colour. The composition loads from a raw resource, and
 * animateLottieCompositionAsState turns it into a progress value that LottieAnimation redraws from
 * on each frame.
 */
package co.obdedex.pinto.ui.base.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.rememberLottieComposition

import core.R

@Composable
    fun PintoLoadmore(){
        // The delegated composition stays null until the raw resource is parsed, so nothing is
        // drawn in the animation slot before then.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pintoloading));
        // Neither isPlaying nor speed is ever changed here, so they act as the constants true and
        // 1.0.
        val isPlaying by remember {
            mutableStateOf(true)
        }
        val speed by remember {
            mutableStateOf(1.0f)
        }
        // Loops the loading animation indefinitely
        val progress by animateLottieCompositionAsState(
                composition,
                isPlaying = isPlaying,
                restartOnPlay = false,
                speed = speed,
                iterations = Int.MAX_VALUE
        )
        // The background comes before padding, so the 8dp inset is filled with the background
        // colour too.
        Row(modifier = Modifier
            .background(colorResource(R.color.bg_base))
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            // The fixed 58x45 dp size keeps the row height steady while the composition is still
            // loading.
            LottieAnimation(composition = composition,
                progress = progress,
                modifier = Modifier.size(58.dp,45.dp)
            )
            // The 8dp top padding shifts the 12sp label down relative to the vertically centred
            // animation.
            PintoOpunText("\u0e01\u0e33\u0e25\u0e31\u0e07\u0e42\u0e2b\u0e25\u0e14 ...",Modifier.padding(top = 8.dp),12.sp,color = colorResource(R.color.warm_black_01_label_primary));
        }

    }


/**
 * Renders the loader in the IDE preview only.
 */
@Preview
@Composable
private fun loadmore(){
    PintoLoadmore();
}
