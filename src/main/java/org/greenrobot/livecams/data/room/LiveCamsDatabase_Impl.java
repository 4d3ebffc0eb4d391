/*
 * Implements a Room database at schema version 1 holding favourite videos in one table,
 * favorite_videos. Its open delegate creates, drops and validates that table and records the
 * schema identity hash. On open it starts the invalidation tracker, so observers of
 * favorite_videos hear of writes. CamDao is built lazily and shared per database instance, and
 * CamDao_Impl supplies its type-converter list.
 */
package org.greenrobot.livecams.data.room;

import app.livecams.CamDao;
import app.livecams.CamDao_Impl;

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
public final class LiveCamsDatabase_Impl extends LiveCamsDatabase {
  // Cached DAO. It is volatile so that the instance created under the lock is visible to readers
  // that skip the lock.
  public volatile CamDao dao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openCallback = new RoomOpenDelegate(1, "7837fe6c2cd49720e276941d044e9c6b", "7cf58d24a7e82fd721dbf76d8ad786bb") {
      @Override
      public void createAllTables(SQLiteConnection db) {
        // videoId is a text primary key, so at most one row per videoId can exist. Every column is
        // NOT NULL, and favoritedAt is stored as an integer.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `favorite_videos` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `channelTitle` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `favoritedAt` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same hash as the first one given to the delegate; OR REPLACE keeps a single
        // row with id 42.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7837fe6c2cd49720e276941d044e9c6b')");
      }

      @Override
      public void dropAllTables(SQLiteConnection db) {
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `favorite_videos`");
      }

      @Override
      public void onCreate(SQLiteConnection db) {
      }

      @Override
      public void onOpen(SQLiteConnection db) {
        // Starts change tracking on this connection once the schema exists.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPostMigrate(SQLiteConnection db) {
      }

      @Override
      public void onPreMigrate(SQLiteConnection db) {
        // Full-text-search sync triggers are dropped here, before migration runs; onPostMigrate
        // does nothing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        final HashMap<String, TableInfo.Column> _columnsFavoriteVideos = new HashMap<String, TableInfo.Column>(5);
        // videoId is the only key column, at position 1. Every column is declared NOT NULL, so a
        // table that allows NULLs fails validation.
        _columnsFavoriteVideos.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1, null, 1));
        _columnsFavoriteVideos.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsFavoriteVideos.put("channelTitle", new TableInfo.Column("channelTitle", "TEXT", true, 0, null, 1));
        _columnsFavoriteVideos.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1));
        _columnsFavoriteVideos.put("favoritedAt", new TableInfo.Column("favoritedAt", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFavoriteVideos = new HashSet<>(0);
        final HashSet _indicesFavoriteVideos = new HashSet<>(0);
        final TableInfo _infoFavoriteVideos = new TableInfo("favorite_videos", _columnsFavoriteVideos, _foreignKeysFavoriteVideos, _indicesFavoriteVideos);
        final TableInfo _existingFavoriteVideos = TableInfo.read(db, "favorite_videos");
        // Fails on any difference in columns, types, nullability, keys, foreign keys or indices.
        // The message names the entity class and shows the expected and found shapes.
        if (!_infoFavoriteVideos.equals(_existingFavoriteVideos)) {
          return new RoomOpenDelegate.ValidationResult(false, "favorite_videos(app.favorites.FavoriteVideoEntity).\n"
                  + " Expected:\n" + _infoFavoriteVideos + "\n"
                  + " Found:\n" + _existingFavoriteVideos);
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
    // Tracks only favorite_videos, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_videos");
  }

  @Override
  public void clearAllTables() {
    // false tells Room there are no foreign keys, matching the empty set declared in validation.
    super.performClear(false, "favorite_videos");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter list comes from CamDao_Impl and is registered under CamDao.
    _typeConvertersMap.put(CamDao.class, CamDao_Impl.getTypeConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because no auto-migrations are declared.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  public CamDao getCamDao() {
    // Double-checked locking: the locked re-check stops two threads on first use from creating two
    // DAOs, and later calls skip the lock.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new CamDao_Impl(this);
        }
        return dao;
      }
    }
  }
}
