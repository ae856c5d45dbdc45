/*
 * Room data access for the channel table. Channels are inserted or replaced, read back one at a
 * time by channel_id, and have their shield flag, optionally with a new position, updated in
 * place.
 */
package com.zenderix.base.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zenderix.base.db.bo.ChannelDbBo

@Dao
interface ChannelDao {
    /**
     * If a stored channel's key conflicts with a new one, its row is replaced whole, so calling
     * insert again also refreshes channels that are already stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg channeles: ChannelDbBo)

    @Query("SELECT * FROM channel WHERE channel_id = :channelId")
    fun getChannel(channelId: Int): ChannelDbBo?

    @Query("UPDATE channel SET is_shield = :isShield,position=:position WHERE channel_id= :channelId")
    fun updateChannelVisibility(channelId: Int, position: Int, isShield: Boolean)

    /**
     * Changes only the shield flag; position keeps its stored value.
     */
    @Query("UPDATE channel SET is_shield = :isShield WHERE channel_id= :channelId")
    fun updateChannelSelected(channelId: Int, isShield: Boolean)
}
