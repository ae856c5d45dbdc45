/*
 * Declares the Retrofit endpoints for uploading a cover image, a video or an audio file. Each
 * takes an already built RequestBody and returns an unexecuted Call for a BaseNetBo wrapping an
 * UploadBo. Because the @POST paths are absolute URLs, they replace the client's base URL.
 */
package com.briravia.richedit.upload

import com.briravia.richedit.bo.UploadBo
import com.zenderix.base.bo.BaseNetBo
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UploadService {

    @POST("https://media-host.example/IFAppPostCoverUploadFile")
    fun uploadCover(@Body requestBody: RequestBody): Call<BaseNetBo<UploadBo>>

    @POST("https://media-host.example/IFAppPostVideoUploadFile")
    fun uploadVideo(@Body requestBody: RequestBody): Call<BaseNetBo<UploadBo>>

    @POST("https://media-host.example/IFAppPostAudioUploadFile")
    fun uploadAudio(@Body requestBody: RequestBody): Call<BaseNetBo<UploadBo>>
}
