/*
 * Holds network settings: upload size limits and agreement page addresses. The API domain, upload
 * domain and size limits are read from MMKV default storage on every call. When no value is stored
 * for a key, the built-in value is used instead.
 */
package com.zenderix.base.net

import com.tencent.mmkv.MMKV
import java.net.URL

object NetConstant {
    /**
     * Fallback of 2,097,152 bytes, used only while MMKV holds no uploadMaxImageLength value.
     */
    var maxImageLength = 1024 * 1024 * 2L

    //默认2M
    // 短视频文件限制
    var maxVideoLength = 1024 * 1024 * 50L

    //默认50M

    /**
     * 用户协议
     */
    var serviceUrl = "https://pages.example/service.htm"

    /**
     * 隐私政策
     */
    var policyUrl = "https://pages.example/policy.htm"

    val USER_PROTOCOL_URL get() = serviceUrl

    val POLICY_URL get() = policyUrl

    val maxImageSize get() = getUploadMaxImageLength()

    val maxVideoSize get() = getUploadMaxVideoLength()

    /**
     * 隐私政策动态-拼接
     */
    fun buildPolicyUrl(): String = "https://pages.example/policy.htm?t=${System.currentTimeMillis()}"
    /**
     * 用户协议
     */
    fun buildServiceUrl(): String = "https://pages.example/service.htm?t=${System.currentTimeMillis()}"

    // API 域名
    fun getApiUrl(): URL {
        // A stored domain takes priority over the default. A stored string that cannot be parsed
        // makes the URL constructor throw MalformedURLException.
        return MMKV.defaultMMKV().getString("prodDomain", "https://api.example").let {
            if (it == null) return URL("https://api.example")
            URL(it)
        }
    }

    fun getUploadUrl(): URL {//获取上传域名
        return MMKV.defaultMMKV().getString("prodUploadDomain", "https://files.example/").let {
            if (it == null) return URL("https://files.example/")
            URL(it)
        }
    }

    fun getUploadMaxImageLength(): Long {//获取最大上传限制
        return MMKV.defaultMMKV().getLong("uploadMaxImageLength", maxImageLength)
    }

    fun getUploadMaxVideoLength(): Long {//获取最大上传限制
        return MMKV.defaultMMKV().getLong("uploadMaxVideoLength", maxVideoLength)
    }


}
