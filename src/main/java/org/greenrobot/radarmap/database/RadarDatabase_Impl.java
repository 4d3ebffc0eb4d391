package org.greenrobot.radarmap.database;

import androidx.room.InvalidationTracker;

import app.radar2.DbPoiRepository;
import app.radar2.PoiRepository;

import b8.e0_2;

import h8.n_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RadarDatabase_Impl extends RadarDatabase {
  // volatile lets the unlocked first read in getMapDao see a fully built repository.
  public volatile PoiRepository mapDao;

  public static void onDatabaseOpen(RadarDatabase_Impl impl, k8.b_2 db) {
    impl.N(db);
  }

  @Override
  public e0_2 r() {
    final e0_2 _openDelegate = new e0_2(1, "42d119a8c09d87c70de082772c9a80e1", "288e0552bc88b6635f739b404927616c") {
      @Override
      public void a(final k8.b_2 db) {
        // IF NOT EXISTS lets this run against a file that already has the table. The columns must
        // match the entries built in j, or j reports a mismatch.
        k8.a_2.a(db, "CREATE TABLE IF NOT EXISTS `RadarPoiEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `x` REAL, `y` REAL, `type` INTEGER NOT NULL, `speed` INTEGER)");
        // Composite index on x, y, type in that order. j expects the same name, column order and
        // ASC sorting.
        k8.a_2.a(db, "CREATE INDEX IF NOT EXISTS `location` ON `RadarPoiEntity` (`x`, `y`, `type`)");
        k8.a_2.a(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The literal repeats the first string given to the constructor above, so keep the two
        // equal. The fixed id 42 with OR REPLACE keeps the table to one row.
        k8.a_2.a(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '42d119a8c09d87c70de082772c9a80e1')");
      }

      @Override
      public void b(final k8.b_2 db) {
        // Only the entity table is dropped; room_master_table is left in place.
        k8.a_2.a(db, "DROP TABLE IF EXISTS `RadarPoiEntity`");
      }

      @Override
      public void f(final k8.b_2 db) {
      }

      @Override
      public void g(final k8.b_2 db) {
          RadarDatabase_Impl.onDatabaseOpen(RadarDatabase_Impl.this, db);
      }

      @Override
      public void h(final k8.b_2 db) {
      }

      @Override
      public void i(final k8.b_2 db) {
        h8.b_2.a(db);
      }

      // Compares the expected RadarPoiEntity table layout with the one on disk
      @Override
      public e0_2.a_2 j(final k8.b_2 db) {
        // Capacity 5 matches the five columns created in a.
        final HashMap<String, n_2.a_2> _columnsRadarPoiEntity = new HashMap<String, n_2.a_2>(5);
        _columnsRadarPoiEntity.put("id", new n_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsRadarPoiEntity.put("x", new n_2.a_2("x", "REAL", false, 0, null, 1));
        _columnsRadarPoiEntity.put("y", new n_2.a_2("y", "REAL", false, 0, null, 1));
        _columnsRadarPoiEntity.put("type", new n_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsRadarPoiEntity.put("speed", new n_2.a_2("speed", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysRadarPoiEntity = new HashSet(0);
        final HashSet<n_2.d_2> _indicesRadarPoiEntity = new HashSet<n_2.d_2>(1);
        _indicesRadarPoiEntity.add(new n_2.d_2("location", false, Arrays.asList("x", "y", "type"), Arrays.asList("ASC", "ASC", "ASC")));
        final n_2 _infoRadarPoiEntity = new n_2("RadarPoiEntity", _columnsRadarPoiEntity, _foreignKeysRadarPoiEntity, _indicesRadarPoiEntity);
        final n_2 _existingRadarPoiEntity = n_2.a(db, "RadarPoiEntity");
        // Any difference in columns, foreign keys or indices fails the check. The message prints
        // both layouts.
        if (!_infoRadarPoiEntity.equals(_existingRadarPoiEntity)) {
          return new e0_2.a_2(false, "RadarPoiEntity(org.greenrobot.radarmap.database.RadarPoiEntity).\n"
                  + " Expected:\n" + _infoRadarPoiEntity + "\n"
                  + " Found:\n" + _existingRadarPoiEntity);
        }
        return new e0_2.a_2(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker q() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only RadarPoiEntity is tracked, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RadarPoiEntity");
  }

  @Override
  public List v(final Map autoMigrationSpecs) {
    final List<f8.b_2> _autoMigrations = new ArrayList<f8.b_2>();
    return _autoMigrations;
  }

  @Override
  public Set C() {
    final Set<Class<?>> _autoMigrationSpecs = new HashSet<Class<?>>();
    return _autoMigrationSpecs;
  }

  @Override
  public Map F() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      _typeConvertersMap.put(PoiRepository.class, DbPoiRepository.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PoiRepository getMapDao() {
      if (mapDao != null) {
          return mapDao;
      } else {
          // The field is checked again under the lock, so concurrent first calls make one
          // DbPoiRepository.
          synchronized(this) {
              if(mapDao == null) {
                  mapDao = new DbPoiRepository(this);
              }
              return mapDao;
          }
      }

  }
}
