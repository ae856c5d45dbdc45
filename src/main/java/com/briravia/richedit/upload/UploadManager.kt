/*
 * Queues uploads keyed by file path and runs them one at a time while uploadFlow is collected.
 * addItem stores an item in itemMap and sends it to a buffered channel. The mapped flow skips
 * items removed before their turn, runs upload(), and emits the item or null. allUploaded requires
 * every remaining item to have succeeded with a non-empty url.
 */
package com.briravia.richedit.upload

import com.zenderix.base.utils.orFalse
import com.zenderix.base.utils.trySendSafely

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

import unnamed.lazyFast

import org.koin.core.context.GlobalContext
import retrofit2.Retrofit

// 从 Koin 取出 Retrofit 实例创建上传接口
val uploadService: UploadService by lazy {
    val retrofit: Retrofit = GlobalContext.get().get()
    retrofit.create(UploadService::class.java)
}

class UploadManager {

  private val itemMapLazy = lazyFast { hashMapOf<String, IUploadItem>() }
  private val uploadChannel = Channel<IUploadItem>(Channel.BUFFERED)
  private val uploadChannelFlow = uploadChannel.receiveAsFlow()

  private val uploadFlowLazy = lazyFast {
    uploadChannelFlow.map {
      // Emits null when the item was removed or cleared while still waiting in the queue.
      getItem(it.filePath) ?: return@map null
      it.upload()
      val afterItem = getItem(it.filePath) ?: return@map null
      afterItem
    }
  }

  /**
   * 添加一个媒资项
   */
  fun addItem(mediaType: Int, path: String?, block: (String, Int) -> Unit) {
    if (path == null) return
    // Type 2 gives a video item, type 3 a voice item, and any other value an image item.
    val item: IUploadItem = when (mediaType) {
      2 -> VideoUploadItem(path, block)
      3 -> VoiceUploadItem(path, block)
      else -> ImageUploadItem(path, block)
    }
    // Adding the same path twice overwrites the map entry but queues both items, so the first run
    // finds the newer item in the map and emits it.
    itemMap[path] = item
    uploadChannel.trySendSafely(item)
  }

  /**
   * 获得一个媒资项
   */
  fun getItem(filePath: String) = itemMap[filePath]

  /**
   * 取消所有任务
   */
  fun cancelAll() {
    itemMap.forEach { entry ->
      entry.value.cancel()
    }
    itemMap.clear()
  }

  /**
   * 移除一个 Item
   */
  fun removeItem(path: String?) {
    itemMap[path]?.cancel()
    itemMap.remove(path)
  }

  /**
   * 获得一个发射订阅的媒资总项
   */
  val uploadFlow: Flow<IUploadItem?> by uploadFlowLazy

  val itemMap by itemMapLazy

  val allUploaded: Boolean
    get() {
      // An empty map counts as fully uploaded.
      if (itemMap.isEmpty()) return true
      for (entry in itemMap) {
        if (entry.value.successful && entry.value.url?.isNotEmpty().orFalse()) continue
        return false
      }
      return true
    }
}
