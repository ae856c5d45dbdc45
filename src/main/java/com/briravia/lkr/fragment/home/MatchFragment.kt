/*
 * Match page that wraps its root layout in a LoadViewHelper and then sets a fixed placeholder
 * text, logging each lifecycle step through Logger.
 */
package com.briravia.lkr.fragment.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.briravia.lkr.databinding.FragmentMatchBinding
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.loadview.LoadViewHelper
import com.orhanobut.logger.Logger

class MatchFragment : BaseFragment<FragmentMatchBinding>() {

    /**
     * Set in initData; reading it before initData has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var loadViewHelper: LoadViewHelper

    override fun initData() {
        Logger.d("currFragment==MatchFragment")
        // Created before initView so the helper exists by the time the view setup runs.
        loadViewHelper = LoadViewHelper(binding.llMatchRootLayout)
        initView()
    }

    private fun initView() {
        Logger.d("MatchFragment==initView")
        binding.tvMtText.text = "精彩比赛，马上呈现！"
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        Logger.d("lazyLoad==MatchFragment")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume==MatchFragment")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMatchBinding {
        return FragmentMatchBinding.inflate(inflater, container, false)
    }

    companion object
}
