/*
 * Draws the product-set edit icon as a Material Icon, with painter and tint taken from core module
 * resources.
 */
package co.obdedex.pinto.ui.productset

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import core.R

@Composable
fun ProductSetEditIcon(){
    // The "edit" content description is the label accessibility services read for this icon.
    Icon(
        painter = painterResource(id = R.drawable.icon_share),
        contentDescription = "edit",
        tint = colorResource(id = R.color.warm_black_01_label_primary))
}
