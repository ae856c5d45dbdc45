/*
 * Extension helpers for fragment transactions on an activity's support fragment manager, tagging
 * fragments and naming back-stack entries by canonical class name. replaceFragment either re-shows
 * a tagged fragment or falls back to a fresh replace through addFragmentWithAnimations.
 */
package com.zenderix.base.utils

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * description: fragment 工具方法
 */
fun FragmentActivity.findVisibleFragment(): Fragment? {
    // Returns the first visible fragment in the manager's list order, or null.
    return supportFragmentManager.fragments.find { it.isVisible }
}

fun Fragment.hideKeyboard() {
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(requireView().windowToken, 0)
}

fun FragmentActivity.hasFragmentWithTag(tag: String?): Boolean {
    return supportFragmentManager.findFragmentByTag(tag) != null
}

fun FragmentActivity.popBackStackByName(name: String? = null) {
    // The inclusive flag pops the named entry itself along with those above it.
    supportFragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

fun FragmentActivity.addFragmentWithAnimations(from: Fragment?, fragment: Fragment, @IdRes containerViewId: Int, bundle: Bundle?, isAddToStack: Boolean, enter: Int, exit: Int, popEnter: Int, popExit: Int) {
    val supportFragmentManager = this.supportFragmentManager.beginTransaction()
    supportFragmentManager.setCustomAnimations(enter, exit, popEnter, popExit)
    if (from != null) {
        supportFragmentManager.hide(from)
    }
    if (bundle != null) {
        // Arguments are overwritten only when a bundle is given; null keeps existing ones.
        fragment.arguments = bundle
    }

    // The class-name tag is what replaceFragment later looks up to decide on reuse.
    supportFragmentManager.replace(containerViewId, fragment, fragment::class.java.canonicalName)
        .apply {
            if (isAddToStack) addToBackStack(fragment::class.java.canonicalName)
        }.commit()
}

fun FragmentActivity.addFragment(@IdRes containerViewId: Int, fragment: Fragment, isAddToStack: Boolean = false) {
    replaceFragment(null, fragment, containerViewId, isAddToStack)
}

fun FragmentActivity.replaceFragment(from: Fragment?, to: Fragment, @IdRes containerViewId: Int, isAddToStack: Boolean, enter: Int = 0, exit: Int = 0, popEnter: Int = 0, popExit: Int = 0) {
    // Reuse needs both a fragment tagged with to's class name and a from to hide; otherwise a
    // fresh replace runs.
    if (hasFragmentWithTag(to::class.java.canonicalName) && from != null) {
        val supportFragmentManager = this.supportFragmentManager.beginTransaction()
        supportFragmentManager.setCustomAnimations(enter, exit, popEnter, popExit)
            .apply { if (isAddToStack) addToBackStack(to::class.java.canonicalName) }
            .hide(from).show(to).commit()
    } else {
        addFragmentWithAnimations(null, to, containerViewId, null, isAddToStack, enter, exit, popEnter, popExit)
    }
}
