// Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library runs on Android only.
// A small key-value store: values live in memory and every write saves the whole store to
// <filesDir>/mmkv/<id>, so a later start reads them back. It is its own SharedPreferences and
// Editor, as the real class is.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class MMKV private constructor(private val file: File) : SharedPreferences, SharedPreferences.Editor {

    private val values: HashMap<String, Any> = load()

    @Suppress("UNCHECKED_CAST")
    private fun load(): HashMap<String, Any> = try {
        if (file.exists()) ObjectInputStream(file.inputStream()).use { it.readObject() as HashMap<String, Any> }
        else HashMap()
    } catch (e: Exception) {
        HashMap()
    }

    /**
     * MMKV appends each change to a memory-mapped file, but this stub serializes the whole map
     * again with Java serialization on every write, so each put costs time in proportion to the
     * store's size.
     */
    private fun save() {
        file.parentFile?.mkdirs()
        ObjectOutputStream(file.outputStream()).use { it.writeObject(values) }
    }

    private fun put(key: String?, value: Any?): Boolean = synchronized(this) {
        if (key == null) return false
        if (value == null) values.remove(key) else values[key] = value
        save()
        true
    }

    private inline fun <reified T> get(key: String?, defValue: T): T = synchronized(this) {
        (values[key] as? T) ?: defValue
    }

    // MMKV's own API
    fun encode(key: String, value: String?): Boolean = put(key, value)
    fun encode(key: String, value: Int): Boolean = put(key, value)
    fun encode(key: String, value: Long): Boolean = put(key, value)
    fun encode(key: String, value: Float): Boolean = put(key, value)
    fun encode(key: String, value: Double): Boolean = put(key, value)
    fun encode(key: String, value: Boolean): Boolean = put(key, value)
    fun encode(key: String, value: Set<String>?): Boolean = put(key, value?.let { HashSet(it) })

    fun decodeString(key: String): String? = get<String?>(key, null)
    fun decodeString(key: String, defaultValue: String?): String? = get(key, defaultValue)
    fun decodeInt(key: String, defaultValue: Int = 0): Int = get(key, defaultValue)
    fun decodeLong(key: String, defaultValue: Long = 0L): Long = get(key, defaultValue)
    fun decodeFloat(key: String, defaultValue: Float = 0f): Float = get(key, defaultValue)
    fun decodeDouble(key: String, defaultValue: Double = 0.0): Double = get(key, defaultValue)
    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = get(key, defaultValue)
    fun decodeStringSet(key: String, defaultValue: Set<String>? = null): Set<String>? = get(key, defaultValue)

    fun containsKey(key: String): Boolean = contains(key)
    fun removeValueForKey(key: String) { put(key, null) }
    fun allKeys(): Array<String> = synchronized(this) { values.keys.toTypedArray() }
    fun clearAll() = synchronized(this) { values.clear(); save() }

    // SharedPreferences
    override fun getAll(): MutableMap<String, *> = synchronized(this) { HashMap(values) }
    override fun getString(key: String?, defValue: String?): String? = get(key, defValue)
    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? = get(key, defValues)
    override fun getInt(key: String?, defValue: Int): Int = get(key, defValue)
    override fun getLong(key: String?, defValue: Long): Long = get(key, defValue)
    override fun getFloat(key: String?, defValue: Float): Float = get(key, defValue)
    override fun getBoolean(key: String?, defValue: Boolean): Boolean = get(key, defValue)
    override fun contains(key: String?): Boolean = synchronized(this) { values.containsKey(key) }
    override fun edit(): SharedPreferences.Editor = this
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        throw UnsupportedOperationException("MMKV does not support change listeners")
    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        throw UnsupportedOperationException("MMKV does not support change listeners")

    // SharedPreferences.Editor: every put is written at once, so commit and apply have nothing left to do
    override fun putString(key: String?, value: String?): SharedPreferences.Editor = apply { put(key, value) }
    override fun putStringSet(key: String?, values: MutableSet<String>?): SharedPreferences.Editor =
        apply { put(key, values?.let { HashSet(it) }) }
    override fun putInt(key: String?, value: Int): SharedPreferences.Editor = apply { put(key, value) }
    override fun putLong(key: String?, value: Long): SharedPreferences.Editor = apply { put(key, value) }
    override fun putFloat(key: String?, value: Float): SharedPreferences.Editor = apply { put(key, value) }
    override fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor = apply { put(key, value) }
    override fun remove(key: String?): SharedPreferences.Editor = apply { put(key, null) }
    override fun clear(): SharedPreferences.Editor = apply { clearAll() }
    override fun commit(): Boolean = true
    override fun apply() {}

    companion object {
        const val SINGLE_PROCESS_MODE = 1
        const val MULTI_PROCESS_MODE = 2
        private const val DEFAULT_ID = "mmkv.default"

        private var rootDir: File? = null
        private val instances = HashMap<String, MMKV>()

        /** Sets the store's folder to <filesDir>/mmkv and returns its path. */
        @JvmStatic
        fun initialize(context: Context): String = synchronized(instances) {
            val dir = File(context.filesDir, "mmkv")
            if (dir != rootDir) instances.clear()
            rootDir = dir
            dir.mkdirs()
            dir.absolutePath
        }

        @JvmStatic
        fun getRootDir(): String? = rootDir?.absolutePath

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID(DEFAULT_ID)

        /**
         * The mode argument is ignored, so every instance acts as single-process; the real MMKV's
         * MULTI_PROCESS_MODE shares one store between processes.
         */
        @JvmStatic
        @JvmOverloads
        fun mmkvWithID(mmapID: String, mode: Int = SINGLE_PROCESS_MODE): MMKV = synchronized(instances) {
            val dir = rootDir ?: throw IllegalStateException("You should call MMKV.initialize() first.")
            instances.getOrPut(mmapID) { MMKV(File(dir, mmapID)) }
        }
    }
}
