/*
 * Carries out the favourite-video DAO against the favorite_videos table through Room's connection
 * API. The constructor builds one reusable insert adapter. insert and deleteById run their SQL in
 * a suspending write transaction, and getAll wraps its query in a Flow that Room re-runs whenever
 * the table changes. Each statement is prepared, stepped and closed within one connection block.
 */
package app.livecams;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import app.favorites.FavoriteVideoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CamDao_Impl implements CamDao {
  // No type converters are involved: every column maps straight to text or a long.
  public static List<Class<?>> getTypeConverters() {
    return Collections.emptyList();
  }

  private final RoomDatabase __db;

  private final EntityInsertAdapter<FavoriteVideoEntity> __insertAdapterOfFavoriteVideoEntity;

  public CamDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFavoriteVideoEntity = new EntityInsertAdapter<FavoriteVideoEntity>() {
      @Override
      protected String createQuery() {
        // This column order fixes the 1-based bind positions used in bind below. A row that
        // clashes on a unique key is replaced.
        return "INSERT OR REPLACE INTO `favorite_videos` (`videoId`,`title`,`channelTitle`,`thumbnailUrl`,`favoritedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final FavoriteVideoEntity entity) {
        statement.bindText(1, entity.getVideoId());
        statement.bindText(2, entity.getTitle());
        statement.bindText(3, entity.getChannelTitle());
        statement.bindText(4, entity.getThumbnailUrl());
        statement.bindLong(5, entity.getFavoritedAt());
      }
    };
  }

  @Override
  public Object insert(final FavoriteVideoEntity video, final Continuation<? super Unit> $completion) {
    // The false and true flags ask for a writable connection inside a transaction. The call
    // suspends until the row is written.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfFavoriteVideoEntity.insert(_connection, video);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Flow<List<FavoriteVideoEntity>> getAll() {
    final String _sql = "SELECT * FROM favorite_videos ORDER BY favoritedAt DESC";
    // Naming favorite_videos as the observed table makes the Flow emit a fresh list after any
    // change to it, such as one made by insert or deleteById.
    return FlowUtil.createFlow(__db, false, new String[] {"favorite_videos"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once per run. A missing column throws instead of
        // reading the wrong field.
        final int _columnIndexOfVideoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "videoId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfChannelTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelTitle");
        final int _columnIndexOfThumbnailUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thumbnailUrl");
        final int _columnIndexOfFavoritedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favoritedAt");
        final List<FavoriteVideoEntity> _result = new ArrayList<FavoriteVideoEntity>();
        // Rows arrive newest first, so favoritedAt 300 comes before 100. An empty table gives an
        // empty list, not null.
        while (_stmt.step()) {
          _result.add(new FavoriteVideoEntity(_stmt.getText(_columnIndexOfVideoId),
              _stmt.getText(_columnIndexOfTitle), _stmt.getText(_columnIndexOfChannelTitle),
              _stmt.getText(_columnIndexOfThumbnailUrl), _stmt.getLong(_columnIndexOfFavoritedAt)));
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Object deleteById(final String videoId, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM favorite_videos WHERE videoId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, videoId);
        // One step runs the delete. A videoId with no row deletes nothing and raises no error.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
