/*
 * Gives an empty title for every pager page and position.
 */
package com.zenderix.user.activity

import androidx.fragment.app.Fragment

object PageTitleProvider : (Fragment, Int) -> String {
    override fun invoke(f: Fragment, pos: Int) = ""
}
