/*
 * Serializable tab entry whose tblitem nests SecondTabBo entries; tblitem stays null until set.
 */
package com.zenderix.bridge.bo

import java.io.Serializable

class FirstTabBo : Serializable {
    var ui_type: String= ""
    var idx: Int= 0
    var name: String= ""
    var url: String= ""
    var image: String= ""
    var context: String= ""
    var id: String= ""
    var rootid: Int= 0
    var subnum: Int= 0
    var tblitem: ArrayList<SecondTabBo>? = null
}
