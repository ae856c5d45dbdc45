/*
 * Room access for pop_ad rows: inserts replace any row with a conflicting key, and lookups by
 * ad_id return null when nothing matches.
 */
package com.zenderix.base.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zenderix.base.db.bo.PopAdDbBo

@Dao
interface PopAdDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg popAd: PopAdDbBo)

    @Query("SELECT * FROM pop_ad WHERE ad_id = :adId")
    fun getPopAd(adId: Int): PopAdDbBo?
}
