package com.briravia.richedit

import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UploadService {
    /**
     * The host interceptor sends this host to the app's upload host (NetConstant.getUploadUrl).
     */
    @POST("https://upload.file.com/file-upload")
    fun uploadFile(@Body body: RequestBody): Call<JSONObject>
}
