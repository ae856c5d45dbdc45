package com.zenderix.base.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.zenderix.base.db.bo.MainMenuBo

/**
 * 主菜单表
 */
@Dao
interface MainMenuDao {
    @Insert
    fun insert(vararg channeles: MainMenuBo)

    /**
     * Each getter reads one column of the row with this menu id; the nullable ones return null
     * when no such row exists.
     */
    @Query("SELECT menu_title FROM t_main_menu where menu_id=:id")
    fun getTitle(id: Int): String?

    @Query("SELECT menu_icon FROM t_main_menu where menu_id=:id")
    fun getIcon(id: Int): String?

    @Query("SELECT menu_url FROM t_main_menu where menu_id=:id")
    fun getUrl(id: Int): String?

    @Query("SELECT menu_desc FROM t_main_menu where menu_id=:id")
    fun getDesc(id: Int): String

    @Query("SELECT menu_tag FROM t_main_menu where menu_id=:id")
    fun getTag(id: Int): String

    /**
     * Removes every menu row; it is a suspend function, so call it from a coroutine.
     */
    @Query("DELETE FROM t_main_menu")
    suspend fun clearAll()

}
