package com.zenderix.base.db

import androidx.room.Database
import androidx.room.RoomDatabase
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

/**
 * Changing any listed entity's columns changes the schema; Room refuses to open an existing
 * version 1 database unless version is raised and a migration or fallback is supplied.
 */
@Database(
    entities = [TestDbBo::class, UserDbBo::class, ChannelDbBo::class, SearchHisDbBo::class, PopAdDbBo::class],
    version = 1
)
abstract class BaseDb : RoomDatabase() {

    // 声明每一张表对应的dao
    abstract fun testDao(): TestDao

    abstract fun userDao(): UserDao

    abstract fun channelDao(): ChannelDao

    abstract fun mainMenuDao(): MainMenuDao

    abstract fun searchHisDao(): SearchHisDao

    abstract fun popAdDao(): PopAdDao

}
