/*
 * Holds one file to upload and the url the server returns for it. upload() builds a multipart form
 * body from path and type, wraps it so block gets progress, posts it through uploadService and
 * stores url.
 */
package com.briravia.richedit

import android.text.TextUtils
import com.musfick.requestbodywithprogress.ReqBodyWithProgress
import com.orhanobut.logger.Logger
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import retrofit2.Call

class UploadItem(val type: String, val path: String, val block: (Int) -> Unit) {
    private var call: Call<JSONObject>? = null
    var url: String? = null
        private set

    fun cancelUpload() {
        if (TextUtils.isEmpty(url)) {
            call?.cancel()
        }
    }

    suspend fun upload() {
        try {
            val file = File(path)
            val builder = MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            builder.addFormDataPart("file", file.name, file.asRequestBody("$type/*".toMediaType()))
            val requestBody = builder.build()
            val reqBodyWithProgress = ReqBodyWithProgress(requestBody, block)
            val response = uploadService.uploadFile(reqBodyWithProgress).execute()
            // The request runs synchronously. A null body sets url to null, while an exception is
            // printed and leaves url unchanged.
            url = response.body()?.optString("url")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Logger.d("upload image $path")
    }

}
