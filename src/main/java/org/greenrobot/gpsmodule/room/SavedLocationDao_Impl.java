/*
 * Reads and writes rows of table_saved_location, mapping each row to a SavedLocation whose
 * position holds the row id. Three statement adapters are built once in the constructor and bind
 * entity fields in column order. insert and delete run their adapter inside a write transaction
 * through DBUtil.performBlocking. getAll runs a read-only query and builds one entity per result
 * row. Each call blocks the calling thread until the database work completes.
 */
package org.greenrobot.gpsmodule.room;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedLocationDao_Impl implements SavedLocation.SavedLocationDao {
  // Returns this DAO's type-converter list, which is empty.
  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }

  // Owning database; every operation runs through it.
  public final RoomDatabase database;

  public final EntityInsertAdapter<SavedLocation> insertAdapter;

  public final EntityDeleteOrUpdateAdapter<SavedLocation> deleteAdapter;

  public final EntityDeleteOrUpdateAdapter<SavedLocation> updateAdapter;

  public SavedLocationDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertAdapter<SavedLocation>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a position of 0 into NULL, letting AUTOINCREMENT choose the id; any
        // other position is stored as the id. Example: position 0 inserts with the next free id,
        // position 5 inserts as id 5, and OR ABORT fails the insert if id 5 already exists.
        return "INSERT OR ABORT INTO `table_saved_location` (`gps_latitude`,`gps_longitude`,`address_name`,`address_detail`,`photo_uri`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final SavedLocation entity) {
        statement.bindDouble(1, entity.getGpsLatitude());
        statement.bindDouble(2, entity.getGpsLongitude());
        // Null text fields are bound as SQL NULL explicitly, because bindText takes a non-null
        // string.
        if (entity.getAddressName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAddressName());
        }
        if (entity.getAddressDetail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAddressDetail());
        }
        if (entity.getPhotoUri() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhotoUri());
        }
        // Placeholder 6 feeds the nullif above.
        statement.bindLong(6, entity.getPosition());
      }
    };
    this.deleteAdapter = new EntityDeleteOrUpdateAdapter<SavedLocation>() {
      @Override
      protected String createQuery() {
        // Rows are matched by id alone, so only the entity's position decides what is deleted.
        return "DELETE FROM `table_saved_location` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final SavedLocation entity) {
        statement.bindLong(1, entity.getPosition());
      }
    };
    this.updateAdapter = new EntityDeleteOrUpdateAdapter<SavedLocation>() {
      @Override
      protected String createQuery() {
        // The id is both set and matched, so an update keeps the row's id and rewrites every other
        // column. OR ABORT undoes this statement on a constraint failure.
        return "UPDATE OR ABORT `table_saved_location` SET `gps_latitude` = ?,`gps_longitude` = ?,`address_name` = ?,`address_detail` = ?,`photo_uri` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final SavedLocation entity) {
        statement.bindDouble(1, entity.getGpsLatitude());
        statement.bindDouble(2, entity.getGpsLongitude());
        if (entity.getAddressName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAddressName());
        }
        if (entity.getAddressDetail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getAddressDetail());
        }
        if (entity.getPhotoUri() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPhotoUri());
        }
        // The same position is bound for the new id and for the WHERE clause.
        statement.bindLong(6, entity.getPosition());
        statement.bindLong(7, entity.getPosition());
      }
    };
  }

  @Override
  public void insert(final SavedLocation log) {
    // Runs as a write (not read-only) inside a transaction. The id SQLite assigns is not written
    // back to log.
    DBUtil.performBlocking(database, false, true, (__db) -> {
      insertAdapter.insert(__db, log);
      return null;
    });
  }

  @Override
  public List<SavedLocation> getAll() {
    final String _sql = "SELECT * FROM table_saved_location";
    // Runs read-only and outside a transaction. It returns an empty list when the table has no
    // rows.
    return DBUtil.performBlocking(database, true, false, (__db) -> {
      final SQLiteStatement _stmt = __db.prepare(_sql);
      try {
        // Columns are looked up by name, so the order in which SELECT * returns them does not
        // matter; a missing column throws.
        final int _columnIndexOfGpsLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gps_latitude");
        final int _columnIndexOfGpsLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gps_longitude");
        final int _columnIndexOfAddressName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address_name");
        final int _columnIndexOfAddressDetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address_detail");
        final int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photo_uri");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<SavedLocation> _result = new ArrayList<SavedLocation>();
        while (_stmt.step()) {
          final SavedLocation _item;
          final double _tmpGpsLatitude;
          _tmpGpsLatitude = _stmt.getDouble(_columnIndexOfGpsLatitude);
          final double _tmpGpsLongitude;
          _tmpGpsLongitude = _stmt.getDouble(_columnIndexOfGpsLongitude);
          final String _tmpAddressName;
          // isNull is checked first so that a NULL column maps to a Java null.
          if (_stmt.isNull(_columnIndexOfAddressName)) {
            _tmpAddressName = null;
          } else {
            _tmpAddressName = _stmt.getText(_columnIndexOfAddressName);
          }
          final String _tmpAddressDetail;
          if (_stmt.isNull(_columnIndexOfAddressDetail)) {
            _tmpAddressDetail = null;
          } else {
            _tmpAddressDetail = _stmt.getText(_columnIndexOfAddressDetail);
          }
          final String _tmpPhotoUri;
          if (_stmt.isNull(_columnIndexOfPhotoUri)) {
            _tmpPhotoUri = null;
          } else {
            _tmpPhotoUri = _stmt.getText(_columnIndexOfPhotoUri);
          }
          // Position is not a constructor argument, so it is set after construction from the id
          // column.
          _item = new SavedLocation(_tmpGpsLatitude,_tmpGpsLongitude,_tmpAddressName,_tmpAddressDetail,_tmpPhotoUri);
          final int _tmpPosition;
          // The 64-bit id is narrowed to int to fit position.
          _tmpPosition = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setPosition(_tmpPosition);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closes the statement even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void delete(final SavedLocation log) {
    DBUtil.performBlocking(database, false, true, (__db) -> {
      // Deletes the row whose id equals log's position; if no row matches, nothing changes.
      deleteAdapter.handle(__db, log);
      return null;
    });
  }
}
