// Stand-in for the file downloader (com.kyle.file), which no registry serves. The app only asks
// it for the progress of the download behind a URL; the stand-in never downloads, so there is
// never one to report (null).
package com.kyle.file.download

class DownloadInfo(val url: String, val downloadedSize: Long, val totalSize: Long)

object FileDownloader {
    @JvmStatic
    fun getDownloadInfo(url: String): DownloadInfo? = null
}
