package com.zenderix.base.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.zenderix.base.db.bo.ChannelDbBo

@Dao
interface ChannelDao {
    @Insert
    fun insert(vararg channeles: ChannelDbBo)

    /**
     * Returns null when no row has this channel id.
     */
    @Query("select * from t_channel where channel_id = :channelId")
    fun getChannel(channelId: Int): ChannelDbBo?

    @Query("UPDATE t_channel SET channel_visibility = :visibility,isSelected=:isSelected WHERE channel_id = :storeId")
    fun updateChannelVisibility(storeId: Int, visibility: Int, isSelected: Boolean)

    /**
     * Changes only the selection flag; visibility keeps its stored value.
     */
    @Query("UPDATE t_channel SET isSelected=:isSelected WHERE channel_id = :channelId")
    fun updateChannelSelected(channelId: Int, isSelected: Boolean)
}
