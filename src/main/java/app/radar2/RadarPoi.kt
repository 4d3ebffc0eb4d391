/*
 * One radar point; points with equal fields are equal, which RadarAdapter's row tags depend on.
 */
package app.radar2

data class RadarPoi(
	val id: String, val x: Number, val y: Number, val type: Int, val speed: Number, val angle: Number, val distance: Number,
)
