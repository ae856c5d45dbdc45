/*
 * Groups the integer codes used to classify a task's type.
 */
package com.zenderix.base.bo.lkr

object TaskType {
    /**
     * 签到
     */
    const val TASK_TYP_SIGNIN = 1
    /**
     * 进度
     */
    const val TASK_TYP_PROGRESS = 2
    /**
     * 单次
     */
    const val TASK_TYP_ONETIMES = 3
}
