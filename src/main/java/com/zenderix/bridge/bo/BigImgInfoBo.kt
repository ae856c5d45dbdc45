/*
 * Carries an integer id and a nullable list of image strings.
 */
package com.zenderix.bridge.bo

import com.zenderix.base.bo.BaseBo

class BigImgInfoBo : BaseBo() {

    var imgList: MutableList<String>? = null
    var id: Int = 0
}
