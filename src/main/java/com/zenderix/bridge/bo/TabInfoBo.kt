/*
 * Named group whose tbl holds FirstTabBo entries; tbl is null until set.
 */
package com.zenderix.bridge.bo

import java.io.Serializable

class TabInfoBo : Serializable {
    var name: String= ""
    var tbl :ArrayList<FirstTabBo>? = null
}
