/*
 * Stores any Java-serializable object in the platform SharedPreferences file named after the
 * package, as a Base64 string of its serialized bytes, and reads it back. saveObject serializes,
 * encodes and commits. loadObject reverses those steps and returns null when the key is absent or
 * the bytes cannot be read.
 */
package com.zenderix.base.utils

import android.content.Context
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.StreamCorruptedException

object ObjectSave {
    fun <T> loadObject(context: Context, key: String?): T? {
        val sharedPreferences = context.getSharedPreferences(
            context.packageName,
            Context.MODE_PRIVATE
        )
        if (sharedPreferences.contains(key)) {
            val stringBase64 = sharedPreferences.getString(key, null)
            // Base64.DEFAULT matches the flags used when saving, so the line breaks inserted there
            // are accepted on decode.
            val bytes = Base64.decode(stringBase64, Base64.DEFAULT)
            // 通过字节数组初始化ByteArrayInputStream
            val bais = ByteArrayInputStream(bytes)
            var ois: ObjectInputStream? = null
            var res: Any? = null
            try {
                // 通过ByteArrayInputStream初始化ObjectInputStream
                ois = ObjectInputStream(bais)
                // 读取对象
                res = ois.readObject()
            } catch (e: StreamCorruptedException) {
                // Corrupt bytes or a class that can no longer be found give null, the same result
                // as a missing key.
                return null
            } catch (e: IOException) {
                return null
            } catch (e: ClassNotFoundException) {
                return null
            } finally {
                try {
                    bais.close()
                    ois?.close()
                } catch (e: IOException) {
                }
            }
            // The cast is unchecked because T is erased, so a wrong type fails with
            // ClassCastException where the caller uses the result.
            return res as T?
        }
        return null
    }

    fun saveObject(context: Context, key: String?, `object`: Any?) {
        val sharedPreferences = context.getSharedPreferences(
            context.packageName,
            Context.MODE_PRIVATE
        )
        // 写入字节
        val baos = ByteArrayOutputStream()
        var oos: ObjectOutputStream? = null
        try {
            oos = ObjectOutputStream(baos)
            // 写入对象
            oos.writeObject(`object`)

            // 通过字节数组确定Base64的字节数组
            val base64 = Base64.encode(
                baos.toByteArray(), Base64.DEFAULT
            )
            val stringBase64 = String(base64)
            val editor = sharedPreferences.edit()
            editor.putString(key, stringBase64)
            // commit writes synchronously, so the value is on disk before saveObject returns.
            editor.commit()
        } catch (e: IOException) {
            // This also catches NotSerializableException, so an object with a non-serializable
            // field is logged and nothing is written.
            e.printStackTrace()
        } finally {
            try {
                baos.close()
                oos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
