package app.radar2;

import b8.a0_2;

import h8.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import k8.b_2;
import k8.d_2;

public final class DbPoiRepository implements PoiRepository {

	public final a0_2 database;

	public DbPoiRepository(a0_2 database) {
		this.database = database;
	}

	public static List emptyResult() {
		// Shared immutable list, so callers must not add to it.
		return Collections.EMPTY_LIST;
	}

	@Override
	public List findNearby(final double y, final double x) {
		// The 100 points with a non-negative speed closest to (x, y) by Manhattan distance
		return h8.b_2.d(this.database, true, false, (b_2 connection) -> {
			final List<RadarPoi> poiList;
			final d_2 statement = connection.K("SELECT * FROM RadarPoiEntity WHERE speed >=0 ORDER BY ABS(y - ?) + ABS(x - ?) ASC LIMIT 100");
			try {
				// Placeholder 1 is y and 2 is x. For (y=4, x=3) against a stored (1, 1), the
				// distance is 3+2=5.
				statement.h(1, y);
				statement.h(2, x);
				// Columns are looked up by name, so the column order of SELECT * does not matter.
				final int idIndex = j_2.c(statement, "id");
				final int xIndex = j_2.c(statement, "x");
				final int yIndex = j_2.c(statement, "y");
				final int typeIndex = j_2.c(statement, "type");
				final int speedIndex = j_2.c(statement, "speed");
				poiList = new ArrayList();
				while(statement.I()) {
					final RadarPoi poi = new RadarPoi();
					// id and type are read as non-null, while x, y and speed may be null.
					poi.id = (int) statement.getLong(idIndex);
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
				// Closed in finally so the statement is released even when a read throws.
				statement.close();
			}
			return poiList;
		});
	}

}
