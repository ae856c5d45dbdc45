/*
 * An activity whose button starts a CDN config fetch through the MatchNetModel injected by Koin;
 * initData attaches the click listener to tvMatchBtn on the view binding that createBinding
 * inflates.
 */
package com.zenderix.match.activity

import android.view.View
import com.zenderix.base.view.BaseActivity
import com.zenderix.match.databinding.MtActivityMatchBinding
import com.zenderix.match.net.MatchNetModel
import org.koin.android.ext.android.inject

class MatchActivity : BaseActivity<MtActivityMatchBinding>() {

    private val netModel: MatchNetModel by inject()

    override fun createBinding(): MtActivityMatchBinding {
        return MtActivityMatchBinding.inflate(layoutInflater)
    }

    fun onClickButton(view: View) {
        netModel.fetchCdnConfig()
    }

    override fun initData() {
        binding.tvMatchBtn.setOnClickListener(::onClickButton)
    }

}
