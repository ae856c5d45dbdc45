/*
 * Stores pairs of ad_id and a long show_time in the pop_ad table and reads one pair back by id.
 * insert writes any number of PopAdDbBo objects in a single transaction and replaces a row with
 * the same key. getPopAd maps the first matching row into a new PopAdDbBo, or returns null when
 * there is none.
 */
package com.zenderix.base.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenderix.base.db.bo.PopAdDbBo;

import java.util.Collections;
import java.util.List;

public final class PopAdDao_Impl implements PopAdDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PopAdDbBo> __insertionAdapterOfPopAdDbBo;

  public PopAdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPopAdDbBo = new EntityInsertionAdapter<PopAdDbBo>(__db) {
      @Override
      public String createQuery() {
        // When ad_id is the table's key, OR REPLACE lets a later insert overwrite the stored
        // show_time. For example, saving ad 3 with 100 and then with 250 leaves 250.
        return "INSERT OR REPLACE INTO `pop_ad` (`ad_id`,`show_time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PopAdDbBo value) {
        stmt.bindLong(1, value.getAdId());
        stmt.bindLong(2, value.getShowTime());
      }
    };
  }

  @Override
  public void insert(final PopAdDbBo... bo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any object fails to insert, the transaction is never marked successful, so
      // endTransaction rolls back the whole call.
      __insertionAdapterOfPopAdDbBo.insert(bo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PopAdDbBo getPopAd(final int adId) {
    final String _sql = "SELECT * FROM pop_ad WHERE ad_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, adId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
      final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "show_time");
      final PopAdDbBo _result;
      if(_cursor.moveToFirst()) {
        _result = new PopAdDbBo();
        final int _tmpAdId;
        _tmpAdId = _cursor.getInt(_cursorIndexOfAdId);
        _result.setAdId(_tmpAdId);
        final long _tmpShowTime;
        // show_time is read as a long, so values outside the int range survive the round trip
        // unchanged.
        _tmpShowTime = _cursor.getLong(_cursorIndexOfShowTime);
        _result.setShowTime(_tmpShowTime);
      } else {
        // No row with this ad_id gives null, which callers must handle.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
