/*
 * Runtime-retained SMS template keys for comment and reply messages. The StringDef lets lint
 * restrict annotated parameters to these two strings.
 */
package com.zenderix.base.bo

import androidx.annotation.StringDef

/**
 * 短信模板
 */
@Retention(AnnotationRetention.RUNTIME)
@StringDef(MsgCodeScope.COMMENT,MsgCodeScope.REPLY)
annotation class MsgCodeScope{
    companion object{
        /**
         * 评论
         */
        const val COMMENT = "MSG_TMP_SM_Comment"
        /**
         * 回复
         */
        const val REPLY = "MSG_TMP_SM_Reply"
    }
}
