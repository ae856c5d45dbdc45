/*
 * Room access for the search_history table. The Flow re-emits the ten newest rows by create_time
 * whenever the table changes. Inserts replace rows with conflicting keys, and history can be
 * cleared whole or removed one keyword at a time.
 */
package com.zenderix.base.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zenderix.base.db.bo.SearchHisDbBo

import kotlinx.coroutines.flow.Flow

@Dao
interface SearchHisDao {

    @Query("SELECT * FROM search_history ORDER BY create_time DESC LIMIT 10")
    fun getAllHistory(): Flow<List<SearchHisDbBo>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg channeles: SearchHisDbBo)

    /**
     * 清空所有搜索历史
     */
    @Query("DELETE FROM search_history")
    suspend fun clearHistory()

    /**
     * 删除指定关键词的搜索记录
     */
    @Query("DELETE FROM search_history WHERE search_key=:keyword")
    fun deleteByKeyword(keyword: String)
}
