package com.zenderix.base.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.zenderix.base.db.bo.PopAdDbBo

@Dao
interface PopAdDao {
    @Insert
    fun insert(vararg popAd: PopAdDbBo)

    /**
     * Returns null when no ad has this id.
     */
    @Query("select * from t_pop_ad where ad_id = :adId")
    fun getPopAd(adId: Int): PopAdDbBo?
}
