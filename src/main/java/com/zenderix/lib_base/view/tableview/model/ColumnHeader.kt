/*
 * Column header cell; shares Cell's id, value and numeric content.
 */
package com.zenderix.lib_base.view.tableview.model

class ColumnHeader: Cell()
