/*
 * Room entity for the channel table, with one row per channel id holding its position and whether
 * it is shielded.
 */
package com.zenderix.base.db.bo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "channel")
class ChannelDbBo {
    @PrimaryKey
    @ColumnInfo(name = "channel_id")
    var channelId: Int = 0

    @ColumnInfo(name = "position")
    var position: Int = 0

    @ColumnInfo(name = "is_shield")
    var isShield: Boolean = false

    override fun toString(): String {
        return "ChannelDbBo(id=$channelId, position='$position' ,isShield='$isShield')"
    }
}
