// Stand-in for retrofit-kotlin-upload-progress (com.github.Musfick), which no registry serves:
// a request body that writes the wrapped body and reports the percentage written (0..100).
package com.musfick.requestbodywithprogress

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

class ReqBodyWithProgress(private val body: RequestBody, private val onProgress: (Int) -> Unit) : RequestBody() {
    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        var last = -1
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                val percent = if (total > 0) (written * 100 / total).toInt() else 0
                if (percent != last) {
                    last = percent
                    onProgress(percent)
                }
            }
        }.buffer()
        body.writeTo(counting)
        counting.flush()
    }
}
