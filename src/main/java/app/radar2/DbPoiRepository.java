/*
 * Runs a blocking Room query for points near a coordinate and maps each result row into a
 * RadarPoi, returning at most 100 of them.
 */
package app.radar2;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public final class DbPoiRepository implements PoiRepository {

	public final RoomDatabase database;

	public DbPoiRepository(RoomDatabase database) {
		this.database = database;
	}

	/**
	 * Returns the shared immutable empty list, so callers must not add to it.
	 */
	public static List emptyResult() {
		return Collections.EMPTY_LIST;
	}

	@Override
	public List<RadarPoi> findNearby(final double y, final double x) {
		// The 100 points with a non-negative speed closest to (x, y) by Manhattan distance
		return DBUtil.performBlocking(this.database, true, false, (SQLiteConnection connection) -> {
			final List<RadarPoi> poiList;
			// Placeholder one takes y and two takes x; for a target at y=5, x=10, a row at y=4,
			// x=12 scores 1 + 2 = 3.
			final SQLiteStatement statement = connection.prepare("SELECT * FROM RadarPoiEntity WHERE speed >=0 ORDER BY ABS(y - ?) + ABS(x - ?) ASC LIMIT 100");
			try {
				statement.bindDouble(1, y);
				statement.bindDouble(2, x);
				// Columns are looked up by name, so a missing column throws before any row is
				// read.
				final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
				final int xIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "x");
				final int yIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "y");
				final int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
				final int speedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "speed");
				poiList = new ArrayList();
				while(statement.step()) {
					final RadarPoi poi = new RadarPoi();
					poi.id = (int) statement.getLong(idIndex);
					// Nullable columns stay null rather than zero; angle and distance are never
					// set here.
					if(statement.isNull(xIndex)) {
						poi.x = null;
					} else {
						poi.x = statement.getDouble(xIndex);
					}
					if(statement.isNull(yIndex)) {
						poi.y = null;
					} else {
						poi.y = statement.getDouble(yIndex);
					}
					poi.type = (int) statement.getLong(typeIndex);
					if(statement.isNull(speedIndex)) {
						poi.speed = null;
					} else {
						poi.speed = (int) statement.getLong(speedIndex);
					}
					poiList.add(poi);
				}
			} finally {
				statement.close();
			}
			return poiList;
		});
	}

}
