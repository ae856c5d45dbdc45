package com.zenderix.base.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.zenderix.base.db.bo.UserDbBo

import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * Reads at most one row; returns null when the table is empty.
     */
    @Query("SELECT * FROM t_users LIMIT 1")
    fun getUser(): UserDbBo?

    @Query("SELECT * FROM t_users")
    fun observeUsers(): Flow<List<UserDbBo>>

    /**
     * Plain insert with Room's default abort strategy, so a conflicting row throws.
     */
    @Insert
    suspend fun insertUsers(vararg users: UserDbBo)

    @Query("DELETE FROM t_users")
    fun deleteAll()

    @Query("SELECT * FROM t_users")
    suspend fun getAllUsers(): List<UserDbBo>?

    @Query("UPDATE t_users SET token = :token WHERE user_id = :userId")
    suspend fun updateToken(userId: String, token: String)

    /**
     * Only the mobile column changes; passing null stores null.
     */
    @Query("UPDATE t_users SET mobile = :mobile WHERE user_id = :userId")
    suspend fun updateUserInfo(userId: String, mobile: String?)

    @Query("UPDATE t_users SET sex = :sex WHERE user_id = :userId")
    suspend fun updateUserSex(userId: String, sex: Int?)


    /**
     * Same statement as deleteAll, but suspending.
     */
    @Query("DELETE FROM t_users")
    suspend fun clearUsers()

}
