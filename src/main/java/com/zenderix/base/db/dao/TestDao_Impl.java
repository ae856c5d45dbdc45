/*
 * Holds an insert adapter that writes TestDbBo objects into the test table with INSERT OR REPLACE,
 * so an object whose key already exists replaces that row.
 */
package com.zenderix.base.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenderix.base.db.bo.TestDbBo;

import java.util.Collections;
import java.util.List;

public final class TestDao_Impl implements TestDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TestDbBo> __insertionAdapterOfTestDbBo;

  public TestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestDbBo = new EntityInsertionAdapter<TestDbBo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `test` (`id`,`user_name`,`user_age`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestDbBo value) {
        // id and user_age are bound as integers. A null user_name is stored as SQL NULL rather
        // than as an empty string.
        stmt.bindLong(1, value.getId());
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        stmt.bindLong(3, value.getUserAge());
      }
    };
  }

  /**
   * Returns an empty list because every column is an int or a String, so no type converter is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
