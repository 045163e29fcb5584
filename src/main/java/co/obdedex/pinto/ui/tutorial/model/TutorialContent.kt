package co.obdedex.pinto.ui.tutorial.model

/**
 * One onboarding page: its background, header and content drawables and its text.
 */
data class TutorialContent(
    val background: Int,
    val header: Int,
    val content: Int,
    val text: Int,
)
