/*
 * Builds the fixed page list for each feature, reading each string from the given context at call
 * time, so the text follows that context's configuration. Only the first page of each list sets a
 * title. Later pages leave it empty, and InfoPageViewHolder then hides the title. Each page sets
 * either imageResId or lottieResId, never both, which decides what the view holder shows. The
 * first argument is the eventName that InfoDialogFragment logs when the next button is tapped on
 * that page. The lists are built fresh on every call.
 */
package infopages

import android.content.Context
import com.norvedex.android.trafficradarapp.R

/**
 * Centralises the list of [InfoPage]s shown for each feature.
 */
object InfoPageProvider {

    /**
     * A single page, so the dialog shows info_lets_started at once and the first tap closes it.
     */
    fun getSatellitePages(context: Context): List<InfoPage> = listOf(
        InfoPage(
            "info_satellite_view_page_1",
            title = context.getString(R.string.info_satellite_title),
            description = context.getString(R.string.info_satellite_description),
            imageResId = R.drawable.instructor_satellite
        )
    )

    /**
     * The first page plays an animation and the second shows a still image.
     */
    fun getRadarPages(context: Context): List<InfoPage> = listOf(
        InfoPage(
            "info_radar_page_1",
            title = context.getString(R.string.info_radar_title),
            description = context.getString(R.string.info_radar_description1),
            lottieResId = R.raw.info_radar_1
        ),
        InfoPage(
            "info_radar_page_2",
            description = context.getString(R.string.info_radar_description2),
            imageResId = R.drawable.instructor_radar
        )
    )

    /**
     * Both pages play animations.
     */
    fun getLiveCamsPages(context: Context): List<InfoPage> = listOf(
        InfoPage(
            "info_live_cams_page_1",
            title = context.getString(R.string.info_live_cams_title),
            description = context.getString(R.string.info_live_cams_description1),
            lottieResId = R.raw.info_live_cameras_1,
        ),
        InfoPage(
            "info_live_cams_page_2",
            description = context.getString(R.string.info_live_cams_description2),
            lottieResId = R.raw.info_live_cameras_2,
        )
    )

    /**
     * Both pages show still images.
     */
    fun getLocationFinderPages(context: Context): List<InfoPage> = listOf(
        InfoPage(
            "info_location_finder_page_1",
            title = context.getString(R.string.info_location_finder_title),
            description = context.getString(R.string.info_location_finder_description1),
            imageResId = R.drawable.instructor_location_finder_1
        ),
        InfoPage(
            "info_location_finder_page_2",
            description = context.getString(R.string.info_location_finder_description2),
            imageResId = R.drawable.instructor_location_finder_2
        )
    )

    /**
     * Both pages play animations, and only the first has a title.
     */
    fun getDrivingInstructorPages(context: Context): List<InfoPage> = listOf(
        InfoPage(
            "info_driving_instructor_page_1",
            title = context.getString(R.string.info_driving_instructor_title),
            description = context.getString(R.string.info_driving_instructor_description1),
            lottieResId = R.raw.info_driving_instructor_1,
        ),
        InfoPage(
            "info_driving_instructor_page_2",
            description = context.getString(R.string.info_driving_instructor_description2),
            lottieResId = R.raw.info_driving_instructor_2,
        )
    )

}
