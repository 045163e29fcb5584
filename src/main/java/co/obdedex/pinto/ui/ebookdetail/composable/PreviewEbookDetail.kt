package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.ui.tooling.preview.Preview

/** Preview annotation shared by the ebook detail composables. */
@Preview(showBackground = true)
annotation class PreviewEbookDetail
