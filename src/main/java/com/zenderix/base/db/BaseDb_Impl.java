/*
 * Room database class for six tables: user, channel, pop_ad, main_menu, test and search_history,
 * at schema version 5. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * checks these tables, and records the opened connection for invalidation tracking. The DAO
 * getters each build one DAO implementation on first use under a lock, and every DAO receives this
 * database as its owner. clearAllTables empties every table in one transaction, then checkpoints
 * the write-ahead log and vacuums. createInvalidationTracker and getRequiredTypeConverters list
 * the same tables and the same six DAOs for Room's change tracking and converter checks.
 */
package com.zenderix.base.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenderix.base.db.dao.ChannelDao;
import com.zenderix.base.db.dao.ChannelDao_Impl;
import com.zenderix.base.db.dao.MainMenuDao;
import com.zenderix.base.db.dao.MainMenuDao_Impl;
import com.zenderix.base.db.dao.PopAdDao;
import com.zenderix.base.db.dao.PopAdDao_Impl;
import com.zenderix.base.db.dao.SearchHisDao;
import com.zenderix.base.db.dao.SearchHisDao_Impl;
import com.zenderix.base.db.dao.TestDao;
import com.zenderix.base.db.dao.TestDao_Impl;
import com.zenderix.base.db.dao.UserDao;
import com.zenderix.base.db.dao.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BaseDb_Impl extends BaseDb {
  /**
   * Each DAO field stays null until its getter first runs; volatile lets the unlocked first read
   * in a getter see a DAO that another thread fully built inside the synchronized block.
   */
  public volatile UserDao _userDao;

  public volatile TestDao _testDao;

  public volatile ChannelDao _channelDao;

  public volatile PopAdDao _popAdDao;

  public volatile MainMenuDao _mainMenuDao;

  public volatile SearchHisDao _searchHisDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 5; the first hash string passed after it is the same one
    // written into room_master_table below, so a freshly created file passes the identity check
    // when it is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every user column is NOT NULL with user_id as a text primary key, so an insert with a
        // null field fails here rather than storing it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`user_id` TEXT NOT NULL, `nick_name` TEXT NOT NULL, `avatar_url` TEXT NOT NULL, `join_time` INTEGER NOT NULL, `set_pwd` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `token` TEXT NOT NULL, `mobile` TEXT NOT NULL, `background` TEXT NOT NULL, `flag` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`channel_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `is_shield` INTEGER NOT NULL, PRIMARY KEY(`channel_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pop_ad` (`ad_id` INTEGER NOT NULL, `show_time` INTEGER NOT NULL, PRIMARY KEY(`ad_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `main_menu` (`menu_id` INTEGER NOT NULL, `icon_light` TEXT NOT NULL, `icon_shade` TEXT NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, `sort` INTEGER NOT NULL, `name_color` TEXT NOT NULL, `name_color_select` TEXT NOT NULL, PRIMARY KEY(`menu_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `test` (`id` INTEGER NOT NULL, `user_name` TEXT NOT NULL, `user_age` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // key_id autoincrements; search_key and create_time default to '' and '0' as text, and the
        // unique index on search_key rejects a second row with the same key unless the inserting
        // DAO picks a conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`key_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_key` TEXT NOT NULL DEFAULT '', `create_time` TEXT NOT NULL DEFAULT '0')");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_search_key` ON `search_history` (`search_key`)");
        // The master table holds one identity row; INSERT OR REPLACE overwrites it instead of
        // adding a duplicate when this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c641639a6f7f4f11fd44aa6cb32e56c2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the six entity tables are dropped; room_master_table stays, and createAllTables
        // later replaces its identity row.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `channel`");
        _db.execSQL("DROP TABLE IF EXISTS `pop_ad`");
        _db.execSQL("DROP TABLE IF EXISTS `main_menu`");
        _db.execSQL("DROP TABLE IF EXISTS `test`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        // mCallbacks is checked for null first, and each registered callback then learns that the
        // data was wiped by a destructive migration.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The tables already exist at this point via createAllTables, so onCreate only forwards
        // the event to registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker initialised on it before callbacks
        // run, so a callback that queries through the DAOs sees a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room drops its FTS sync triggers before any migration runs; no FTS table is declared
        // here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // For each table in turn, the expected TableInfo is built from column definitions and
        // compared with what TableInfo.read finds in the file; the first mismatch returns a
        // failure. In each Column, true means NOT NULL, the fourth argument is the primary key
        // position (1 for the key column, 0 otherwise) and the fifth is the SQL default text.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(10);
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        _columnsUser.put("nick_name", new TableInfo.Column("nick_name", "TEXT", true, 0, null, 1));
        _columnsUser.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", true, 0, null, 1));
        _columnsUser.put("join_time", new TableInfo.Column("join_time", "INTEGER", true, 0, null, 1));
        _columnsUser.put("set_pwd", new TableInfo.Column("set_pwd", "INTEGER", true, 0, null, 1));
        _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, 1));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, 1));
        _columnsUser.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, 1));
        _columnsUser.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, 1));
        // Empty foreign-key and index sets mean the existing user table must have neither, or the
        // comparison fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          // The failure message names the table, its entity class, and both the expected and found
          // layouts, which makes schema drift easy to read.
          return new RoomOpenHelper.ValidationResult(false, "user(com.zenderix.base.db.bo.UserDbBo).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Same check for channel: three integer columns, keyed on channel_id.
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(3);
        _columnsChannel.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 1, null, 1));
        _columnsChannel.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("is_shield", new TableInfo.Column("is_shield", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannel = new TableInfo("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(_db, "channel");
        if (! _infoChannel.equals(_existingChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "channel(com.zenderix.base.db.bo.ChannelDbBo).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        // Same check for pop_ad: two integer columns, keyed on ad_id.
        final HashMap<String, TableInfo.Column> _columnsPopAd = new HashMap<String, TableInfo.Column>(2);
        _columnsPopAd.put("ad_id", new TableInfo.Column("ad_id", "INTEGER", true, 1, null, 1));
        _columnsPopAd.put("show_time", new TableInfo.Column("show_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPopAd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPopAd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPopAd = new TableInfo("pop_ad", _columnsPopAd, _foreignKeysPopAd, _indicesPopAd);
        final TableInfo _existingPopAd = TableInfo.read(_db, "pop_ad");
        if (! _infoPopAd.equals(_existingPopAd)) {
          return new RoomOpenHelper.ValidationResult(false, "pop_ad(com.zenderix.base.db.bo.PopAdDbBo).\n"
                  + " Expected:\n" + _infoPopAd + "\n"
                  + " Found:\n" + _existingPopAd);
        }
        // Same check for main_menu: eight columns, keyed on menu_id.
        final HashMap<String, TableInfo.Column> _columnsMainMenu = new HashMap<String, TableInfo.Column>(8);
        _columnsMainMenu.put("menu_id", new TableInfo.Column("menu_id", "INTEGER", true, 1, null, 1));
        _columnsMainMenu.put("icon_light", new TableInfo.Column("icon_light", "TEXT", true, 0, null, 1));
        _columnsMainMenu.put("icon_shade", new TableInfo.Column("icon_shade", "TEXT", true, 0, null, 1));
        _columnsMainMenu.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsMainMenu.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsMainMenu.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsMainMenu.put("name_color", new TableInfo.Column("name_color", "TEXT", true, 0, null, 1));
        _columnsMainMenu.put("name_color_select", new TableInfo.Column("name_color_select", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainMenu = new TableInfo("main_menu", _columnsMainMenu, _foreignKeysMainMenu, _indicesMainMenu);
        final TableInfo _existingMainMenu = TableInfo.read(_db, "main_menu");
        if (! _infoMainMenu.equals(_existingMainMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "main_menu(com.zenderix.base.db.bo.MainMenuBo).\n"
                  + " Expected:\n" + _infoMainMenu + "\n"
                  + " Found:\n" + _existingMainMenu);
        }
        // Same check for test: three columns, keyed on id.
        final HashMap<String, TableInfo.Column> _columnsTest = new HashMap<String, TableInfo.Column>(3);
        _columnsTest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTest.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, 1));
        _columnsTest.put("user_age", new TableInfo.Column("user_age", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTest = new TableInfo("test", _columnsTest, _foreignKeysTest, _indicesTest);
        final TableInfo _existingTest = TableInfo.read(_db, "test");
        if (! _infoTest.equals(_existingTest)) {
          return new RoomOpenHelper.ValidationResult(false, "test(com.zenderix.base.db.bo.TestDbBo).\n"
                  + " Expected:\n" + _infoTest + "\n"
                  + " Found:\n" + _existingTest);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("key_id", new TableInfo.Column("key_id", "INTEGER", true, 1, null, 1));
        // Defaults are given as quoted SQL literals, "''" and "'0'", to match the DEFAULT clauses
        // in the CREATE statement; a different spelling would fail the comparison.
        _columnsSearchHistory.put("search_key", new TableInfo.Column("search_key", "TEXT", true, 0, "''", 1));
        _columnsSearchHistory.put("create_time", new TableInfo.Column("create_time", "TEXT", true, 0, "'0'", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(1);
        // The expected index must match the one created by createAllTables: same name, unique, and
        // on search_key only.
        _indicesSearchHistory.add(new TableInfo.Index("index_search_history_search_key", true, Arrays.asList("search_key")));
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.zenderix.base.db.bo.SearchHisDbBo).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // Reaching this line means all six tables matched, so validation succeeds with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No post-migration work is needed because nothing such as FTS triggers is recreated here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "c641639a6f7f4f11fd44aa6cb32e56c2", "1ce6ae6168c8b6187630630b759cbc21");
    // The helper configuration combines the app context, the database name from the Room
    // configuration, and the RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration decides which SupportSQLiteOpenHelper
    // implementation is used; this method only returns it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread stops this bulk delete from running on the main thread unless Room was
    // configured to allow that.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction; if any execSQL throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `channel`");
      _db.execSQL("DELETE FROM `pop_ad`");
      _db.execSQL("DELETE FROM `main_menu`");
      _db.execSQL("DELETE FROM `test`");
      _db.execSQL("DELETE FROM `search_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint folds the deletes into the main file,
      // and its cursor is closed right away; VACUUM then shrinks the file, but only when no outer
      // transaction is still open, because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty; the varargs list the six
    // tables whose changes the tracker reports to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","channel","pop_ad","main_menu","test","search_history");
  }

  @Override
  public UserDao getUserDao() {
    // Double-checked creation: the fast path returns without locking, and the null test is
    // repeated under the lock so two racing threads still build only one UserDao_Impl.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public TestDao getTestDao() {
    // Same lazy, locked creation as getUserDao, yielding one TestDao_Impl per database instance.
    if (_testDao != null) {
      return _testDao;
    } else {
      synchronized(this) {
        if(_testDao == null) {
          _testDao = new TestDao_Impl(this);
        }
        return _testDao;
      }
    }
  }

  @Override
  public ChannelDao getChannelDao() {
    // Same pattern, yielding one ChannelDao_Impl per database instance.
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public PopAdDao getPopAdDao() {
    // Same pattern, yielding one PopAdDao_Impl per database instance.
    if (_popAdDao != null) {
      return _popAdDao;
    } else {
      synchronized(this) {
        if(_popAdDao == null) {
          _popAdDao = new PopAdDao_Impl(this);
        }
        return _popAdDao;
      }
    }
  }

  @Override
  public MainMenuDao getMainMenuDao() {
    // Same pattern, yielding one MainMenuDao_Impl per database instance.
    if (_mainMenuDao != null) {
      return _mainMenuDao;
    } else {
      synchronized(this) {
        if(_mainMenuDao == null) {
          _mainMenuDao = new MainMenuDao_Impl(this);
        }
        return _mainMenuDao;
      }
    }
  }

  @Override
  public SearchHisDao getSearchHisDao() {
    // Same pattern, yielding one SearchHisDao_Impl per database instance.
    if (_searchHisDao != null) {
      return _searchHisDao;
    } else {
      synchronized(this) {
        if(_searchHisDao == null) {
          _searchHisDao = new SearchHisDao_Impl(this);
        }
        return _searchHisDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes that its implementation reports as
    // required, covering all six DAOs, so Room can check at build time that every needed converter
    // was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TestDao.class, TestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelDao.class, ChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PopAdDao.class, PopAdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MainMenuDao.class, MainMenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHisDao.class, SearchHisDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
