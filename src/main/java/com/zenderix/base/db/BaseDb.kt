package com.zenderix.base.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenderix.base.db.bo.MainMenuBo
import com.zenderix.base.db.bo.ChannelDbBo
import com.zenderix.base.db.bo.PopAdDbBo
import com.zenderix.base.db.bo.SearchHisDbBo
import com.zenderix.base.db.bo.TestDbBo
import com.zenderix.base.db.bo.UserDbBo
import com.zenderix.base.db.dao.ChannelDao
import com.zenderix.base.db.dao.MainMenuDao
import com.zenderix.base.db.dao.PopAdDao
import com.zenderix.base.db.dao.SearchHisDao
import com.zenderix.base.db.dao.TestDao
import com.zenderix.base.db.dao.UserDao
import com.zenderix.base.utils.AppManager

/**
 * Changing any listed entity's columns changes the schema; Room refuses to open an existing
 * version 5 database unless version is raised and a migration or fallback is supplied.
 */
@Database(
    entities = [UserDbBo::class, ChannelDbBo::class, PopAdDbBo::class, MainMenuBo::class, TestDbBo::class, SearchHisDbBo::class],
    version = 5
)
abstract class BaseDb : RoomDatabase() {

    // 声明每一张表对应的dao
    abstract fun getTestDao(): TestDao

    abstract fun getUserDao(): UserDao

    abstract fun getChannelDao(): ChannelDao

    abstract fun getMainMenuDao(): MainMenuDao

    abstract fun getSearchHisDao(): SearchHisDao

    abstract fun getPopAdDao(): PopAdDao

    fun getUser(): UserDbBo? = getUserDao().getUser()

    fun getCurrentUser(): UserDbBo? = getUser()

    fun currentUser(): UserDbBo? = getUser()

    /** Removes the stored user, which logs out. */
    fun clear() = getUserDao().deleteAll()

    fun clearAll() = clearAllTables()

    companion object {
        /** Built on first use; the code reads it on the main thread, so main-thread queries are allowed. */
        val instance: BaseDb by lazy {
            Room.databaseBuilder(AppManager.getContext(), BaseDb::class.java, "base_db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}

fun getBaseDb(): BaseDb = BaseDb.instance

fun baseDb(): BaseDb = BaseDb.instance

fun getDatabase(): BaseDb = BaseDb.instance

fun getUserDao(): UserDao = BaseDb.instance.getUserDao()

fun userDao(): UserDao = getUserDao()

fun getChannelDao(): ChannelDao = BaseDb.instance.getChannelDao()

fun getPopAdDao(): PopAdDao = BaseDb.instance.getPopAdDao()

fun getSearchHisDao(): SearchHisDao = BaseDb.instance.getSearchHisDao()

fun getMainMenuDao(): MainMenuDao = BaseDb.instance.getMainMenuDao()
