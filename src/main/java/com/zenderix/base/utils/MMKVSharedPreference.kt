/*
 * Adapts an MMKV store to the SharedPreferences interface. Reads go straight to MMKV, and each
 * editor write changes MMKV at once and then synchronously notifies the listeners registered on
 * this wrapper. Listeners are kept in a list per instance, so only edits made through the same
 * wrapper object reach them.
 */
package com.zenderix.base.utils

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

class MMKVSharedPreference(private val mmkv: MMKV) : SharedPreferences {
/**
 * Created on first use, this list holds listeners strongly until they are unregistered.
 */
private val listeners by lazy(ListenerListFactory)

    private fun notifyListeners(key: String?) {
        listeners.forEach {
            // Listeners run on the caller's thread, in the order they were registered.
            it.onSharedPreferenceChanged(this@MMKVSharedPreference, key)
        }
    }

    override fun contains(key: String?): Boolean = mmkv.contains(key)

    override fun edit(): SharedPreferences.Editor {
        // Writes are not staged: each put, remove or clear changes MMKV immediately, and listeners
        // hear of it then, not at commit or apply.
        return object : SharedPreferences.Editor {

            override fun putLong(key: String, v: Long): SharedPreferences.Editor {
                mmkv.putLong(key, v)
                notifyListeners(key)
                return this
            }

            override fun putInt(key: String, v: Int): SharedPreferences.Editor {
                mmkv.putInt(key, v)
                notifyListeners(key)
                return this
            }

            override fun clear(): SharedPreferences.Editor {
                mmkv.clear()
                // Listeners receive a null key for a clear, as one notification covering every
                // removed entry.
                notifyListeners(null)
                return this
            }

            override fun putBoolean(key: String, v: Boolean): SharedPreferences.Editor {
                mmkv.putBoolean(key, v)
                notifyListeners(key)
                return this
            }

            override fun remove(key: String): SharedPreferences.Editor {
                mmkv.remove(key)
                notifyListeners(key)
                return this
            }

            override fun putFloat(key: String, v: Float): SharedPreferences.Editor {
                mmkv.putFloat(key, v)
                notifyListeners(key)
                return this
            }

            override fun putStringSet(key: String, values: MutableSet<String>?): SharedPreferences.Editor {
                mmkv.putStringSet(key, values)
                notifyListeners(key)
                return this
            }

            override fun commit(): Boolean {
                // Delegates to MMKV's commit; the values were already written by the put calls.
                return mmkv.commit()
            }

            override fun putString(key: String, v: String?): SharedPreferences.Editor {
                mmkv.putString(key, v)
                notifyListeners(key)
                return this
            }

            override fun apply() {
                mmkv.apply()
            }
        }
    }

    override fun getAll(): MutableMap<String, *> = mmkv.all

    override fun getBoolean(key: String?, defValue: Boolean): Boolean =
        mmkv.getBoolean(key, defValue)

    override fun getFloat(key: String?, defValue: Float): Float = mmkv.getFloat(key, defValue)

    override fun getInt(key: String?, defValue: Int): Int = mmkv.getInt(key, defValue)

    override fun getLong(key: String?, defValue: Long): Long = mmkv.getLong(key, defValue)

    override fun getString(key: String?, defValue: String?): String? = mmkv.getString(key, defValue)

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? =
        mmkv.getStringSet(key, defValues)

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // There is no duplicate check, so adding the same listener twice makes it fire twice for
        // each change.
        listeners.add(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // This removes only the first matching entry, so a listener added twice must be removed
        // twice.
        listeners.remove(listener)
    }

}
