/*
 * Shows a web page whose address and header label come from the launching intent's "URL" and
 * "TITLE" extras; tapping the label closes the screen.
 */
package com.zenderix.base.view

import com.zenderix.base.databinding.ActivityWebBinding

class WebActivity : BaseActivity<ActivityWebBinding>() {
    companion object {}

    override fun createBinding() = ActivityWebBinding.inflate(layoutInflater)

    override fun initData() {
        setStatusBarDarkMode(true)
        binding.backText.text = intent.getStringExtra("TITLE") ?: ""
        binding.webView.loadUrl(intent.getStringExtra("URL") ?: "")
        binding.backText.setOnClickListener {
            finish()
        }
    }
}
