/*
 * Decodes a response body in two passes over the same text. The first pass parses it as BaseNetBo
 * and throws HttpError with the server's code and message when the success flag is false. The
 * second pass reads it with the target type's adapter.
 */
package com.zenderix.base.net.gson

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.error.HttpError
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * ResponseBody转换器
 *
 */
internal class CustomGsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        value.use {
            // Reads the body once into a string, because the response stream can be consumed only
            // once and both passes need it.
            val result = it.string()
            val response = gson.fromJson(result, BaseNetBo::class.java)
            if (!response.isSuccess) {
                it.close();
                throw HttpError(response.code.toString(), response.message)
            }
            val inputStream = ByteArrayInputStream(result.toByteArray(Charsets.UTF_8))
            val reader = gson.newJsonReader(InputStreamReader(inputStream, "UTF-8"))
            val res = adapter.read(reader)
            // Rejects trailing content after the first JSON value instead of silently ignoring it.
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return res
        }
    }
}
