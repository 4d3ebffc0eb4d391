/*
 * Implements a Room database at schema version 1 with one table of saved locations. Room calls the
 * open delegate to create, drop, validate and post-process the schema on a SQLite connection.
 * onOpen then starts the invalidation tracker, which watches table_saved_location so observers
 * learn of writes. The DAO is built lazily, once per database instance, and shared by all callers.
 */
package org.greenrobot.gpsmodule.room;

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
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO. It is volatile so that an instance published under the lock is fully visible to
  // threads that read it without locking.
  public volatile SavedLocation.SavedLocationDao dao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 plus two schema hashes. The first is the value written into room_master_table
    // below, and Room checks the stored value against it when opening.
    final RoomOpenDelegate _openCallback = new RoomOpenDelegate(1, "ed788581761a7f2adf0bc284b7080c51", "cf8e9cfa1cf1b8b75fb670fff88b7303") {
      @Override
      public void createAllTables(SQLiteConnection db) {
        // id is AUTOINCREMENT, so SQLite does not reuse the ids of deleted rows. The three text
        // columns allow NULL, while both coordinates must be present.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `table_saved_location` (`gps_latitude` REAL NOT NULL, `gps_longitude` REAL NOT NULL, `address_name` TEXT, `address_detail` TEXT, `photo_uri` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; OR REPLACE keeps a single row however often this runs.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ed788581761a7f2adf0bc284b7080c51')");
      }

      @Override
      public void dropAllTables(SQLiteConnection db) {
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `table_saved_location`");
      }

      @Override
      public void onCreate(SQLiteConnection db) {
      }

      @Override
      public void onOpen(SQLiteConnection db) {
        // Starts change tracking on this connection once the schema is in place.
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(SQLiteConnection db) {
      }

      @Override
      public void onPostMigrate(SQLiteConnection db) {
        // Removes full-text-search sync triggers after migration has run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
        // Builds the expected table shape. The Column arguments are name, type, NOT NULL flag,
        // primary-key position (0 when not part of the key), default value and how the column was
        // declared.
        final HashMap<String, TableInfo.Column> _columnsTableSavedLocation = new HashMap<String, TableInfo.Column>(6);
        _columnsTableSavedLocation.put("gps_latitude", new TableInfo.Column("gps_latitude", "REAL", true, 0, null, 1));
        _columnsTableSavedLocation.put("gps_longitude", new TableInfo.Column("gps_longitude", "REAL", true, 0, null, 1));
        _columnsTableSavedLocation.put("address_name", new TableInfo.Column("address_name", "TEXT", false, 0, null, 1));
        _columnsTableSavedLocation.put("address_detail", new TableInfo.Column("address_detail", "TEXT", false, 0, null, 1));
        _columnsTableSavedLocation.put("photo_uri", new TableInfo.Column("photo_uri", "TEXT", false, 0, null, 1));
        // id is the sole key column, at position 1.
        _columnsTableSavedLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysTableSavedLocation = new HashSet<>(0);
        final HashSet _indicesTableSavedLocation = new HashSet<>(0);
        final TableInfo _infoTableSavedLocation = new TableInfo("table_saved_location", _columnsTableSavedLocation, _foreignKeysTableSavedLocation, _indicesTableSavedLocation);
        final TableInfo _existingTableSavedLocation = TableInfo.read(db, "table_saved_location");
        // Any difference in columns, types, nullability, key positions, foreign keys or indices
        // fails validation, and the message shows both shapes.
        if (!_infoTableSavedLocation.equals(_existingTableSavedLocation)) {
          return new RoomOpenDelegate.ValidationResult(false, "table_saved_location(org.greenrobot.gpsmodule.room.SavedLocation).\n"
                  + " Expected:\n" + _infoTableSavedLocation + "\n"
                  + " Found:\n" + _existingTableSavedLocation);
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
    // Tracks only table_saved_location, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_saved_location");
  }

  @Override
  public void clearAllTables() {
    // false tells Room there are no foreign keys to handle while clearing, matching the empty
    // foreign-key set declared in validation.
    super.performClear(false, "table_saved_location");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, but it is still listed, with an empty list.
    _typeConvertersMap.put(SavedLocation.SavedLocationDao.class, SavedLocationDao_Impl.getEmptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because the database declares no auto-migrations.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  public SavedLocation.SavedLocationDao getSavedLocationDao() {
    // Double-checked locking: the unlocked read serves later calls, and the locked re-check
    // ensures that two threads racing on first use create only one DAO.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new SavedLocationDao_Impl(this);
        }
        return dao;
      }
    }
  }
}
