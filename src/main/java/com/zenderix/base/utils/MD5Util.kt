/*
 * Computes MD5 digests as lowercase hex and signs content by hashing it joined with a fixed key's
 * hex digest.
 */
package com.zenderix.base.utils

import java.security.MessageDigest

object MD5Util {
    fun digestToHex(value: ByteArray?): String? {
        var result: String? = ""
        // Null input returns an empty string; null comes only from a digest failure.
        if (value == null) return result
        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(value)
            val byteArray = messageDigest.digest()
            val md5StrBuff = StringBuffer("")
            for (i in byteArray.indices) {
                var tmpInt = byteArray[i].toInt()
                // Maps the signed byte to 0..255, e.g. -1 becomes 255, printed as ff.
                if (tmpInt < 0) {
                    tmpInt += 256
                }
                // Padding gives every byte two characters, 32 in all.
                if (tmpInt < 16) {
                    md5StrBuff.append("0")
                }
                md5StrBuff.append(Integer.toHexString(tmpInt))
            }
            result = md5StrBuff.toString()
            result
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun sign(content: String): String? {
        val key = "SIGN_KEY_PLACEHOLDER"
        val sign = content + digestToHex(key.toByteArray(Charsets.UTF_8))
        return digestToHex(sign.toByteArray(Charsets.UTF_8))
    }
}
