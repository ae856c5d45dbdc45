/*
 * Abstract base for the user module's list screens: each subclass supplies a title resource and
 * reuses one layout, one lazily built ListNetModel and a back label that finishes the activity,
 * while the list behaviour comes from BaseListActivity.
 */
package com.zenderix.user.activity

import android.os.Bundle
import android.view.View
import com.zenderix.base.view.BaseListActivity
import com.zenderix.base.view.MultiItemBo
import com.zenderix.user.databinding.UeActivityCollectBinding
import com.zenderix.user.net.ListNetModel

/**
 * description: 我的 - 通用列表界面
 */
abstract class BaseUeListActivity : BaseListActivity<UeActivityCollectBinding, MultiItemBo>() {

    private val listNetModel by lazy { ListNetModel() }

    /**
     * String resource shown as the text of the back label in initData.
     */
    abstract fun getTitleResId(): Int

    /**
     * Exposes the ListNetModel so that subclasses send their requests through one instance per
     * activity.
     */
    fun getNetModel() = listNetModel

    override fun createBinding() = UeActivityCollectBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarDarkMode(true)
    }

    override fun initData() {
        super.initData()
        binding.backLabel.apply {
            setText(getTitleResId())
            setOnClickListener(this@BaseUeListActivity::onBackClicked)
        }
    }

    private fun onBackClicked(v: View) {
        finish()
    }

}
