package com.zenderix.base.db.bo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class PopAdDbBo {
    @PrimaryKey
    @ColumnInfo
    var adId: Int = 0

    @ColumnInfo
    var showTime: Long = 0L
    override fun toString(): String {
        return "PopAdDbBo(id=$adId, showTime='$showTime')"
    }
}
