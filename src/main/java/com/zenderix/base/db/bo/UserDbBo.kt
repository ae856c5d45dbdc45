/*
 * Room entity for the user table, with one row per user_id holding the token, profile fields,
 * mobile number, password-set flag, sex, join time, background and flag. Fields marked @Ignore
 * live only on the object and come back as their defaults when a row is read.
 */
package com.zenderix.base.db.bo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "user")
class UserDbBo : Serializable {
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    var userId = ""                                                   //用户id

    @ColumnInfo(name = "nick_name")
    var nickname = ""                                                 //用户昵称

    @ColumnInfo(name = "avatar_url")
    var avatarUrl: String = ""                                           //用户头像地址

    @ColumnInfo(name = "token")
    var token: String = ""

    @ColumnInfo(name = "mobile")
    var mobile: String = ""                                             //手机号

    /**
     * The JvmName annotations keep the accessors as getIsSetPwd and setIsSetPwd; without them
     * Kotlin would name them isSetPwd and setSetPwd, because the property starts with is.
     */
    @ColumnInfo(name = "set_pwd")
    @get:JvmName("getIsSetPwd")
    @set:JvmName("setIsSetPwd")
    var isSetPwd: Int = 0                                                 //密码是否设置
    @ColumnInfo(name = "sex")
    var sex: Int = 0
    /**
     * This and the next five fields are not columns, so saving and reloading a user drops them.
     */
    @Ignore
    var avatarId: String = ""                                            //头像id

    @Ignore
    var avatarName: String = ""

    @Ignore
    var loginTime: String = ""                                           //最后登录时间

    @Ignore
    var isSelect: Boolean = false

    @Ignore
    var remark: Int = 0

    @Ignore
    var testStr: Int = 0

    @ColumnInfo(name = "join_time")
    var joinTime: Int = 0                                                 //加入时间

    @ColumnInfo(name = "background")
    var background: String = ""                                           //主页背景

    @ColumnInfo(name = "flag")
    var flag: Int = 0

    override fun toString(): String {
        return "UserBo(user_id='$userId', nick_name='$nickname', avatar_url='$avatarUrl', token='$token', mobile='$mobile', isSetPwd=$isSetPwd, avatar_id='$avatarId', avatar_name='$avatarName', login_time='$loginTime', isSelect=$isSelect, flag=$flag, testStr=$testStr)"
    }
}
