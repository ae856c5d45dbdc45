/*
 * Stores and reads rows of the channel table, each holding a channel id, a position and an
 * is_shield flag kept as 1 or 0. Writes go through one insert adapter or shared update statements;
 * each is acquired, bound, run inside a transaction and released in finally. getChannel reads a
 * single row through a pooled query and builds a ChannelDbBo from it. Every method blocks the
 * calling thread, and all share the one RoomDatabase passed to the constructor.
 */
package com.zenderix.base.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenderix.base.db.bo.ChannelDbBo;

import java.util.Collections;
import java.util.List;

public final class ChannelDao_Impl implements ChannelDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ChannelDbBo> __insertionAdapterOfChannelDbBo;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public final SharedSQLiteStatement __preparedStmtOfUpdatePosition;

  public final SharedSQLiteStatement __preparedStmtOfUpdateShield;

  public final SharedSQLiteStatement __preparedStmtOfUpdateShieldAndPosition;

  public ChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelDbBo = new EntityInsertionAdapter<ChannelDbBo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row whose key already exists instead of failing. When
        // channel_id is that key, inserting channel 5 at position 2 and then at position 7 leaves
        // one row with position 7.
        return "INSERT OR REPLACE INTO `channel` (`channel_id`,`position`,`is_shield`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelDbBo value) {
        stmt.bindLong(1, value.getChannelId());
        stmt.bindLong(2, value.getPosition());
        // The flag is written as 1 for true and 0 for false. getChannel reads any nonzero value
        // back as true, so a stored 2 also comes back as true.
        final int _tmp = value.isShield() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM channel";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE channel SET position = ? WHERE channel_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShield = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE channel SET is_shield = ? WHERE channel_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShieldAndPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE channel SET is_shield = ?,position=? WHERE channel_id= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ChannelDbBo... bo) {
    // All objects passed in one call are written in a single transaction. If one insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back. An empty
    // array commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelDbBo.insert(bo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChannelVisibility(final int channelId, final int position,
      final boolean isShield) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShieldAndPosition.acquire();
    // The indexes follow the placeholders in the SQL: 1 is is_shield, 2 is position and 3 is
    // channel_id. A channel_id that matches no row changes nothing and raises no error.
    int _argIndex = 1;
    final int _tmp = isShield ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, position);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, channelId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so the compiled statement
      // is free for the next caller to reuse.
      __preparedStmtOfUpdateShieldAndPosition.release(_stmt);
    }
  }

  @Override
  public void updateChannelSelected(final int channelId, final boolean positive) {
    __db.assertNotSuspendingTransaction();
    // Sets only is_shield for one channel and leaves position as it was. The boolean is mapped to
    // 1 or 0 as in the insert adapter.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShield.acquire();
    int _argIndex = 1;
    final int _tmp = positive ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, channelId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShield.release(_stmt);
    }
  }

  @Override
  public ChannelDbBo getChannel(final int channelId) {
    final String _sql = "SELECT * FROM channel WHERE channel_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if the result lacks a named column, so a schema mismatch fails here
      // instead of filling the object with wrong data.
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsShield = CursorUtil.getColumnIndexOrThrow(_cursor, "is_shield");
      final ChannelDbBo _result;
      // Only the first row is read. When no row has this channel_id the method returns null, so
      // callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new ChannelDbBo();
        final int _tmpChannelId;
        _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        _result.setChannelId(_tmpChannelId);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final boolean _tmpIsShield;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShield);
        _tmpIsShield = _tmp != 0;
        _result.setShield(_tmpIsShield);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to an int or a boolean, which Room handles
   * without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
