/*
 * Hosts a single QQ share: onCreate builds the Tencent instance, reads text and image path from
 * the launching intent and calls shareToQQ, which packs them into a Bundle and hands uiListener to
 * the SDK. The result comes back through onActivityResult, which forwards it to that same
 * listener. Every listener callback calls finish, so the activity lives only for one share.
 */
package com.zenderix.base.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.zenderix.base.utils.AppUtil
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

class QQShareActivity:Activity() {

    /**
     * Shared by shareToQQ and both result hooks. Error, complete and cancel each show a toast
     * before closing, while a warning closes silently.
     */
    var uiListener: IUiListener = object : IUiListener {
        override fun onError(error: UiError?) {
            Toast.makeText(this@QQShareActivity, "分享失败", Toast.LENGTH_LONG).show()
            finish()
        }

        override fun onWarning(code: Int) {
            finish()
        }

        override fun onComplete(response: Any?) {
            Toast.makeText(this@QQShareActivity, "分享成功", Toast.LENGTH_LONG).show()
            finish()
        }

        override fun onCancel() {
            Toast.makeText(this@QQShareActivity, "取消分享", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    lateinit var tencent: Tencent

    /**
     * text fills both the title and the summary, and imgUrl is passed as a local image path.
     * Either may be null when the intent lacks that extra.
     */
    fun shareToQQ(text: String?, imgUrl: String?) {
        if (tencent == null) {
            return
        }

        val params = Bundle()
        params.putString("imageLocalUrl", imgUrl)
        params.putString("title", text)
        params.putString("summary", text)
        params.putString("appName", AppUtil.getAppName(applicationContext))
        params.putInt("req_type", 5)
        tencent.shareToQQ(this@QQShareActivity, params, uiListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Tencent.onActivityResultData(requestCode, resultCode, data, uiListener)

        // Share results delivered through the API request code are passed on to the listener
        if (requestCode == 10100 && (resultCode == 10103 || resultCode == 10104
            || resultCode == 11103)) {
            Tencent.handleResultData(data, uiListener)
        }
    }


    /**
     * Extra keys a caller must use when starting this activity, since onCreate reads the text and
     * image path under these names.
     */
    companion object {
        const val textExtraKey = "TEXT"
        const val imageUrlExtraKey = "IMAGE_UTL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.briravia.lkr.provider")

        shareToQQ(intent.getStringExtra(textExtraKey), intent.getStringExtra(imageUrlExtraKey))
    }
}
