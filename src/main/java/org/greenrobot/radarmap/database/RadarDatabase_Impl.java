/*
 * Room's concrete database for the map module's RadarPoiEntity table. createOpenDelegate hands
 * Room the callbacks for the file: create or drop the table and its location index, start change
 * tracking on open, and compare the on-disk layout with the expected one. getMapDao creates one
 * DbPoiRepository on first use and returns that same object afterwards.
 */
package org.greenrobot.radarmap.database;

import androidx.room.InvalidationTracker;

import app.radar2.DbPoiRepository;
import app.radar2.PoiRepository;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;

import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RadarDatabase_Impl extends RadarDatabase {
  // Volatile so readers that skip the lock in getMapDao see a completely constructed repository.
  public volatile PoiRepository mapDao;

  // Called from the delegate's onOpen to set up the invalidation tracker on the connection Room
  // just opened.
  public static void onDatabaseOpen(RadarDatabase_Impl impl, SQLiteConnection db) {
    impl.internalInitInvalidationTracker(db);
  }

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // On open, Room checks the hash stored in room_master_table against this one, so the string
    // inserted in createAllTables must match it exactly.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "42d119a8c09d87c70de082772c9a80e1", "28fd407d776a3437fdeb3e66f1bc0c2f") {
      @Override
      public void createAllTables(final SQLiteConnection db) {
        // IF NOT EXISTS lets this run against a file that already has the table. The columns must
        // match the entries built in onValidateSchema, or it reports a mismatch.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `RadarPoiEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `x` REAL, `y` REAL, `type` INTEGER NOT NULL, `speed` INTEGER)");
        // Composite index on x, y, type in that order. onValidateSchema expects the same name, column order and
        // ASC sorting.
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `location` ON `RadarPoiEntity` (`x`, `y`, `type`)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE leaves exactly one row even when the file already holds it.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '42d119a8c09d87c70de082772c9a80e1')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection db) {
        // Room drops, then recreates, when it rebuilds the schema; the index is removed with its
        // table, and room_master_table survives since createAllTables replaces its row.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `RadarPoiEntity`");
      }

      @Override
      public void onCreate(final SQLiteConnection db) {
      }

      @Override
      public void onOpen(final SQLiteConnection db) {
          RadarDatabase_Impl.onDatabaseOpen(RadarDatabase_Impl.this, db);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection db) {
      }

      @Override
      public void onPostMigrate(final SQLiteConnection db) {
        // Nothing here is an FTS table, so this only removes such triggers if a migrated file has
        // them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares the expected RadarPoiEntity table layout with the one on disk
      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection db) {
        // Capacity 5 matches the five columns created in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsRadarPoiEntity = new HashMap<String, TableInfo.Column>(5);
        // Arguments are name, type affinity, not-null flag and primary-key position; id alone has
        // key position 1, and only id and type are NOT NULL, matching the CREATE TABLE.
        _columnsRadarPoiEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRadarPoiEntity.put("x", new TableInfo.Column("x", "REAL", false, 0, null, 1));
        _columnsRadarPoiEntity.put("y", new TableInfo.Column("y", "REAL", false, 0, null, 1));
        _columnsRadarPoiEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsRadarPoiEntity.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysRadarPoiEntity = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesRadarPoiEntity = new HashSet<TableInfo.Index>(1);
        _indicesRadarPoiEntity.add(new TableInfo.Index("location", false, Arrays.asList("x", "y", "type"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoRadarPoiEntity = new TableInfo("RadarPoiEntity", _columnsRadarPoiEntity, _foreignKeysRadarPoiEntity, _indicesRadarPoiEntity);
        final TableInfo _existingRadarPoiEntity = TableInfo.read(db, "RadarPoiEntity");
        // TableInfo.read builds the layout from the file itself, so any changed, missing or extra
        // column or index fails the match and the message prints both sides.
        if (!_infoRadarPoiEntity.equals(_existingRadarPoiEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "RadarPoiEntity(org.greenrobot.radarmap.database.RadarPoiEntity).\n"
                  + " Expected:\n" + _infoRadarPoiEntity + "\n"
                  + " Found:\n" + _existingRadarPoiEntity);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public void clearAllTables() {
    // Empties the table; false means there are no foreign keys to handle.
    super.performClear(false, "RadarPoiEntity");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views, so observers are notified only of changes to RadarPoiEntity.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RadarPoiEntity");
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final Set<Class<?>> _autoMigrationSpecs = new HashSet<Class<?>>();
    return _autoMigrationSpecs;
  }

  @Override
  public Map getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      _typeConvertersMap.put(PoiRepository.class, DbPoiRepository.emptyResult());
    return _typeConvertersMap;
  }

  @Override
  public PoiRepository getMapDao() {
      // Double-checked locking: the common path reads without locking. Two threads that both see
      // null serialize on this, and the second finds the first's repository at the inner test and
      // returns it.
      if (mapDao != null) {
          return mapDao;
      } else {
          synchronized(this) {
              if(mapDao == null) {
                  mapDao = new DbPoiRepository(this);
              }
              return mapDao;
          }
      }

  }
}
