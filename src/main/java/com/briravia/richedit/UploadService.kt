package com.briravia.richedit

import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UploadService {
    /**
     * This absolute URL overrides the Retrofit base URL for this call.
     */
    @POST("http://192.168.172.110:88086/file-upload")
    fun uploadFile(@Body body: RequestBody): Call<JSONObject>
}
