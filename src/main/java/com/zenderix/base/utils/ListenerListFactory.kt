/*
 * Supplies a new, empty mutable list of preference change listeners each time it is invoked, for
 * use as a lazy initializer.
 */
package com.zenderix.base.utils

import android.content.SharedPreferences

object ListenerListFactory: () -> MutableList<SharedPreferences.OnSharedPreferenceChangeListener> {
    override fun invoke(): MutableList<SharedPreferences.OnSharedPreferenceChangeListener> = mutableListOf()
}
