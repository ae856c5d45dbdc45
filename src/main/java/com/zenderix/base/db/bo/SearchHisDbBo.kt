/*
 * Room entity for search history, where each row has a generated key_id, a search_key kept unique
 * by an index, and a createTime.
 */
package com.zenderix.base.db.bo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "search_history", indices = [Index(value = ["search_key"], unique = true)])
class SearchHisDbBo {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "key_id")
    var keyId = 0

    @ColumnInfo(name = "search_key", defaultValue = "")
    var searchKey: String = ""

    /**
     * The 0 default only fills SQL inserts that omit the column; rows written from this class
     * store its empty string.
     */
    @ColumnInfo(name = "create_time", defaultValue = "0")
    var createTime: String = ""

    override fun toString(): String {
        return "SearchHisDbBo(keyId=$keyId, searchKey=$searchKey, createTime='$createTime')"
    }


}
