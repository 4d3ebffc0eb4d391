/*
 * Describes one live-cams category and builds the fixed catalogue of them. Callers take instances
 * from all() and may set source before reading categoryPath to reach another list of the same
 * category.
 */
package app.api

import app.R

/**
 * A live-cams category: the path the API serves it under ([source] picks another list of the
 * same category, e.g. "map_list"), and how the categories tab shows it.
 */
data class CategoryKey(
    val name: String,
    val title: String,
    val iconRes: Int,
    val bannerRes: Int,
    val videoCount: Int,
) {
    /**
     * Declared in the body rather than in the constructor, so it is left out of equals, hashCode,
     * toString and copy; two keys that differ only in source compare equal.
     */
    var source: String = ""

    /**
     * An empty source gives the plain name; otherwise source and name are joined by an underscore,
     * so source "map_list" with name "traffic" gives "map_list_traffic".
     */
    val categoryPath: String get() = if (source.isEmpty()) name else "${source}_$name"

    companion object {
        /** A new list on every call, so setting [source] on one item changes no other caller's. */
        fun all(): List<CategoryKey> = listOf(
            CategoryKey("traffic", "Traffic", R.drawable.mn_lica_traffic_thumb, R.drawable.mn_lica_traffic_bg, 4),
            CategoryKey("city_skylines", "City Skylines", R.drawable.mn_lica_city_skylines_thumb, R.drawable.mn_lica_city_skylines_bg, 3),
            CategoryKey("beaches_and_tropics", "Beaches & Tropics", R.drawable.mn_lica_beaches_and_tropics_thumb, R.drawable.mn_lica_beaches_and_tropics_bg, 3),
            CategoryKey("airports_and_planes", "Airports & Planes", R.drawable.mn_lica_airports_and_planes_thumb, R.drawable.mn_lica_airports_and_planes_bg, 2),
            CategoryKey("trains_and_railways", "Trains & Railways", R.drawable.mn_lica_trains_and_railways_thumb, R.drawable.mn_lica_trains_and_railways_bg, 2),
            CategoryKey("animal_cams", "Animal Cams", R.drawable.mn_lica_animal_cams_thumb, R.drawable.mn_lica_animal_cams_bg, 2),
            CategoryKey("african_waterholes", "African Waterholes", R.drawable.mn_lica_african_waterholes_thumb, R.drawable.mn_lica_african_waterholes_bg, 2),
            CategoryKey("bird_cams", "Bird Cams", R.drawable.mn_lica_bird_cams_thumb, R.drawable.mn_lica_bird_cams_bg, 2),
            CategoryKey("underwater_and_aquariums", "Underwater & Aquariums", R.drawable.mn_lica_underwater_and_aquariums_thumb, R.drawable.mn_lica_underwater_and_aquariums_bg, 2),
            CategoryKey("mountains_and_forests", "Mountains & Forests", R.drawable.mn_lica_mountains_and_forests_thumb, R.drawable.mn_lica_mountains_and_forests_bg, 2),
            CategoryKey("rain_and_thunderstorms", "Rain & Thunderstorms", R.drawable.mn_lica_rain_and_thunderstorms_thumb, R.drawable.mn_lica_rain_and_thunderstorms_bg, 2),
            CategoryKey("space_and_science", "Space & Science", R.drawable.mn_lica_space_and_science_thumb, R.drawable.mn_lica_space_and_science_bg, 2),
            CategoryKey("cozy_ambience", "Cozy Ambience", R.drawable.mn_lica_cozy_ambience_thumb, R.drawable.mn_lica_cozy_ambience_bg, 2),
            CategoryKey("lofi_and_study", "Lofi & Study", R.drawable.mn_lica_lofi_and_study_thumb, R.drawable.mn_lica_lofi_and_study_bg, 2),
        )
    }
}
