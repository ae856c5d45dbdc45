/*
 * Tracks image uploads by path and runs them one after another through a buffered channel.
 * enqueueUpload records the item and sends it, but items are uploaded only while getPendingFlow is
 * being collected. After each upload, that flow emits whether every tracked item has a url.
 * cancelUpload drops an item from the map, so it no longer counts toward completion.
 */
package com.briravia.richedit

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class EditorUploadMgr : ViewModel() {
    private val uploadMapLazy = lazy { hashMapOf<String, UploadItem>() }

    private val uploadChannel = Channel<UploadItem>(Channel.BUFFERED)

    private val uploadEvents: Flow<UploadItem> = uploadChannel.receiveAsFlow()

    // 每个上传项处理完成后，发出当前是否已全部上传完成
    private val pendingFlowLazy = lazy {
        uploadEvents.map { item ->
            item.upload()
            isUploadComplete()
        }
    }

    fun enqueueUpload(type: String, path: String, block: (Int) -> Unit) {
        val item = UploadItem(type, path, block)
        getUploadMap()[path] = item
        uploadChannel.trySendSafely(item)
    }

    fun cancelUpload(path: String) {
        getUploadMap().remove(path)?.cancelUpload()
    }

    fun getUploadMap(): HashMap<String, UploadItem> = uploadMapLazy.value

    fun getPendingFlow(): Flow<Boolean> = pendingFlowLazy.value

    // 所有上传项都已拿到 url 时返回 true
    fun isUploadComplete(): Boolean {
        val map = getUploadMap()
        if (map.isEmpty()) return true
        // For example, two items where one url is still empty give false.
        return map.all { !TextUtils.isEmpty(it.value.url) }
    }
}
