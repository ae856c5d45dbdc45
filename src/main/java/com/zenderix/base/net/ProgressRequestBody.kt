/*
 * Wraps a multipart body so that an upload reports progress as a percentage. writeTo sends the
 * body's bytes through a CountingSink. The sink adds up the bytes written and passes a value from
 * 0 to 100, based on contentLength, to onUploadProgress.
 */
package com.zenderix.base.net

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class ProgressRequestBody(
    var multipartBody: MultipartBody, //上传了都一个文件
    var onUploadProgress: ((Int) -> Unit)?//上传进度
) : RequestBody() {
    override fun contentLength(): Long {
        return multipartBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return multipartBody.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        try {
            countingSink = CountingSink(sink)
            // Because the buffer sits over the counting sink, progress is reported per buffered
            // chunk, not per byte.
            val bufferedSink: BufferedSink = countingSink!!.buffer()
            multipartBody.writeTo(bufferedSink)
            bufferedSink.flush()
        } catch (e1: Exception) {
            e1.printStackTrace()
            throw e1
        }
    }

    private var countingSink: CountingSink? = null

    inner class CountingSink constructor(delegate: Sink?) : ForwardingSink(delegate!!) {
        private var bytesWritten: Long = 0

        override fun write(source: Buffer, byteCount: Long) {
            bytesWritten += byteCount
            // Example: after 512 of 2048 bytes, 51200f / 2048 gives 25.
            onUploadProgress?.invoke((bytesWritten * 100f / contentLength()).toInt())
            super.write(source, byteCount)
            // Flushing after each chunk pushes the bytes out, so the reported percent follows what
            // has left this layer.
            delegate.flush()
        }
    }
}
