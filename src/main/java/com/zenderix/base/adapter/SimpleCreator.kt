/*
 * Stores a page count and a position-to-fragment lambda, which FragVpAdapter reads through count
 * and create.
 */
package com.zenderix.base.adapter

import androidx.fragment.app.Fragment

/**
 * Makes the pages of a [FragVpAdapter]: setCount pages, each built by the creator from its
 * position.
 */
class SimpleCreator {
    /**
     * Starts at zero, so an unconfigured creator gives an empty pager; only setCount changes it.
     */
    var count = 0
        private set
    private var creator: ((position: Int) -> Fragment)? = null

    fun setCount(count: Int) {
        this.count = count
    }

    fun setCreator(creator: (position: Int) -> Fragment) {
        this.creator = creator
    }

    /** Throws when no creator was set, since a pager page cannot be left empty. */
    fun create(position: Int): Fragment = creator!!.invoke(position)
}
