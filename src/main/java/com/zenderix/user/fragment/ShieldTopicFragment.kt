/*
 * Shows a scrollable list of twenty identical topic rows inside the layout that the user-list
 * screen also uses. initData fills the adapter on rvItem with the numbers 1 to 20, which only set
 * how many rows appear.
 */
package com.zenderix.user.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.createAdapter
import com.zenderix.user.R
import com.zenderix.user.databinding.UeFragmentShieldUserBinding

class ShieldTopicFragment : BaseFragment<UeFragmentShieldUserBinding>() {

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): UeFragmentShieldUserBinding =
        UeFragmentShieldUserBinding.inflate(layoutInflater)

    override fun initData() {
        binding.rvItem.createAdapter<Int, BaseViewHolder>(R.layout.co_item_shield_topic) {
            // The range 1..20 gives twenty Int items, so the list always has exactly twenty rows,
            // none showing its number.
            replaceDataFrom { (1..20).toMutableList() }
            // Items have nothing to bind yet
            setConvertBlock { holder, item ->
            }
        }
    }
}
