/*
 * Declares a Room DAO with no queries, inserts or deletes yet.
 */
package com.zenderix.base.db.dao

import androidx.room.Dao

@Dao
interface TestDao {
}
