package org.greenrobot.livecams.data.room;

import app.livecams.CamDao;
import app.livecams.CamDao_Impl;

import b8.e0_2;

import h8.n_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveCamsDatabase_Impl extends LiveCamsDatabase {
  public volatile CamDao dao;

  @Override
  public e0_2 r() {
    // The first hash must equal the identity_hash written into room_master_table below.
    final e0_2 _openCallback = new e0_2(1, "7837fe6c2cd49720e276941d044e9c6b", "7cf1afcf3b5211414707d330079b9935") {
      @Override
      public void a(k8.b_2 db) {
        // videoId is a caller-supplied primary key with no autoincrement. Every column is NOT
        // NULL. Keep this in step with the expected columns in j.
        k8.a_2.a(db, "CREATE TABLE IF NOT EXISTS `favorite_videos` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `channelTitle` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `favoritedAt` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
        k8.a_2.a(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row for this id, so running it again overwrites the stored
        // hash.
        k8.a_2.a(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7837fe6c2cd49720e276941d044e9c6b')");
      }

      @Override
      public void b(k8.b_2 db) {
        // Drops the only table, which deletes all saved favorites.
        k8.a_2.a(db, "DROP TABLE IF EXISTS `favorite_videos`");
      }

      @Override
      public void f(k8.b_2 db) {
      }

      @Override
      public void g(k8.b_2 db) {
        LiveCamsDatabase_Impl.this.N(db);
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
        final HashMap<String, n_2.a_2> _columnsFavoriteVideos = new HashMap<String, n_2.a_2>(5);
        // videoId alone has 1 in the fourth argument, matching PRIMARY KEY(videoId). All five pass
        // true as the third argument, matching NOT NULL.
        _columnsFavoriteVideos.put("videoId", new n_2.a_2("videoId", "TEXT", true, 1, null, 1));
        _columnsFavoriteVideos.put("title", new n_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsFavoriteVideos.put("channelTitle", new n_2.a_2("channelTitle", "TEXT", true, 0, null, 1));
        _columnsFavoriteVideos.put("thumbnailUrl", new n_2.a_2("thumbnailUrl", "TEXT", true, 0, null, 1));
        _columnsFavoriteVideos.put("favoritedAt", new n_2.a_2("favoritedAt", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFavoriteVideos = new HashSet<>(0);
        final HashSet _indicesFavoriteVideos = new HashSet<>(0);
        final n_2 _infoFavoriteVideos = new n_2("favorite_videos", _columnsFavoriteVideos, _foreignKeysFavoriteVideos, _indicesFavoriteVideos);
        final n_2 _existingFavoriteVideos = n_2.a(db, "favorite_videos");
        // A mismatch is reported as a failed result with both schemas, not thrown.
        if (!_infoFavoriteVideos.equals(_existingFavoriteVideos)) {
          return new e0_2.a_2(false, "favorite_videos(org.greenrobot.livecams.data.room.FavoriteVideoEntity).\n"
                  + " Expected:\n" + _infoFavoriteVideos + "\n"
                  + " Found:\n" + _existingFavoriteVideos);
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
    // Only favorite_videos is tracked. There are no shadow tables and no views.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_videos");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> F() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CamDao.class, CamDao_Impl.getTypeConverters());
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
  public CamDao getCamDao() {
    // Double-checked locking. The volatile field lets the fast path skip the lock, and the second
    // check inside the lock stops two threads from each building a DAO.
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
