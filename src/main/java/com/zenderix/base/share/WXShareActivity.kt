/*
 * Shares one image through the WX SDK. onCreate reads the title, description, image URL and scene
 * from the intent and runs shareImageToWX in lifecycleScope, because loading the bitmap suspends.
 * The request carries the image, a 150x150 thumbnail and a time-based transaction string, and the
 * activity finishes right after sending without waiting for a reply.
 */
package com.zenderix.base.share

import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zenderix.base.R
import com.zenderix.base.utils.FileUtilEx
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

class WXShareActivity : AppCompatActivity() {

    companion object

    /**
     * Appends the current time in milliseconds to type, so "img" at 1000 ms gives "img1000". A
     * null type yields just the time.
     */
    fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false).apply {
            registerApp("YOUR_WX_APP_ID")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wxshare)
        lifecycleScope.launch {
            intent.apply {
                val title = getStringExtra("TITLE") ?: ""
                val desc = getStringExtra("DESC") ?: ""
                val url = getStringExtra("IMAGE_URL") ?: ""
                // Scene defaults to 0 when the caller sets none.
                val scene = getIntExtra("SCENE", 0)
                shareImageToWX(title, desc, url, scene)
            }
        }
    }

    suspend fun shareImageToWX(title: String, desc: String, url: String, scene: Int) {
        // If the bitmap cannot be loaded, the method returns before finish, so the activity stays
        // open.
        val bitmap = FileUtilEx.loadBitmap(url) ?: return
        val imageObject = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject

        msg.title = title
        msg.description = desc
        val thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
        bitmap.recycle()

        msg.thumbData = WXUtil.bitmapToByteArray(thumb, true)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = scene
        wxApi.sendReq(req)

        finish()
    }
}
