package com.obdedex.epubreader.model

import com.obdedex.epubreader.util.MultiLevelExpIndListAdapter
import org.readium.r2.shared.Link

/**
 * One row of the table of contents: the link, its nesting depth and its nested rows.
 */
class TOCLinkWrapper(val tocLink: Link, val indentation: Int) : MultiLevelExpIndListAdapter.ExpIndData {

    /**
     * Children keep insertion order, so rows appear in the order addChild was called.
     */
    private val tocLinkWrappers: ArrayList<TOCLinkWrapper> = ArrayList()
    /**
     * Stays false until setIsGroup is called, because addChild does not set it.
     */
    private var isGroup = false

    fun addChild(tocLinkWrapper: TOCLinkWrapper) {
        tocLinkWrappers.add(tocLinkWrapper)
    }

    override fun getChildren(): List<TOCLinkWrapper> = tocLinkWrappers

    override fun isGroup(): Boolean = isGroup

    override fun setIsGroup(value: Boolean) {
        isGroup = value
    }
}
