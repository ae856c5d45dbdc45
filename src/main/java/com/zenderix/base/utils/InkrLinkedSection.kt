/*
 * Section base holding a typed item list and a selected index, read by the scroll listener.
 */
package com.zenderix.base.utils

import io.github.luizgrp.sectionedrecyclerviewadapter.Section

abstract class InkrLinkedSection<T>(): Section() {
    lateinit var items: List<T>
    var selectedIndex = 0
    companion object
}
