/*
 * Serializable point record whose fields map to JSON keys of the same names through Gson; the
 * boxed fields may be null, while id and type default to zero.
 */
package app.radar2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RadarPoi implements Serializable {
    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "x")
    public Double x;
    @SerializedName(value = "y")
    public Double y;
    @SerializedName(value = "type")
    public int type;
    @SerializedName(value = "speed")
    public Integer speed;
    /**
     * Not read by DbPoiRepository.findNearby, so it stays null for points loaded there.
     */
    @SerializedName(value = "angle")
    public Integer angle;
    @SerializedName(value = "distance")
    public Integer distance;

}
