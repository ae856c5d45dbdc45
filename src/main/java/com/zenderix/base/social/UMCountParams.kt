/*
 * Builds the attribute map sent with analytics events. The Builder fills a private HashMap and can
 * seed it with userId, createTime and userType. toMap returns that same live map, not a copy.
 */
package com.zenderix.base.social

import com.zenderix.base.db.dao.getUserId
import com.zenderix.base.db.dao.isLoggedIn
import com.zenderix.base.utils.TimeTiUtil
import com.tencent.mmkv.MMKV

class UMCountParams internal constructor() {

    private val values: HashMap<String, Any> = HashMap()

    class Builder {
        private var params: UMCountParams = UMCountParams()

        fun addParam(key: String, value: Any?): Builder {
            value?.let {
                params.values[key] = it
            }
            return this
        }

        fun toMap(): Map<String, Any> = params.values

        // Replaces the map with a fresh one, so call this first: anything added before it is
        // dropped. userId falls back to the stored umDeviceId, which is empty when that key is
        // unset.
        fun withCommonParams(): Builder {
            val params = UMCountParams()
            /** 查询用户唯一id */
            params.values["userId"] = getUserId().takeIf { !it.isNullOrEmpty() } ?: getDeviceId()
            /** 创建时间 */
            params.values["createTime"] = TimeTiUtil.formatTime(
                System.currentTimeMillis(),
                "yyyy-MM-dd HH:mm:ss"
            )
            /** 用户类型（游客/用户） */
            params.values["userType"] = if (isLoggedIn()) "用户" else "游客"
            this.params = params
            return this
        }

        private fun getDeviceId(): String = MMKV.defaultMMKV().getString("umDeviceId", "") ?: ""

    }

}
