/*
 * Context extensions that send the user to other apps: a QQ customer-service deep link built from
 * a key, a WeChat customer-service chat through the WeChat Open SDK, and an ACTION_VIEW for any
 * URL.
 */
@file:JvmName("ContextExtKt")

package com.zenderix.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenderix.base.bo.lkr.WechatService
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

fun Context.openQqCustomerService(key: String) {
    val intent = Intent()

    intent.setData(
        Uri.parse(
            "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq" +
            ".com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key"
        )
    )
    startActivity(intent)
}

fun Context.openWechatCustomerService(wechatService: WechatService) {
    val api = WXAPIFactory.createWXAPI(this, wechatService.appid)
    // The request is sent only when the installed WeChat reports at least this API level;
    // otherwise nothing happens and no error is raised.
    if (api.wxAppSupportAPI >= 0x2800073A) {
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = wechatService.corpId // 企业ID
        req.url = wechatService.url // URL
        api.sendReq(req)
    }
}

/**
 * 打开外部链接 (in another app; Router.kt's openUrl opens links inside this app)
 */
fun Context.openExternalUrl(url: String) {
    try {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    } catch (e: Exception) {

    }
}
