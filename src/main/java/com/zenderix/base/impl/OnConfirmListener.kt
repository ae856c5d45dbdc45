/*
 * A listener with one callback for confirm and one for cancel.
 */
package com.zenderix.base.impl

interface OnConfirmListener {

    //确定
    fun onConfirm()


    //取消
    fun onCancel()

}
