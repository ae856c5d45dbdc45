package com.zenderix.base.db.bo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class SearchHisDbBo {
    @PrimaryKey
    @ColumnInfo
    var keyId = 0

    @ColumnInfo
    var searchKey: String = ""

    /**
     * Stored as text, so SQL ordering on createTime compares strings, not numbers.
     */
    @ColumnInfo
    var createTime: String = ""

    override fun toString(): String {
        return "SearchHisDbBo(keyId=$keyId, searchKey=$searchKey, createTime='$createTime')"
    }


}
