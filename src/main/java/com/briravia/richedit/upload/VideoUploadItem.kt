/*
 * Upload item that sends its request body to the video endpoint of UploadService and reports media
 * type 2; the rest of the upload flow is inherited from IUploadItem.
 */
package com.briravia.richedit.upload

import com.briravia.richedit.bo.UploadBo
import com.zenderix.base.bo.BaseNetBo
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body

internal class VideoUploadItem(
    filePath: String,
    progressBlock: ((name: String, progress: Int) -> Unit)?,
) : IUploadItem(filePath, progressBlock) {

    override fun createCall(@Body requestBody: RequestBody): Call<BaseNetBo<UploadBo>> {
        return uploadService.uploadVideo(requestBody)
    }

    override fun getMediaType(): Int
        = 2
}
