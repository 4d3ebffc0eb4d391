package org.greenrobot.gpsmodule.room;

import b8.a0_2;
import b8.g_2;
import b8.i_2;

import h8.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedLocationDao_Impl implements SavedLocation.SavedLocationDao {
  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }

  public final a0_2 database;

  public final i_2<SavedLocation> insertAdapter;

  public final g_2<SavedLocation> deleteAdapter;

  public final g_2<SavedLocation> updateAdapter;

  public SavedLocationDao_Impl(final a0_2 database) {
    this.database = database;
    this.insertAdapter = new i_2<SavedLocation>() {
      @Override
      public String b() {
        // nullif turns a position of 0 into NULL, so SQLite assigns a new id. Any other value is
        // used as the id, and a duplicate aborts the insert.
        return "INSERT OR ABORT INTO `table_saved_location` (`gps_latitude`,`gps_longitude`,`address_name`,`address_detail`,`photo_uri`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void a(final k8.d_2 statement,
          final SavedLocation entity) {
        // Bind positions 1 to 6 follow the column list of the INSERT. Reorder both together.
        statement.h(1, entity.getGpsLatitude());
        statement.h(2, entity.getGpsLongitude());
        if (entity.getAddressName() == null) {
          statement.g(3);
        } else {
          statement.W(3, entity.getAddressName());
        }
        if (entity.getAddressDetail() == null) {
          statement.g(4);
        } else {
          statement.W(4, entity.getAddressDetail());
        }
        if (entity.getPhotoUri() == null) {
          statement.g(5);
        } else {
          statement.W(5, entity.getPhotoUri());
        }
        // An entity that was never saved has position 0, which gets a fresh id.
        statement.c(6, entity.getPosition());
      }
    };
    this.deleteAdapter = new g_2<SavedLocation>() {
      @Override
      public String b() {
        // Matches on id alone, so the other fields of the entity are ignored.
        return "DELETE FROM `table_saved_location` WHERE `id` = ?";
      }

      @Override
      public void a(final k8.d_2 statement,
          final SavedLocation entity) {
        statement.c(1, entity.getPosition());
      }
    };
    this.updateAdapter = new g_2<SavedLocation>() {
      @Override
      public String b() {
        // id is both set and matched. Both parameters get the same position, so the row keeps its
        // id.
        return "UPDATE OR ABORT `table_saved_location` SET `gps_latitude` = ?,`gps_longitude` = ?,`address_name` = ?,`address_detail` = ?,`photo_uri` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void a(final k8.d_2 statement,
          final SavedLocation entity) {
        statement.h(1, entity.getGpsLatitude());
        statement.h(2, entity.getGpsLongitude());
        if (entity.getAddressName() == null) {
          statement.g(3);
        } else {
          statement.W(3, entity.getAddressName());
        }
        if (entity.getAddressDetail() == null) {
          statement.g(4);
        } else {
          statement.W(4, entity.getAddressDetail());
        }
        if (entity.getPhotoUri() == null) {
          statement.g(5);
        } else {
          statement.W(5, entity.getPhotoUri());
        }
        statement.c(6, entity.getPosition());
        // Same value as parameter 6. Binding a different one would move the row to another id.
        statement.c(7, entity.getPosition());
      }
    };
  }

  @Override
  public void insert(final SavedLocation log) {
    h8.b_2.d(database, false, true, (__db) -> {
      insertAdapter.d(__db, log);
      return null;
    });
  }

  @Override
  public List<SavedLocation> getAll() {
    // There is no ORDER BY, so SQLite guarantees no particular row order.
    final String _sql = "SELECT * FROM table_saved_location";
    return h8.b_2.d(database, true, false, (__db) -> {
      final k8.d_2 _stmt = __db.K(_sql);
      try {
        // Columns are looked up by name once, so the order of SELECT * columns does not matter.
        final int _columnIndexOfGpsLatitude = j_2.c(_stmt, "gps_latitude");
        final int _columnIndexOfGpsLongitude = j_2.c(_stmt, "gps_longitude");
        final int _columnIndexOfAddressName = j_2.c(_stmt, "address_name");
        final int _columnIndexOfAddressDetail = j_2.c(_stmt, "address_detail");
        final int _columnIndexOfPhotoUri = j_2.c(_stmt, "photo_uri");
        final int _columnIndexOfId = j_2.c(_stmt, "id");
        // An empty table yields an empty list, not null.
        final List<SavedLocation> _result = new ArrayList<SavedLocation>();
        while (_stmt.I()) {
          final SavedLocation _item;
          final double _tmpGpsLatitude;
          _tmpGpsLatitude = _stmt.getDouble(_columnIndexOfGpsLatitude);
          final double _tmpGpsLongitude;
          _tmpGpsLongitude = _stmt.getDouble(_columnIndexOfGpsLongitude);
          final String _tmpAddressName;
          // SQL NULL becomes a Java null for each nullable text column.
          if (_stmt.isNull(_columnIndexOfAddressName)) {
            _tmpAddressName = null;
          } else {
            _tmpAddressName = _stmt.q0(_columnIndexOfAddressName);
          }
          final String _tmpAddressDetail;
          if (_stmt.isNull(_columnIndexOfAddressDetail)) {
            _tmpAddressDetail = null;
          } else {
            _tmpAddressDetail = _stmt.q0(_columnIndexOfAddressDetail);
          }
          final String _tmpPhotoUri;
          if (_stmt.isNull(_columnIndexOfPhotoUri)) {
            _tmpPhotoUri = null;
          } else {
            _tmpPhotoUri = _stmt.q0(_columnIndexOfPhotoUri);
          }
          // The constructor takes no id, so the id is applied afterwards through setPosition.
          _item = new SavedLocation(_tmpGpsLatitude,_tmpGpsLongitude,_tmpAddressName,_tmpAddressDetail,_tmpPhotoUri);
          final int _tmpPosition;
          // The id is narrowed to int, so values past Integer.MAX_VALUE would wrap.
          _tmpPosition = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setPosition(_tmpPosition);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Runs even if reading a row throws, so the statement is always closed.
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final SavedLocation log) {
    h8.b_2.d(database, false, true, (__db) -> {
      deleteAdapter.c(__db, log);
      return null;
    });
  }
}
