package com.zenderix.user.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.kQuickAdapter
import com.zenderix.user.R
import com.zenderix.user.databinding.UeFragmentShieldUserBinding

class ShieldTopicFragment : BaseFragment<UeFragmentShieldUserBinding>() {

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): UeFragmentShieldUserBinding =
        UeFragmentShieldUserBinding.inflate(layoutInflater)

    override fun initData() {
        // Reuses the shield-user fragment layout; only the row layout differs.
        binding.rvItem.kQuickAdapter(R.layout.co_item_shield_topic) {
            // The values 1 to 20 only set twenty rows; no row reads its item.
            replaceData { (1..20).toList() }
            // Items have nothing to bind yet
            setConvertBlock<Any> { holder, item ->
            }
        }
    }
}
