/*
 * Row header cell, left open for subclassing; inherits Cell's id, value and content.
 */
package com.zenderix.lib_base.view.tableview.model

open class RowHeader: Cell()
