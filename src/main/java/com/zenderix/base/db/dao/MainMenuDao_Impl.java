/*
 * Keeps the main_menu table, whose rows hold a menu id, two icon strings, a position, a name, a
 * sort value and two colour strings. insert writes whole MainMenuBo objects, and five lookups each
 * return one text column from the first row at a given position. clearAll empties the table as a
 * suspend call. insert and the lookups block the caller, and each releases its pooled query or
 * ends its transaction in finally.
 */
package com.zenderix.base.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenderix.base.db.bo.MainMenuBo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MainMenuDao_Impl implements MainMenuDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MainMenuBo> __insertionAdapterOfMainMenuBo;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public MainMenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMainMenuBo = new EntityInsertionAdapter<MainMenuBo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on the table's key instead of aborting the
        // batch.
        return "INSERT OR REPLACE INTO `main_menu` (`menu_id`,`icon_light`,`icon_shade`,`position`,`name`,`sort`,`name_color`,`name_color_select`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MainMenuBo value) {
        // The property names differ from the columns: getIndicatorSelect fills icon_light,
        // getIndicatorNormal fills icon_shade, and getLocationId fills position, which is the
        // column the lookups below filter on. Null strings are bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getIndicatorSelect() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIndicatorSelect());
        }
        if (value.getIndicatorNormal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIndicatorNormal());
        }
        stmt.bindLong(4, value.getLocationId());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        stmt.bindLong(6, value.getSort());
        if (value.getNameColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNameColor());
        }
        if (value.getNameColorSelect() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameColorSelect());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM main_menu";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MainMenuBo... bo) {
    __db.assertNotSuspendingTransaction();
    // Every object in one call is inserted in one transaction, so a failure partway through leaves
    // none of them stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMainMenuBo.insert(bo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getTitle(final int position) {
    // Returns the name from the first matching row. A missing row and a row whose name is NULL
    // both give null, so the caller cannot tell them apart. If several rows share a position, the
    // query does not fix which one comes first.
    final String _sql = "SELECT name FROM main_menu WHERE  position = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, position);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getIcon(final int position) {
    // Reads icon_light, the column bound from getIndicatorSelect, under the same first-row and
    // null rules as getTitle.
    final String _sql = "SELECT icon_light FROM main_menu WHERE  position = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, position);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getUrl(final int position) {
    // Reads icon_shade, which is filled from getIndicatorNormal. The result is null when the row
    // or the value is absent.
    final String _sql = "SELECT icon_shade FROM main_menu WHERE   position = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, position);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getDesc(final int position) {
    // Reads name_color_select, using the same first-row rule and returning null when the row or
    // the value is missing.
    final String _sql = "SELECT name_color_select FROM main_menu WHERE  position= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, position);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getTag(final int position) {
    // Reads name_color, with the same lookup and null handling as the other getters.
    final String _sql = "SELECT name_color FROM main_menu WHERE position= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, position);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> continuation) {
    // The Object return is how a Kotlin suspend function looks from Java. CoroutinesRoom.execute
    // with true runs the callable on Room's transaction executor and suspends the caller until it
    // finishes, and the result comes back through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the coroutine's result, and the row count from the DELETE is dropped.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps to an int or a String, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
