package com.zenderix.base.db.bo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ChannelDbBo {
    @PrimaryKey
    @ColumnInfo
    var channelId: Int = 0

    @ColumnInfo
    var position: Int = 0

    @ColumnInfo
    var isShield: Boolean = false

    override fun toString(): String {
        return "ChannelDbBo(id=$channelId, position='$position' ,isShield='$isShield')"
    }
}
