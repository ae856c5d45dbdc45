/*
 * Serializable leaf under FirstTabBo.tblitem; status defaults to -1, other numbers to 0.
 */
package com.zenderix.bridge.bo

import java.io.Serializable

class SecondTabBo : Serializable {
    var ui_type: String= ""
    var idx: Int= 0
    var name: String= ""
    var url: String= ""
    var image: String= ""
    var status: Int= -1
    var context: String= ""
    var id: String= ""
    var is_valid: Int = 0
}
