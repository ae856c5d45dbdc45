/*
 * Image upload item: it sends the body to the upload service's uploadCover endpoint and reports
 * media type 1, which UploadManager also uses as its default case.
 */
package com.briravia.richedit.upload

import com.briravia.richedit.bo.UploadBo
import com.zenderix.base.bo.BaseNetBo

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body

class ImageUploadItem(filePath: String, progressBlock: ((String, Int) -> Unit)?) : IUploadItem(filePath, progressBlock) {

  override fun createCall(@Body requestBody: RequestBody): Call<BaseNetBo<UploadBo>> {
    return uploadService.uploadCover(requestBody)
  }

  override fun getMediaType(): Int = 1
}
