package com.zenderix.base.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zenderix.base.db.bo.MainMenuBo

/**
 * 主菜单表
 */
@Dao
interface MainMenuDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg channeles: MainMenuBo)

    /**
     * Each getter reads one column of the row at this menu position; the nullable ones return null
     * when no such row exists.
     */
    @Query("SELECT name FROM main_menu WHERE  position = :id")
    fun getTitle(id: Int): String?

    @Query("SELECT icon_light FROM main_menu WHERE  position = :id")
    fun getIcon(id: Int): String?

    @Query("SELECT icon_shade FROM main_menu WHERE   position = :id")
    fun getUrl(id: Int): String?

    @Query("SELECT name_color_select FROM main_menu WHERE  position= :id")
    fun getDesc(id: Int): String

    @Query("SELECT name_color FROM main_menu WHERE position= :id")
    fun getTag(id: Int): String

    /**
     * Removes every menu row; it is a suspend function, so call it from a coroutine.
     */
    @Query("DELETE FROM main_menu")
    suspend fun clearAll()

}
