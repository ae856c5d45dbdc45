/*
 * Retrofit converter factory that routes every request and response body through Gson, using the
 * adapter Gson gives for the declared type. Response bodies go to CustomGsonResponseBodyConverter,
 * which checks the server's success flag before decoding. Request bodies go to
 * CustomGsonRequestBodyConverter, which writes them as UTF-8 JSON.
 */
package com.zenderix.base.net.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Objects
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 *
 *转换工厂
 */
class CustomGsonConverterFactory private constructor(private val gson: Gson) :
    Converter.Factory() {
    /**
     * Every type gets this converter, so each response goes through the success check before the
     * target adapter reads it.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val adapter = gson.getAdapter(TypeToken.get(type))
        // The unchecked cast lets one converter class serve any type; the adapter still matches
        // the requested type at runtime.
        return CustomGsonResponseBodyConverter(gson, adapter as TypeAdapter<Any>)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): retrofit2.Converter<*, RequestBody>? {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return CustomGsonRequestBodyConverter(gson, adapter as TypeAdapter<Any>)
    }

    companion object {
        fun create(): CustomGsonConverterFactory? {
            return create(Gson())
        }

        fun create(gson: Gson?): CustomGsonConverterFactory? {
            // A null Gson makes requireNonNull throw a NullPointerException with message "gson ==
            // null", so a null factory is never returned.
            return if (gson != null) CustomGsonConverterFactory(gson) else Objects.requireNonNull(
                null as? CustomGsonConverterFactory,
                "gson == null"
            )
        }
    }
}
