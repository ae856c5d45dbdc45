/*
 * Base class for one file upload. upload() builds a multipart form holding the file and an isCover
 * flag, then wraps it so progress reaches progressBlock keyed by filePath. It takes the call from
 * the subclass's createCall and runs it synchronously. Only an HTTP success whose body also
 * reports success stores domain, url, name and cover; other outcomes show a toast.
 */
package com.briravia.richedit.upload

import com.briravia.richedit.bo.UploadBo
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.ProgressRequestBody
import com.zenderix.base.utils.orFalse
import com.zenderix.base.utils.showCenterToast

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.http.Body

abstract class IUploadItem(val filePath: String, val progressBlock: ((String, Int) -> Unit)?) {
  var call: Call<BaseNetBo<UploadBo>>? = null
  var domain: String? = null
  var url: String? = null
  var name: String? = null
  var cover: String? = null
  var successful: Boolean = false

  abstract fun getMediaType(): Int

  abstract fun createCall(@Body requestBody: RequestBody): Call<BaseNetBo<UploadBo>>

  open fun cancel() {
    call?.cancel()
  }

  open suspend fun upload() {
    try {
      val file = File(filePath) // 传入文件

      val requestBody: MultipartBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .apply {
          addFormDataPart("isCover", "1")
          addFormDataPart("file", file.name, file.asRequestBody(MultipartBody.FORM))
        }
        .build()

      // The call is stored before it executes, so cancel() can abort it while execute() blocks.
      call = createCall(ProgressRequestBody(requestBody) { progress ->
        progressBlock?.invoke(filePath, progress)
      })

      call?.execute()?.let {
        successful = it.isSuccessful
        if (it.isSuccessful) {
          if (it.body()?.isSuccess.orFalse()) {
            it.body()?.data?.let { bo ->
              domain = bo.domain
              url = bo.url
              name = bo.name
              cover = bo.cover
            }
          } else {
            // HTTP succeeded but the body reported failure, so the item must not count as
            // uploaded.
            successful = false
            showCenterToast(it.body()?.message)
          }
        } else {
          showCenterToast(it.errorBody()?.string())
        }
      }
    } catch (e: Exception) {
      // An exception leaves successful at its earlier value.
      showCenterToast(e.message)
      e.printStackTrace()
    }
  }

}
