package org.greenrobot.livecams.data.room.map;

import app.livecams.data.MapDao;
import app.livecams.data.MapDao_Impl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapDatabase_Impl extends MapDatabase {
  public volatile MapDao dao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // The first hash must equal the identity_hash written into room_master_table below.
    final RoomOpenDelegate _openCallback = new RoomOpenDelegate(1, "2ce8b1f50f4581be58921a6c3338ef4c", "2ce8b1f50f4581be58921a6c3338ef4c") {
      @Override
      public void createAllTables(SQLiteConnection db) {
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `cam_map` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `channelTitle` TEXT NOT NULL, `publishedAt` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, PRIMARY KEY(`videoId`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row for this id, so running it again overwrites the stored
        // hash.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ce8b1f50f4581be58921a6c3338ef4c')");
      }

      @Override
      public void dropAllTables(SQLiteConnection db) {
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `cam_map`");
      }

      @Override
      public void onCreate(SQLiteConnection db) {
      }

      @Override
      public void onOpen(SQLiteConnection db) {
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPostMigrate(SQLiteConnection db) {
      }

      @Override
      public void onPreMigrate(SQLiteConnection db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        final HashMap<String, TableInfo.Column> _columnsCamMap = new HashMap<String, TableInfo.Column>(8);
        _columnsCamMap.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsCamMap.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsCamMap.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1, null, 1));
        _columnsCamMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCamMap.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsCamMap.put("channelTitle", new TableInfo.Column("channelTitle", "TEXT", true, 0, null, 1));
        _columnsCamMap.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", true, 0, null, 1));
        _columnsCamMap.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCamMap = new HashSet<>(0);
        final HashSet _indicesCamMap = new HashSet<>(0);
        final TableInfo _infoCamMap = new TableInfo("cam_map", _columnsCamMap, _foreignKeysCamMap, _indicesCamMap);
        final TableInfo _existingCamMap = TableInfo.read(db, "cam_map");
        // A mismatch is reported as a failed result with both schemas, not thrown.
        if (!_infoCamMap.equals(_existingCamMap)) {
          return new RoomOpenDelegate.ValidationResult(false, "cam_map(app.map.VideoLocation).\n"
                  + " Expected:\n" + _infoCamMap + "\n"
                  + " Found:\n" + _existingCamMap);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openCallback;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only cam_map is tracked. There are no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cam_map");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "cam_map");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MapDao.class, MapDao_Impl.getTypeConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  public MapDao getMapDao() {
    // Double-checked locking. The volatile field lets the fast path skip the lock, and the second
    // check inside the lock stops two threads from each building a DAO.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new MapDao_Impl(this);
        }
        return dao;
      }
    }
  }
}
