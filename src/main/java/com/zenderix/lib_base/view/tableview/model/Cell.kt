package com.zenderix.lib_base.view.tableview.model

import com.evrencoskun.tableview.filter.IFilterableModel
import com.evrencoskun.tableview.sort.ISortableModel

open class Cell : ISortableModel, IFilterableModel {
    /**
     * lateinit: reading id throws if it is read before being assigned.
     */
    override lateinit var id: String

    var value: Any? = null

    var selected:Boolean = false

    // Values that parse as numbers are returned as Float; anything else is returned unchanged
    override val content: Any? get() {
        return try{
            // A null value becomes "null", which fails to parse, so null is returned.
            value.toString().toFloat()
        }catch (e:Exception){
            value
        }
    }
}
