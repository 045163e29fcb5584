/*
 * Two footer states: nothing pending, or a page loading.
 */
package co.obdedex.pinto.ui.review.adapter

enum class LoadMoreState { Idle, Loading }
