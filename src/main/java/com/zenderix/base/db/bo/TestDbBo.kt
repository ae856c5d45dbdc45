/*
 * Room entity for the test table, keyed by id and holding a user name and age; it also implements
 * Serializable.
 */
package com.zenderix.base.db.bo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 数据库实体声明
 */

@Entity(tableName = "test")
class TestDbBo : Serializable {

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int = 0

    @ColumnInfo(name = "user_name")
    var userName: String = ""

    @ColumnInfo(name = "user_age")
    var userAge: Int = 0

    /**
     * Because Room ignores it, imgUrl is empty on every object loaded from the table.
     */
    @Ignore //这个变量不存入数据库
    var imgUrl: String = ""


    override fun toString(): String {
        return "TestDbBo(id=$id, userName='$userName', userAge=$userAge, imgUrl='$imgUrl')"
    }


}
