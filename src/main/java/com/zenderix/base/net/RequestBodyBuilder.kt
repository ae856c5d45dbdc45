/*
 * Builds a JSON request body from a single JSONObject. putInt, putString and putArray write keys
 * at the top level. putParam and the paging helpers collect keys in a nested object, which is
 * stored as a JSON string under "Params". build serializes the whole object with an
 * application/json media type.
 */
package com.zenderix.base.net

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.HashMap

/**
 * The constructor is private, so builders come only from the companion factories.
 */
open class RequestBodyBuilder private constructor() {
    private var params: JSONObject = JSONObject()
    private var files: HashMap<String, File> = HashMap()

    /**添加一个参数，这个参数会嵌套一层*/
    fun putParam(key: String, value: Any?): RequestBodyBuilder {
        val json: JSONObject
        if (params.has("Params")) {
            // Params is stored as a string, so each call parses it, adds the key and serializes it
            // again. Example: putParam("a",1) then putParam("b",2) gives
            // {"Params":"{\"a\":1,\"b\":2}"}.
            var paramString = params.optString("Params")
            params.remove("Params")
            if (paramString.isNullOrEmpty()) paramString = ""
            json = JSONObject(paramString)
        } else {
            json = JSONObject()
        }
        // With org.json, a null value removes the key instead of storing JSON null.
        json.put(key, value)
        params.put("Params", json.toString())
        return this
    }

    /**添加分页参数，这个参数会嵌套一层*/
    fun addPaging(page: Int, pageSize: Int = 10): RequestBodyBuilder {
        return this.putParam("page", page).putParam("pageSize", pageSize)
    }

    /**添加一个参数，这个参数会放在JSON的最外面*/
    fun putInt(key: String, value: Int?): RequestBodyBuilder {
        // A null value removes the key, unlike putString, which keeps it.
        params?.put(key, value)
        return this
    }

    /**添加一个参数，这个参数会放在JSON的最外面*/
    fun putString(key: String, value: String?): RequestBodyBuilder {
        // Null or blank strings are sent as an empty string, so the key is always present.
        params?.put(key, if (value.isNullOrBlank()) "" else value)
        return this
    }

    /**添加一个数组参数，这个参数会放在JSON的最外面*/
    fun putArray(key: String, value: JSONArray?): RequestBodyBuilder {
        params?.put(key, value)
        return this
    }

    /**添加一个参数，这个参数会嵌套一层*/
    fun addParamsPaging(key: String, value: Any?, page: Int, pageSize: Int = 10): RequestBodyBuilder {
        // Same nesting as addPaging, with one extra key put into Params before page and pageSize.
        return this.putParam(key, value).putParam("page", page).putParam("pageSize", pageSize)
    }

    /**返回RequestBody*/
    fun build(): RequestBody {
        // Puts made after build still change the builder but not the body already returned.
        return params.toString().toRequestBody(contentType = "application/json".toMediaType())
    }

    /**
     * Every factory name, including the instance property, calls newInstance, so each call or read
     * returns a new builder.
     */
    companion object {
        fun newInstance(): RequestBodyBuilder {
            return RequestBodyBuilder()
        }

        fun create() = newInstance()
        fun newBuilder() = newInstance()
        fun builder() = newInstance()
        fun Builder() = newInstance()
        fun getBuilder() = newInstance()
        fun obtain() = newInstance()
        fun getInstance() = newInstance()
        val instance @JvmName("instanceValue") get() = newInstance()

    }

}
