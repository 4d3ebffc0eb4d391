/*
 * Contract for finding points near a coordinate, given y first, then x.
 */
package app.radar2;

import java.util.List;

public interface PoiRepository {

	List<RadarPoi> findNearby(final double y, final double x);

}
