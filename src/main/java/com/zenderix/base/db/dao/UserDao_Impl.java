/*
 * Reads and writes the user table through Room. One insertion adapter and four shared update and
 * delete statements are built once in the constructor and reused by every call. Suspend methods
 * hand their work to CoroutinesRoom.execute and run inside a transaction, while the blocking
 * deleteAll and getUser must not run inside a suspending transaction. Every read goes through
 * readUsers, which maps each cursor row to a UserDbBo by column name. observeUsers keeps its query
 * alive as a Flow that runs again whenever the user table changes.
 */
package com.zenderix.base.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenderix.base.db.bo.UserDbBo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the user table, written in the form of the other checked-in DAO implementations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database that every statement, transaction and query below runs against.
  public final RoomDatabase __db;

  // INSERT OR REPLACE means a user whose key conflicts with a stored row replaces that row instead
  // of failing.
  public final EntityInsertionAdapter<UserDbBo> __insertionAdapterOfUserDbBo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfUpdateToken;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUserInfo;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUserSex;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDbBo = new EntityInsertionAdapter<UserDbBo>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 10 used in bind below.
        return "INSERT OR REPLACE INTO `user` (`user_id`,`nick_name`,`avatar_url`,`join_time`,`set_pwd`,`sex`,`token`,`mobile`,`background`,`flag`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserDbBo value) {
        // Nullable string fields are bound as SQL NULL when absent; the int fields joinTime,
        // isSetPwd, sex and flag are always bound as numbers.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarUrl());
        }
        stmt.bindLong(4, value.getJoinTime());
        stmt.bindLong(5, value.getIsSetPwd());
        stmt.bindLong(6, value.getSex());
        if (value.getToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToken());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMobile());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBackground());
        }
        stmt.bindLong(10, value.getFlag());
      }
    };
    // Each SharedSQLiteStatement compiles its SQL once and lends it out through acquire; every
    // acquire must be matched by a release, or the statement stays locked to one caller.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row; both deleteAll and clearUsers use it.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET token = ? WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Despite its field name, this statement changes only the mobile column.
        final String _query = "UPDATE user SET mobile = ? WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserSex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET sex = ? WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertUsers(final UserDbBo[] users, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole array goes in one transaction, so either every user is written or none is; an
        // empty array writes nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserDbBo.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAll() {
    // Room throws here if called from inside a suspending transaction, since this blocking call
    // would run outside it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored; an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the statement is returned even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object clearUsers(final Continuation<? super Unit> continuation) {
    // The suspending counterpart of deleteAll, run by Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateToken(final String userId, final String token, final Continuation<? super Unit> continuation) {
    // Passes token before userId because the statement's placeholders are SET token = ? first and
    // user_id = ? second.
    return executeUpdate(__preparedStmtOfUpdateToken, token, userId, continuation);
  }

  @Override
  public Object updateUserInfo(final String userId, final String mobile, final Continuation<? super Unit> continuation) {
    // Stores mobile under the same placeholder order, value first and userId second.
    return executeUpdate(__preparedStmtOfUpdateUserInfo, mobile, userId, continuation);
  }

  @Override
  public Object updateUserSex(final String userId, final Integer sex, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserSex.acquire();
        // A null sex is stored as NULL rather than a number.
        if (sex == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, sex);
        }
        // bindString rejects null, so userId must not be null here or in executeUpdate.
        _stmt.bindString(2, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateUserSex.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Runs a shared "SET column = ? WHERE user_id = ?" statement; a null value is stored as NULL.
   */
  private Object executeUpdate(final SharedSQLiteStatement statement, final String value, final String userId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens on the acquired statement before the transaction, so the values are
        // ready when it executes.
        final SupportSQLiteStatement _stmt = statement.acquire();
        if (value == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, value);
        }
        _stmt.bindString(2, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          statement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public UserDbBo getUser() {
    // LIMIT 1 reads at most the first row; an empty table gives null.
    final String _sql = "SELECT * FROM user LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No copy of the cursor and no cancellation signal; the query runs on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserDbBo> _list = readUsers(_cursor);
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      // Cursor and query are both released in finally, even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<UserDbBo>> observeUsers() {
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable and emits a fresh list whenever the user table changes; the same
    // query object serves every run, so it is released only in finalize.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user"}, new Callable<List<UserDbBo>>() {
      @Override
      public List<UserDbBo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readUsers(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllUsers(final Continuation<? super List<UserDbBo>> continuation) {
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine stop the running query; false means no
    // transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<UserDbBo>>() {
      @Override
      public List<UserDbBo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readUsers(_cursor);
        } finally {
          _cursor.close();
          // Released after its single run, unlike the query kept by observeUsers.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up each column index by name once, so SELECT * works whatever the table's column order;
  // a missing column throws instead of reading the wrong one.
  private static List<UserDbBo> readUsers(final Cursor _cursor) {
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
    final int _cursorIndexOfJoinTime = CursorUtil.getColumnIndexOrThrow(_cursor, "join_time");
    final int _cursorIndexOfIsSetPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "set_pwd");
    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
    final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
    final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
    // Sized by the row count, so the list never grows while filling.
    final List<UserDbBo> _result = new ArrayList<UserDbBo>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final UserDbBo _item = new UserDbBo();
      // String columns are checked for NULL first and mapped to null; the int columns are read
      // directly.
      _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
      _item.setNickname(_cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname));
      _item.setAvatarUrl(_cursor.isNull(_cursorIndexOfAvatarUrl) ? null : _cursor.getString(_cursorIndexOfAvatarUrl));
      _item.setJoinTime(_cursor.getInt(_cursorIndexOfJoinTime));
      _item.setIsSetPwd(_cursor.getInt(_cursorIndexOfIsSetPwd));
      _item.setSex(_cursor.getInt(_cursorIndexOfSex));
      _item.setToken(_cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken));
      _item.setMobile(_cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile));
      _item.setBackground(_cursor.isNull(_cursorIndexOfBackground) ? null : _cursor.getString(_cursorIndexOfBackground));
      _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
      _result.add(_item);
    }
    return _result;
  }

  // The DAO needs no type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
