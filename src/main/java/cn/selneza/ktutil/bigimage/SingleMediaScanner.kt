/*
 * Asks the system media scanner to index one file. Constructing it connects, connecting triggers
 * the scan, and completion disconnects and runs the optional callback.
 */
package cn.selneza.ktutil.bigimage

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

class SingleMediaScanner constructor(context: Context?, private val filePath: String, private val onScanFinish: (() -> Unit)?) :
    MediaScannerConnection.MediaScannerConnectionClient {

    private val connection: MediaScannerConnection

    override fun onMediaScannerConnected() {
        connection.scanFile(filePath, null)
    }

    // uri 在扫描失败时为 null
    override fun onScanCompleted(path: String, uri: Uri?) {
        connection.disconnect()
        onScanFinish?.invoke()
    }

    /**
     * connection is assigned before connect, so onMediaScannerConnected can use it.
     */
    init {
        connection = MediaScannerConnection(context, this)
        connection.connect()
    }
}
