/*
 * Root of the tab tree; tbls holds TabInfoBo groups and is null until set.
 */
package com.zenderix.bridge.bo

import java.io.Serializable

class TabInfoAllBo : Serializable {
    var name: String= ""
    var tbls: ArrayList<TabInfoBo>? = null
}
