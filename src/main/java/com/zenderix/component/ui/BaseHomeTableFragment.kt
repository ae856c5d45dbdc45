/*
 * Fragment base whose refreshTable hook does nothing unless a subclass overrides it.
 */
package com.zenderix.component.ui

import androidx.viewbinding.ViewBinding
import com.zenderix.base.view.BaseFragment

abstract class BaseHomeTableFragment<VB : ViewBinding> : BaseFragment<VB>() {

    open fun refreshTable() {

    }
}
