/*
 * Supplies a ViewPager with fragment pages and tab titles from the builder's SimpleCreator and
 * title lambda. getItem makes a page's fragment on first request and caches it by position.
 * instantiateItem then overwrites that cache with whatever instance the FragmentManager actually
 * attaches, which may be a restored one. getItemId hashes the cached instance and getPageTitle
 * hands the cached fragment to the title lambda, so both force the page to be created.
 */
package com.zenderix.base.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Fragment pages for a ViewPager, made with [builder]: the pages come from a [SimpleCreator] and
 * the tab titles from titleCreator. Each page's fragment is made once and kept, so getFragment
 * returns the one on screen.
 */
@Suppress("DEPRECATION")
class FragVpAdapter private constructor(
    fragmentManager: FragmentManager,
    private val creator: SimpleCreator,
    private val titleCreator: ((fragment: Fragment, position: Int) -> String)?
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Maps each position to its fragment; getItem fills it, instantiateItem corrects it, and
     * nothing ever empties it.
     */
    private val fragments = HashMap<Int, Fragment>()

    override fun getCount(): Int = creator.count

    /**
     * getOrPut calls the creator only for a position not yet cached, so each position is built at
     * most once per adapter.
     */
    override fun getItem(position: Int): Fragment = fragments.getOrPut(position) { creator.create(position) }

    /** A fragment the manager restored replaces the one kept for its position. */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments[position] = fragment
        return fragment
    }

    /** Ids follow the fragments, so a new adapter on the same pager gets its own pages, not the old ones. */
    override fun getItemId(position: Int): Long = System.identityHashCode(getItem(position)).toLong()

    override fun getPageTitle(position: Int): CharSequence? = titleCreator?.invoke(getItem(position), position)

    /** The page's fragment, or null before the pager has asked for it. */
    fun getFragment(position: Int): Fragment? = fragments[position]

    class Builder {
        private var fragmentManager: FragmentManager? = null
        private var creator = SimpleCreator()
        private var titleCreator: ((fragment: Fragment, position: Int) -> String)? = null

        fun fragmentManager(fragmentManager: FragmentManager) = apply { this.fragmentManager = fragmentManager }
        fun creator(creator: SimpleCreator) = apply { this.creator = creator }
        fun titleCreator(titleCreator: (fragment: Fragment, position: Int) -> String) = apply { this.titleCreator = titleCreator }
        /**
         * The fragment manager must be set before build, or the !! throws; the creator defaults to
         * an empty SimpleCreator with zero pages.
         */
        fun build() = FragVpAdapter(fragmentManager!!, creator, titleCreator)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
