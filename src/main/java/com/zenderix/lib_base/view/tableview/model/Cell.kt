package com.zenderix.lib_base.view.tableview.model

import com.evrencoskun.tableview.filter.IFilterableModel
import com.evrencoskun.tableview.sort.ISortableModel

open class Cell : ISortableModel, IFilterableModel {
    /**
     * lateinit: a() throws if called before this is assigned.
     */
    lateinit var id: String

    var value: Any? = null

    var selected:Boolean = false

    override fun a(): String {
        return id
    }

    // Values that parse as numbers are returned as Float; anything else is returned unchanged
    override fun b(): Any? {
        return try{
            // A null value becomes "null", which fails to parse, so null is returned.
            value.toString().toFloat()
        }catch (e:Exception){
            value
        }
    }
}
