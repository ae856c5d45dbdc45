/*
 * Shows a CSGO player comparison screen by inflating its view binding. initData and the companion
 * object are empty, so it loads no data itself.
 */
package com.zenderix.match.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenderix.base.view.BaseFragment
import com.zenderix.match.databinding.MtMatchPlayerCompareAttrDetailBinding

/**
 * CSGO 详情
 */
class MatchCSGODetailPlayerCompareFragment : BaseFragment<MtMatchPlayerCompareAttrDetailBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MtMatchPlayerCompareAttrDetailBinding {
        // Passing false lets the fragment framework attach the view to container.
        return MtMatchPlayerCompareAttrDetailBinding.inflate(inflater, container, false)
    }

    companion object {
    }

    override fun initData() {
    }
}
