/*
 * Carries out the map-cam DAO against the cam_map table. Each VideoLocation is stored flat: its
 * latitude, its longitude and the six fields of its embedded LiveCamsResponse become eight
 * columns, and getCams rebuilds the nested object from them. Writes run in a suspending write
 * transaction, while the two reads use a read-only connection without one. Every statement is
 * closed in a finally block.
 */
package app.livecams.data;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.map.VideoLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.greenrobot.livecams.data.api.LiveCamsResponse;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapDao_Impl implements MapDao {
  public static List<Class<?>> getTypeConverters() {
    return Collections.emptyList();
  }

  private final RoomDatabase __db;

  private final EntityInsertAdapter<VideoLocation> __insertAdapterOfVideoLocation;

  public MapDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVideoLocation = new EntityInsertAdapter<VideoLocation>() {
      @Override
      protected String createQuery() {
        // The bind positions below follow this column order: 1 and 2 are the coordinates, and 3 to
        // 8 come from the response. A row whose videoId, the primary key, is already stored is
        // replaced.
        return "INSERT OR REPLACE INTO `cam_map` (`latitude`,`longitude`,`videoId`,`title`,`description`,`channelTitle`,`publishedAt`,`thumbnail`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final VideoLocation entity) {
        statement.bindDouble(1, entity.getLatitude());
        statement.bindDouble(2, entity.getLongitude());
        // The embedded response is read once, and its fields are spread over positions 3 to 8.
        final LiveCamsResponse _tmpResponse = entity.getResponse();
        statement.bindText(3, _tmpResponse.getVideoId());
        statement.bindText(4, _tmpResponse.getTitle());
        statement.bindText(5, _tmpResponse.getDescription());
        statement.bindText(6, _tmpResponse.getChannelTitle());
        statement.bindText(7, _tmpResponse.getPublishedAt());
        statement.bindText(8, _tmpResponse.getThumbnail());
      }
    };
  }

  @Override
  public Object saveCams(final List<VideoLocation> cams, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Every item of the list is inserted inside this one transaction, so an exception part way
      // through aborts the whole batch. An empty list writes nothing.
      __insertAdapterOfVideoLocation.insert(_connection, cams);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object clearCams(final Continuation<? super Unit> $completion) {
    // There is no WHERE clause, so one step removes every cached cam.
    final String _sql = "DELETE FROM cam_map";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getCams(final Continuation<? super List<VideoLocation>> $completion) {
    final String _sql = "SELECT * FROM cam_map";
    // The true and false flags ask for a read-only connection with no transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfChannelTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelTitle");
        final int _columnIndexOfPublishedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publishedAt");
        final int _columnIndexOfThumbnail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnail");
        final List<VideoLocation> _result = new ArrayList<VideoLocation>();
        // An empty table gives an empty list.
        while (_stmt.step()) {
          final LiveCamsResponse _tmpResponse = new LiveCamsResponse(_stmt.getText(_columnIndexOfVideoId),
              _stmt.getText(_columnIndexOfTitle), _stmt.getText(_columnIndexOfDescription),
              _stmt.getText(_columnIndexOfChannelTitle), _stmt.getText(_columnIndexOfPublishedAt),
              _stmt.getText(_columnIndexOfThumbnail));
          // The constructor takes the response first and the coordinates after it, which is not
          // the column order of the insert.
          _result.add(new VideoLocation(_tmpResponse, _stmt.getDouble(_columnIndexOfLatitude),
              _stmt.getDouble(_columnIndexOfLongitude)));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getCamCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM cam_map";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT(*) yields exactly one row, and its value is 0 for an empty table. The fallback
        // keeps the result defined if stepping finds no row.
        if (_stmt.step()) {
          // The count is read as a long and narrowed to int.
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
