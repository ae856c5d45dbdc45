/*
 * Hashes a string with MD5 and returns the digest as lowercase hex.
 */
package com.zenderix.base.net

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5 {
    fun md5(content: String): String {
        try {
            val instance = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray encodes the text as UTF-8.
            val bs = instance.digest(content.toByteArray())
            val buffer = StringBuffer()
            for (b in bs) {
                // Masking with 0xff maps a negative byte into 0..255, and the zero pad gives two
                // characters per byte, so 0x0a becomes "0a".
                var str = Integer.toHexString(b.toInt() and 0xff)
                if (str.length < 2) {
                    str = "0$str"
                }
                buffer.append(str)
            }
            return buffer.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }
}
