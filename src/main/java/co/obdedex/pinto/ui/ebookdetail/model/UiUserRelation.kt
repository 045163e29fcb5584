/*
 * Relation of a shown user to the viewer; unmatched relations become NONE.
 */
package co.obdedex.pinto.ui.ebookdetail.model

enum class UiUserRelation {
    FOLLOWING,
    NONE,
    SELF
}
