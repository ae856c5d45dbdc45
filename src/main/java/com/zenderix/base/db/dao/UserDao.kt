/*
 * Room access for the user table. Rows can be read once, observed as a Flow that re-emits on every
 * table change, inserted with replace-on-conflict, changed one column at a time by user_id, or
 * deleted together by deleteAll or clearUsers.
 */
package com.zenderix.base.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zenderix.base.db.bo.UserDbBo

import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * LIMIT 1 without ORDER BY returns an unspecified row when several are stored. It returns null
     * on an empty table, and the helpers in UserDaoKt turn that null into empty defaults.
     */
    @Query("SELECT * FROM user LIMIT 1")
    fun getUser(): UserDbBo?

    @Query("SELECT * FROM user")
    fun observeUsers(): Flow<List<UserDbBo>>

    /**
     * Insert or replace, so saving the same user again overwrites the row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUsers(vararg users: UserDbBo)

    @Query("DELETE FROM user")
    fun deleteAll()

    @Query("SELECT * FROM user")
    suspend fun getAllUsers(): List<UserDbBo>?

    @Query("UPDATE user SET token = :token WHERE user_id = :userId")
    suspend fun updateToken(userId: String, token: String)

    @Query("UPDATE user SET mobile = :mobile WHERE user_id = :userId")
    suspend fun updateUserInfo(userId: String, mobile: String?)

    @Query("UPDATE user SET sex = :sex WHERE user_id = :userId")
    suspend fun updateUserSex(userId: String, sex: Int?)


    @Query("DELETE FROM user")
    suspend fun clearUsers()

}
