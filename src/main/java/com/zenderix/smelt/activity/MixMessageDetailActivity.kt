/*
 * Shows one message's detail. initViews reads the message id from the launching intent. initData
 * then requests the message through MessageDetailViewModel while a loading layout is shown. On
 * success it fills the title, creation time, web content and cover. On failure it adds an
 * empty-state layout into the web container.
 */
package com.zenderix.smelt.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.TimeTiUtil
import com.zenderix.base.view.BaseActivity
import com.zenderix.smelt.R
import com.zenderix.smelt.databinding.MixActivityMessageDetailBinding

class MixMessageDetailActivity : BaseActivity<MixActivityMessageDetailBinding>() {

    /**
     * Set only by initViews and read by the detail request. It stays 0 when no id could be read,
     * and 0 is still sent as the request id.
     */
    var messageId: Int = 0
        private set

    override fun createBinding(): MixActivityMessageDetailBinding {
        return MixActivityMessageDetailBinding.inflate(layoutInflater)
    }

    val viewModel by lazy { MessageDetailViewModel() }

    override fun initViews() {
        // A deep link carries the id as the "id" query parameter; other launches pass the
        // "MESSAGE_ID" extra. Either source missing gives 0, and a non-numeric query id also
        // gives 0.
        messageId = if (intent.action == Intent.ACTION_VIEW) {
            intent.data?.getQueryParameter("id")?.toIntOrNull() ?: 0
        } else {
            intent.getIntExtra("MESSAGE_ID", 0)
        }
    }

    override fun initData() {
        binding.tvBack.setOnClickListener { finish() }

        lifecycleScope.launchWithLoading(
            R.layout.view_loading_list_normal_layout
        ) {
            viewModel.requestMessageDetail(messageId) {
                when (it.success) {
                    true -> {
                        binding.tvTitle.text = it.result?.data?.title
                        // createdAt is in seconds and is scaled to milliseconds for formatting; a
                        // missing value becomes 0.
                        binding.tvTime.text = TimeTiUtil.formatTime((it.result?.data?.createdAt ?: 0L) * 1000, "yyyy-MM-dd HH:mm:ss")
                        it.result?.data?.content?.let { content -> binding.wvWeb.loadBody(content) }
                        it.result?.data?.cover?.let { cover ->
                            GlideHelper.loadImage(binding.ivCover, cover)
                        }
                    }

                    else -> {
                        R.id.flWeb.addLayout(Layout(R.layout.empty_common_layout))
                    }
                }
            }
        }
    }

    companion object
}
