/*
 * Pairs each numeric subject type with a text name; UNKNOWN uses -1.
 */
package com.zenderix.base.bo

/**
 * 动作角色 1:专区,2:话题,3:用户
 */
enum class SubjectTypeInt(val type: Int, val subjectName: String) {
    SECTION(1, "prefecture"),
    TOPIC(2, "topic"),
    USER(3, "user"),
    UNKNOWN(-1, "")
    ;
}
