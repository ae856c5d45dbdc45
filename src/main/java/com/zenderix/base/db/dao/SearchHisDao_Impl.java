/*
 * Keeps search history rows made of a key, a search string and a creation time stored as text.
 * insert and deleteByKeyword block the caller, and clearHistory runs as a suspend call.
 * getAllHistory returns a Flow that re-runs its query whenever search_history changes, so every
 * write made through this class pushes a fresh list to collectors. Each write acquires a
 * statement, runs it in a transaction and releases it in finally.
 */
package com.zenderix.base.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenderix.base.db.bo.SearchHisDbBo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHisDao_Impl implements SearchHisDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SearchHisDbBo> __insertionAdapterOfSearchHisDbBo;

  public final EntityDeletionOrUpdateAdapter<SearchHisDbBo> __updateAdapterOfSearchHisDbBo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByKeyword;

  public final SharedSQLiteStatement __preparedStmtOfClearHistory;

  public SearchHisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHisDbBo = new EntityInsertionAdapter<SearchHisDbBo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL when keyId is 0, so an object left at 0 gets a new key. With an
        // integer primary key, SQLite then picks the next rowid. Any nonzero keyId replaces the
        // row that has that key.
        return "INSERT OR REPLACE INTO `search_history` (`key_id`,`search_key`,`create_time`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHisDbBo value) {
        stmt.bindLong(1, value.getKeyId());
        if (value.getSearchKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchKey());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
      }
    };
    this.__updateAdapterOfSearchHisDbBo = new EntityDeletionOrUpdateAdapter<SearchHisDbBo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `search_history` SET `key_id` = ?,`search_key` = ?,`create_time` = ? WHERE `key_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHisDbBo value) {
        stmt.bindLong(1, value.getKeyId());
        if (value.getSearchKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchKey());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        stmt.bindLong(4, value.getKeyId());
      }
    };
    this.__preparedStmtOfDeleteByKeyword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history WHERE search_key=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SearchHisDbBo... bo) {
    // All objects in one call share a transaction and are rolled back together if any of them
    // fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHisDbBo.insert(bo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<SearchHisDbBo>> getAllHistory() {
    // Selects the newest ten rows by create_time. Because create_time is text, rows are ordered by
    // string comparison, where "9" sorts after "10". Values must therefore share one fixed-width
    // format to sort by time.
    final String _sql = "SELECT * FROM search_history ORDER BY create_time DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow tracks invalidation of the search_history table and calls the callable again after
    // each change. The read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"search_history"}, new Callable<List<SearchHisDbBo>>() {
      @Override
      public List<SearchHisDbBo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "key_id");
          final int _cursorIndexOfSearchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "search_key");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          // The list is sized from the row count, which is at most 10 because of the LIMIT.
          final List<SearchHisDbBo> _result = new ArrayList<SearchHisDbBo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHisDbBo _item;
            _item = new SearchHisDbBo();
            final int _tmpKeyId;
            _tmpKeyId = _cursor.getInt(_cursorIndexOfKeyId);
            _item.setKeyId(_tmpKeyId);
            final String _tmpSearchKey;
            if (_cursor.isNull(_cursorIndexOfSearchKey)) {
              _tmpSearchKey = null;
            } else {
              _tmpSearchKey = _cursor.getString(_cursorIndexOfSearchKey);
            }
            _item.setSearchKey(_tmpSearchKey);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run, because every re-run uses the same query
          // object.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is returned only when the callable is garbage collected, since the Flow
        // may call it again at any time while it is being collected.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByKeyword(final String keyword) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKeyword.acquire();
    int _argIndex = 1;
    // A null keyword binds NULL, and search_key=NULL is never true in SQL, so the call deletes
    // nothing.
    if (keyword == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, keyword);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByKeyword.release(_stmt);
    }
  }

  @Override
  public Object clearHistory(final Continuation<? super Unit> continuation) {
    // Runs the DELETE on Room's transaction executor and suspends the caller until it completes.
    // The table change then makes getAllHistory's Flow emit an empty list.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearHistory.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearHistory.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns an empty list because the columns are only int and String, which need no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
