/*
 * Tab entry for the flyco tab layout, holding a title and two drawable ids. The layout reads these
 * through the CustomTabEntity getters and picks the selected or unselected icon based on tab
 * state.
 */
package com.zenderix.base.bo

import com.flyco.tablayout.listener.CustomTabEntity

class BaseTabBo(var title: String, var selectedIcon: Int, var unSelectedIcon: Int) : CustomTabEntity {
    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabTitle(): String = title

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
