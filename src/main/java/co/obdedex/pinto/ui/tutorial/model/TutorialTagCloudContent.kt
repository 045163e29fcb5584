package co.obdedex.pinto.ui.tutorial.model

/**
 * One page of the library tag-cloud tutorial: the header text over the image, the image and the
 * description text.
 */
data class TutorialTagCloudContent(
    val imgText: String,
    val givenImage: Int,
    val text: Int,
)
