/*
 * Appends timestamped lines to nami_log.txt inside logDir, deleting that file first once it grows
 * past 5 MB. Callers must set logDir first, because while it is empty writes are skipped.
 * writeLogSafely wraps writeToFile so that any exception is only logged and never propagates.
 */
package com.zenderix.base.log

import com.zenderix.base.utils.TimeTiUtil
import com.orhanobut.logger.Logger
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.IOException

object LogUtil {
    /**
     * Must hold a directory path before any write; the directory is created on the first write if
     * it is missing.
     */
    var logDir = ""



    // 检查文件大小是否超过一个数 ， 如果超过了， 就删除这个文件
    fun deleteOversizedFile(logFilePath: String) {
        val logFile = File(logFilePath)
        // Integer division truncates, so a file counts as oversized only from 5,243,904 bytes
        // (5121 KB). A missing file reads as length 0 and is left alone.
        val fileSizeInKB = logFile.length() / 1024
        // 检查大小是否超过5 MB（替换为你想要的值）
        if (fileSizeInKB > 5 * 1024) { // 5 MB（替换为其他值）
            logFile.delete()
        }
    }

    // 将异常信息写入文件, 有可能会抛异常, 需要捕捉防止覆盖掉原有的异常栈
    fun writeLogSafely(errMsg: String) {
        try {
            writeToFile(errMsg)
        } catch (e: Exception) {
            Logger.d("LogUtil-errMsg=${e.message}")
        }
    }
    // 将异常信息写入文件, 有可能会抛异常, 需要捕捉防止覆盖掉原有的异常栈
    fun writeToFile(errMsg: String) {
        if (logDir.isEmpty()) {
            Logger.d("LogUtil-errMsg=日志写入失败")
            return
        }
        val logFilePath = logDir + File.separator + "nami_log.txt"
        // 检查大小是否超过5 MB（替换为你想要的值）
        deleteOversizedFile(logFilePath)
        val logFile = File(logDir)
        if (!logFile.exists()) {
            logFile.mkdirs()
        }
        // 将异常信息附加到文件
        val timestamp = System.currentTimeMillis()
        val timeStr = TimeTiUtil.formatTime(timestamp, "yyyy年MM月dd日 HH:mm:ss")
        val logEntry = "$timeStr--$errMsg" + "\n"

        var writer: BufferedWriter? = null
        try {
            // The true flag opens the file in append mode, so entries build up until the size
            // check deletes the file.
            writer = BufferedWriter(FileWriter(logFilePath, true))
            writer.write(logEntry)
        } catch (e1: FileNotFoundException) {
            Logger.d("writeToFile--errMsg01==" + e1.message)
        } catch (e2: IOException) {
            Logger.d("writeToFile--errMsg02==" + e2.message)
        } finally {
            try {
                writer?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
