package org.greenrobot.gpsmodule.room;

import b8.e0_2;

import h8.n_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile SavedLocation.SavedLocationDao dao;

  @Override
  public e0_2 r() {
    // The first hash must equal the identity_hash written into room_master_table below.
    final e0_2 _openCallback = new e0_2(1, "ed788581761a7f2adf0bc284b7080c51", "cf25d525c72aae545bb3b36749c9bda8") {
      @Override
      public void a(k8.b_2 db) {
        // Must match the expected columns in j, or the schema check fails. AUTOINCREMENT means
        // deleted ids are not reused.
        k8.a_2.a(db, "CREATE TABLE IF NOT EXISTS `table_saved_location` (`gps_latitude` REAL NOT NULL, `gps_longitude` REAL NOT NULL, `address_name` TEXT, `address_detail` TEXT, `photo_uri` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        k8.a_2.a(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row for this id, so running it again overwrites the stored
        // hash.
        k8.a_2.a(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ed788581761a7f2adf0bc284b7080c51')");
      }

      @Override
      public void b(k8.b_2 db) {
        k8.a_2.a(db, "DROP TABLE IF EXISTS `table_saved_location`");
      }

      @Override
      public void f(k8.b_2 db) {
      }

      @Override
      public void g(k8.b_2 db) {
        AppDatabase_Impl.this.N(db);
      }

      @Override
      public void h(k8.b_2 db) {
      }

      @Override
      public void i(k8.b_2 db) {
        h8.b_2.a(db);
      }

      @Override
      public e0_2.a_2 j(k8.b_2 db) {
        // Expected schema. Keep it in step with the CREATE TABLE statement when adding or renaming
        // columns.
        final HashMap<String, n_2.a_2> _columnsTableSavedLocation = new HashMap<String, n_2.a_2>(6);
        _columnsTableSavedLocation.put("gps_latitude", new n_2.a_2("gps_latitude", "REAL", true, 0, null, 1));
        _columnsTableSavedLocation.put("gps_longitude", new n_2.a_2("gps_longitude", "REAL", true, 0, null, 1));
        _columnsTableSavedLocation.put("address_name", new n_2.a_2("address_name", "TEXT", false, 0, null, 1));
        _columnsTableSavedLocation.put("address_detail", new n_2.a_2("address_detail", "TEXT", false, 0, null, 1));
        _columnsTableSavedLocation.put("photo_uri", new n_2.a_2("photo_uri", "TEXT", false, 0, null, 1));
        // Only id has 1 in the fourth argument, matching its PRIMARY KEY. The nullable text
        // columns pass false as the third argument.
        _columnsTableSavedLocation.put("id", new n_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysTableSavedLocation = new HashSet<>(0);
        final HashSet _indicesTableSavedLocation = new HashSet<>(0);
        final n_2 _infoTableSavedLocation = new n_2("table_saved_location", _columnsTableSavedLocation, _foreignKeysTableSavedLocation, _indicesTableSavedLocation);
        final n_2 _existingTableSavedLocation = n_2.a(db, "table_saved_location");
        // A mismatch is reported as a failed result with both schemas, not thrown.
        if (!_infoTableSavedLocation.equals(_existingTableSavedLocation)) {
          return new e0_2.a_2(false, "table_saved_location(org.greenrobot.gpsmodule.room.SavedLocation).\n"
                  + " Expected:\n" + _infoTableSavedLocation + "\n"
                  + " Found:\n" + _existingTableSavedLocation);
        }
        return new e0_2.a_2(true, null);
      }
    };
    return _openCallback;
  }

  @Override
  public androidx.room.InvalidationTracker q() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only this table is tracked. There are no shadow tables and no views.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_saved_location");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> F() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // This DAO needs no type converters.
    _typeConvertersMap.put(SavedLocation.SavedLocationDao.class, SavedLocationDao_Impl.getEmptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<?>> C() {
    final Set<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List v(final Map autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  public SavedLocation.SavedLocationDao getSavedLocationDao() {
    // Double-checked locking. The volatile field lets the fast path skip the lock, and the second
    // check inside the lock stops two threads from each building a DAO.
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
