/*
 * Defines the Koin network module and the OkHttp interceptors that every request built from it
 * passes through. Koin builds one OkHttpClient, a Retrofit on top of it and the BaseUrlService
 * proxy from that Retrofit, each created once and shared. Interceptors run in the order added:
 * deviceTypeInterceptor adds a header and reads the server time, hostInterceptor rewrites scheme,
 * host and port, then paramsInterceptor adds t, stk and sign. Because hostInterceptor runs before
 * paramsInterceptor, the GET signature is computed over the rewritten URL.
 */
package com.zenderix.base.koin

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenderix.base.bo.CookieBo
import com.zenderix.base.db.dao.getUserToken
import com.zenderix.base.net.BaseUrlService
import com.zenderix.base.net.MD5
import com.zenderix.base.net.NetConstant
import com.zenderix.base.net.ProgressRequestBody
import com.zenderix.base.net.gson.CustomGsonConverterFactory
import com.zenderix.base.utils.UrlUtil
import com.zenderix.base.utils.serverTime
import com.orhanobut.logger.Logger
import com.tencent.mmkv.MMKV
import java.net.Proxy
import java.net.URL
import java.util.concurrent.TimeUnit
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.json.JSONObject
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

//region networkModule
val netModule = module {

    single<OkHttpClient> {
        val logger = { msg: String ->
            Logger.t("NET_LOG").d(msg)
        }
        OkHttpClient.Builder().apply {
            proxy(Proxy.NO_PROXY)
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            addInterceptor(deviceTypeInterceptor())
            addInterceptor(hostInterceptor())
            addInterceptor(paramsInterceptor())
            // Cookies are held in one MMKV entry for the whole app and returned for every URL,
            // whatever its host.
            cookieJar(object : CookieJar {
                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                    // A response that sets only one cookie leaves the stored list untouched; with
                    // two or more, the stored list is replaced, not merged.
                    if (cookies.size > 1) {
                        val cookieList = ArrayList<Cookie>()
                        cookieList.addAll(cookies)
                        val cookieBo = CookieBo(cookieList)
                        // If serialization throws, an empty string is stored, which loadForRequest
                        // then reads as no cookies.
                        MMKV.defaultMMKV().encode("sp_key_cookies", try {
                            Gson().toJson(cookieBo, object : TypeToken<CookieBo>() {}.type)
                        } catch (e: Exception) {
                            ""
                        })
                    }
                }

                override fun loadForRequest(url: HttpUrl): List<Cookie> {
                    val cookieString = MMKV.defaultMMKV().decodeString("sp_key_cookies", "")
                    val cookieBo =
                        try {
                            Gson().fromJson<CookieBo>(
                                cookieString,
                                object : TypeToken<CookieBo>() {}.type
                            )
                        } catch (e: Exception) {
                            null
                        }
                    // A missing entry, an empty string or a parse failure all end here as an empty
                    // list.
                    return cookieBo?.cookies ?: listOf()
                }
            })
        }.build()
    }

    single<Retrofit> {
        // The base URL is fixed when this single is first created, but hostInterceptor replaces
        // scheme, host and port on each request, so later values from NetConstant still take
        // effect.
        Retrofit.Builder()
            .baseUrl(NetConstant.getApiUrl().toString())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(CustomGsonConverterFactory.create())
            .client(get())
            .build()
    }

    single<BaseUrlService> {
        get<Retrofit>().create(BaseUrlService::class.java)
    }

}


/**
 * Added first, so it wraps the other interceptors and sees the final response.
 */
fun deviceTypeInterceptor() = Interceptor { chain ->
    var request = chain.request()
    request = request.newBuilder()
        .addHeader(
            "Device-Type",
            "ANDROID"
        )
        .build()
    // The server's clock, from the Date header every response carries.
    chain.proceed(request).also { response -> response.headers.getDate("Date")?.let { serverTime = it.time } }
}

private fun buildCommonParams(): Map<String, String> {
    val params = HashMap<String, String>()
    params["t"] = System.currentTimeMillis().toString()
    getUserToken()?.apply {
        params["stk"] = this
    }
    // Multipart and form bodies get sign as an empty string. computeSign is applied only to JSON
    // bodies.
    params["sign"] = ""
    return params
}

fun computeSign(json: JSONObject): String {
    val params = HashMap<String, String>()
    //遍历JSON对象的依次依次加入到map中，由于要进行排序暂时没有直接遍历json
    //json不支持directly遍历and sort对象
    val keys = json.keys()
    if (keys != null) {
        while (keys.hasNext()) {
            val key = keys.next()
            // Nested objects and arrays take part through their toString form.
            params[key] = json.opt(key).toString()
        }
    }
    val buffer = StringBuffer()
    //map本身无顺序，按key升序排序后拼接非空的值
    for ((k, v) in params.entries.sortedBy { it.key }.associateBy({ it.key }, { it.value })) {
        if (v.isNotEmpty()) {
            buffer.append(v)
        }
    }
    return MD5.md5(buffer.toString() + MD5.md5("YOUR_SIGN_SALT"))
}

//endregion

//region netModule
//拦截器：每次请求时拼接新的baseUrl -> 前后缀 + path
fun hostInterceptor() = Interceptor { chain ->
    val originalRequest = chain.request()
    val originalUrl = originalRequest.url
    val builder = originalUrl.newBuilder()
    val newUrl: URL =
        if (originalUrl.toString().startsWith("https://upload.file.com")) {
            NetConstant.getUploadUrl()
        } else {
            NetConstant.getApiUrl()
        }
    val newUrlString = newUrl.toString()
    builder.scheme(newUrlString.substring(0, newUrlString.indexOf(":")))
    builder.host(newUrl.host)
    val port = newUrl.port
    // URL.port is -1 when the URL has no explicit port, so in that case the request keeps its
    // current port.
    if (port > 0) {
        builder.port(port)
    }
    chain.proceed(
        originalRequest.newBuilder()
            .url(builder.build())
            .build()
    )
}

//拦截器：对所有的get/post请求里的参数处理
fun paramsInterceptor() = Interceptor { chain ->
    val method = chain.request().method
    // Only GET and POST are changed; all other methods pass through at the end unchanged.
    if (method.equals("GET")) {
        val currentTs = System.currentTimeMillis().toString()
        val builder = chain.request().url.newBuilder().addQueryParameter("t", currentTs)
        getUserToken()?.apply {
            builder.addQueryParameter("stk", this)
        }
        // The sign is computed after t and stk are added, so it covers them and the rewritten
        // host.
        builder.addQueryParameter("sign", UrlUtil.signUrl(builder.toString(), currentTs))
        chain.proceed(chain.request().newBuilder().url(builder.build()).build())
    } else if (method.equals("POST")) {
        val oldRequestBody = chain.request().body
        if (oldRequestBody == null) {
            chain.proceed(chain.request())
        } else {
            // Built for every non-null POST body, but used only by the multipart and progress
            // branches; for other bodies it holds no parts.
            val multipartBuilder = oldRequestBody.buildMultipart()
            when (oldRequestBody) {
                is MultipartBody -> {
                    buildCommonParams().forEach { (key, value) ->
                        multipartBuilder.addFormDataPart(key, value)
                    }
                    chain.proceed(
                        chain.request().newBuilder().post(
                            multipartBuilder.build()
                        ).build()
                    )
                }
                is ProgressRequestBody -> {
                    //进度请求体
                    buildCommonParams().forEach { (key, value) ->
                        multipartBuilder.addFormDataPart(key, value)
                    }
                    // The progress body is changed in place, so the original request object is
                    // sent and now carries the extra parts.
                    oldRequestBody.multipartBody = multipartBuilder.build()
                    chain.proceed(chain.request())
                }
                is FormBody -> {
                    //表单body：保留原有字段，再加公共参数
                    val formBuilder = FormBody.Builder()
                    for (i in 0 until oldRequestBody.size) {
                        // addEncoded copies names and values without encoding them again, so
                        // existing fields are sent exactly as before.
                        formBuilder.addEncoded(oldRequestBody.encodedName(i), oldRequestBody.encodedValue(i))
                    }
                    buildCommonParams().forEach { (key, value) ->
                        formBuilder.add(key, value)
                    }
                    chain.proceed(chain.request().newBuilder().post(formBuilder.build()).build())
                }
                else -> {
                    //普通的body
                    val oldBuffer = Buffer()
                    oldRequestBody.writeTo(oldBuffer)
                    val oldNormalBody = oldBuffer.readUtf8()
                    // 将旧的请求体转换为 JSON 对象
                    val jsonObject = try {
                        // A body that is not a JSON object becomes an empty object, so only t, stk
                        // and sign are sent.
                        JSONObject(oldNormalBody)
                    } catch (e: Exception) {
                        JSONObject()
                    }
                    // 添加一些参数
                    val newBody = signJsonObject(jsonObject)
                    // 创建新的请求体
                    val newRequestBody =
                        newBody.toRequestBody(
                            oldRequestBody.contentType() ?: "application/json".toMediaType()
                        )
                    // 将新的请求体设置到请求
                    val newRequest = chain.request().newBuilder().post(newRequestBody).build()
                    chain.proceed(newRequest)
                }
            }
        }
    } else {
        chain.proceed(chain.request())
    }
}

private fun RequestBody.buildMultipart(): MultipartBody.Builder {
    val multipartBuilder = MultipartBody.Builder()
    multipartBuilder.setType(MultipartBody.FORM)
    // Only these two body types yield parts to copy; any other leaves the builder empty.
    val multipartBody = when (this) {
        is MultipartBody -> {
            this
        }
        is ProgressRequestBody -> {
            this.multipartBody
        }
        else -> {
            null
        }
    }
    //上传文件时的请求体
    multipartBody?.parts?.apply {
        for (element in this) {
            multipartBuilder.addPart(element)
        }
    }
    return multipartBuilder
}

private fun signJsonObject(json: JSONObject?): String {
    // A null argument is treated as an empty object.
    val jsonObject = json ?: JSONObject()
    val currentTs = System.currentTimeMillis().toString()
    // put overwrites any t or stk already in the body.
    jsonObject.put("t", currentTs)
    getUserToken()?.apply {
        jsonObject.put("stk", this)
    }
    // The hash is taken before sign is written, so a sign key already in the body is hashed with
    // its old value, then replaced.
    jsonObject.put("sign", computeSign(jsonObject))
    return jsonObject.toString()
}
//endregion
