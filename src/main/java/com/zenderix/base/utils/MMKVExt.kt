/*
 * Opens MMKV stores as SharedPreferences and edits them with an immediate commit, keeping a shared
 * flag that records whether MMKV has been initialized.
 */
package com.zenderix.base.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV

fun SharedPreferences.editAndCommit(block: (SharedPreferences.Editor) -> SharedPreferences.Editor) {
    val editor = edit()
    // The block must return the editor to commit, and if it returns a different editor, that one
    // is committed instead.
    block(editor).commit()
}

val initState: MutableLiveData<Boolean> by lazy(InitStateFactory)

fun Context.openPreferences(name: String? = null): SharedPreferences {
    // MMKV only needs to be initialized once per process
    if (initState.value == false) {
        // Setting initState.value goes through LiveData.setValue, so this first call must run on
        // the main thread.
        MMKV.initialize(applicationContext)
        initState.value = true
    }
    return when (name) {
        // A null name opens the default store and any other name opens its own store, and every
        // call returns a new wrapper.
        null -> MMKVSharedPreference(MMKV.defaultMMKV()!!)
        else -> MMKVSharedPreference(MMKV.mmkvWithID(name)!!)
    }
}
