/*
 * Room entity for the pop_ad table, with one row per ad id and a Long showTime that defaults to 0.
 */
package com.zenderix.base.db.bo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pop_ad")
class PopAdDbBo {
    @PrimaryKey
    @ColumnInfo(name = "ad_id")
    var adId: Int = 0

    @ColumnInfo(name = "show_time")
    var showTime: Long = 0L
    override fun toString(): String {
        return "PopAdDbBo(id=$adId, showTime='$showTime')"
    }
}
